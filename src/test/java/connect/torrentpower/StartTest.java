/*
 * Starts SplashActivity as on a fresh install and checks where it routes. It runs once with the
 * normal backend data and once with the app entry emptied so that the version check fails. In both
 * cases the next screen must be login.
 */
package connect.torrentpower;

import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.activity.SplashActivity;
import connect.torrentpower.database.Tbl_Cities;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    @BeforeClass
    public static void backend() throws Exception {
        Host.backend();
    }

    /** Splash fetches cities and flags, checks the version, and routes a fresh install to login. */
    @Test
    public void freshInstallLandsOnLoginWithCities() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class, Host.next().getClass());
        // Five cities are expected in Tbl_Cities, saved from the city list fetched during the
        // splash.
        assertEquals(5, new Tbl_Cities(RuntimeEnvironment.getApplication()).SelectAllCity().size());
    }

    /** A version check that answers with an error status still lets the splash move on. */
    @Test
    public void failedVersionCheckStillLandsOnLogin() throws Exception {
        // Replacing app with an empty array makes the version check answer with an error status.
        // The splash then shows the internal server error text and still moves on.
        Host.backend.data().add("app", new JsonArray());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.internam_server_error), Host.dialog());
        assertEquals(LoginActivity.class, Host.next().getClass());
    }
}
