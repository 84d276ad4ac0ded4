// Stand-in for Google Analytics' Tracker: keeps the hits it is sent in memory; nothing leaves the process.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real Tracker, the enable methods only record their flag, installing no exception
 * handler and tracking no activities.
 */
public class Tracker {

    private final Map<String, String> params = new HashMap<>();
    final List<Map<String, String>> hits = new ArrayList<>();
    boolean autoActivityTracking;
    boolean exceptionReporting;
    boolean advertisingIdCollection;

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        hits.add(sent);
    }

    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void enableAdvertisingIdCollection(boolean enable) {
        advertisingIdCollection = enable;
    }

    public void enableAutoActivityTracking(boolean enable) {
        autoActivityTracking = enable;
    }
}
