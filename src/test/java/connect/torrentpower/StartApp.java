package connect.torrentpower;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import connect.torrentpower.activity.SplashActivity;

/**
 * Starts the app the way its host does: TorrentApp, then the launcher SplashActivity, under Robolectric, against
 * the backend stand-in; runs until Splash has routed, prints the screen it landed on and, with native graphics,
 * saves a screenshot. See README.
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
            if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                return;
            }
            View screen = landed.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        }
    }
}
