// Stand-in for Firebase's RemoteMessage: a push message carrying the data map it is built with.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            data.put(key, bundle.getString(key));
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    // A message built from data only has no notification part.
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
    }
}
