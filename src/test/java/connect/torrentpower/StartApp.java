package connect.torrentpower;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import connect.torrentpower.activity.SplashActivity;

/**
 * Starts the app the way its host does: TorrentApp, then the launcher SplashActivity, under Robolectric, against
 * the backend stand-in; runs until Splash has routed and prints the screen it landed on. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void backend() throws Exception {
        System.out.println("Backend stand-in at " + Host.backend().baseUrl());
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity landed = Host.next();
        System.out.println("Landed on " + (landed == null ? "nothing" : landed.getClass().getSimpleName()));
        if (landed != null) {
            System.out.println(Host.texts(landed));
        }
    }
}
