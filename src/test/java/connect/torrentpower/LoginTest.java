/*
 * Tests login against the backend server: a successful login and what it stores, refused input,
 * and fingerprint login after logout. Host.login drives splash, login and dashboard in that order.
 * The fingerprint test fakes fingerprint permission and hardware before logging in. It then
 * reaches Settings through SettingsTest.open and uses the dashboard instance that
 * SettingsTest.dashboard holds afterwards.
 */
package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.activity.SplashActivity;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Starts the backend server and sets its address before any test in this class creates the
     * app.
     */
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** City, service number and password open the dashboard with the account and its services stored. */
    @Test
    public void loginOpensTheDashboard() throws Exception {
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        assertEquals(DashboardWithLoginActivity.class, dash.getClass());
        // Each value is read back through CM.getSp with a default of the same type, so a key that
        // was never stored returns the default and fails the check.
        assertEquals(true, CM.getSp(dash, "isLogin", false));
        assertEquals("Ahmedabad", CM.getSp(dash, "CITY_NAME", ""));
        assertEquals("9810000001", CM.getSp(dash, "WHATSAPP_MOBILE_NO", ""));
        assertEquals(1, CM.getSp(dash, "is_email_verified", 0));
        // Two rows in Tbl_Services show that the account's services were written to the local
        // database during login.
        assertEquals(2, new Tbl_Services(dash).SelectAllService().size());
        assertEquals("Asha Mehta", ((TextView) dash.findViewById(R.id.headerTxtName)).getText().toString());
    }

    /** A refused login shows the server's message and stays on the login screen; empty fields are refused. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The splash screen is built directly, not through Host.login, so the login screen can be
        // tested before any input. The empty-field error sits on the TextInputLayout two parents
        // above the edit text.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity login = Host.next();
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("Service number is required", ((TextInputLayout) login.findViewById(R.id.loginEdtService).getParent().getParent()).getError());

        ((TextView) login.findViewById(R.id.loginEdtService)).setText("1000100001");
        ((TextView) login.findViewById(R.id.loginEdtPwd)).setText("wrong1");
        login.findViewById(R.id.loginBtn).performClick();
        // Host.dialog waits for the message alert, returns its text and presses OK. Afterwards no
        // screen may have started and isLogin must still be false.
        assertEquals("Invalid service number or password.", Host.dialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(false, CM.getSp(login, "isLogin", false));
    }

    /** Fingerprint login turned on in Settings logs in from the login screen after a logout. */
    @Test
    public void fingerprintLoginAfterTurningItOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Permission and detected hardware are set before login, so the screens opened later find
        // fingerprint available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("SRT", "2000200001", "Coast@2024");
        Activity settings = SettingsTest.open(dash);
        // SettingsTest.open leaves the dashboard it used in SettingsTest.dashboard. That instance
        // is the one the logout below goes through.
        dash = SettingsTest.dashboard;
        settings.findViewById(R.id.settingSwitchTouchId).performClick();
        // The switch stores the string true under IS_FINGERPRINT_ENABLE, read through getFingerSp.
        // The login screen after logout relies on it.
        assertEquals("true", CM.getFingerSp(app, "IS_FINGERPRINT_ENABLE", "false"));

        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_logout));
        // Logout asks for confirmation. Host.dialog presses OK, and Host.next then takes the login
        // screen.
        Host.dialog();
        assertEquals(LoginActivity.class, Host.next().getClass());
        // The shadow reports a successful scan to the callback the login screen registered. The
        // dashboard that follows must carry the service number that turned the feature on.
        fingerprints.authenticationSucceeds();
        Activity again = Host.next();
        assertEquals(DashboardWithLoginActivity.class, again.getClass());
        assertEquals("2000200001", CM.getServiceNo(again));
    }
}
