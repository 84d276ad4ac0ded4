/*
 * Robolectric tests that drive account flows through the app's own screens: registration with
 * activation, pending activation, a forgotten password, a password change, logout and two ways to
 * deactivate. Each test clicks through activities, reads dialog texts through Host, and then
 * checks the stub backend's JSON through account() to confirm the change on the server side. The
 * backend is started once for the class, and the keepBackend rule is applied around each test. The
 * helpers loginScreen, city and drawer reach the starting screens and make choices without needing
 * real touch input.
 */
package connect.torrentpower;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connect.torrentpower.activity.ActivateServiceActivity;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.activity.SplashActivity;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit applies this rule around each test method, while the backend itself is started only
     * once per class, below.
     */
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    /**
     * Runs once before any test in the class, so a single backend serves all the tests here.
     */
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * Scans the backend's accounts array for the record whose service_no equals serviceNo. It
     * returns that record, or null when none matches, which the tests use to show that an account
     * was not created or has been deleted.
     */
    static JsonObject account(String serviceNo) {
        for (JsonElement a : Host.backend.data().getAsJsonArray("accounts"))
            if (a.getAsJsonObject().get("service_no").getAsString().equals(serviceNo)) return a.getAsJsonObject();
        return null;
    }

    /**
     * Starts the app from SplashActivity and returns the activity it moves to. While a login is
     * stored, a splash start lands on the dashboard instead (see DashboardTest.notificationCount),
     * so this yields the login screen only when logged out.
     */
    static Activity loginScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next();
    }

    /**
     * Selects the entry whose ModelCity id equals cityId, for example "DHJ". Every item must be a
     * ModelCity or the cast fails. With no match the selection is left unchanged, and the loop
     * keeps going after a match, so with duplicate ids the last one wins.
     */
    static void city(Spinner cities, String cityId) {
        for (int i = 0; i < cities.getCount(); i++)
            if (((ModelCity) cities.getItemAtPosition(i)).getCityId().equals(cityId)) cities.setSelection(i);
    }

    /**
     * Acts like a tap on a drawer item by passing the NavigationView's menu item with that id
     * straight to the activity's listener, without opening the drawer.
     */
    static void drawer(DashboardWithLoginActivity dash, int item) {
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(item));
    }

    /** Register from the login screen, activate with the code sent by SMS, then log in. */
    @Test
    public void registerThenActivateWithTheCode() throws Exception {
        // The register link opens the form. The city is chosen first, then Host.type fills the six
        // fields, given as pairs of view id and text.
        loginScreen().findViewById(R.id.loginTxtRegister).performClick();
        Activity register = Host.next();
        city(register.findViewById(R.id.regSpnCity), "DHJ");
        Host.type(register, R.id.regEdtService, "4000400001", R.id.regEdtTNo, "T400001", R.id.regEdtPwd, "Harbour1",
                R.id.regEdtConfPwd, "Harbour1", R.id.regEdtEmail, "plant@harbour.example.com", R.id.regEdtMobile, "9840000004");
        // The first submit leaves the terms box unticked, so the terms message must appear and no
        // account may exist on the backend yet.
        register.findViewById(R.id.regBtn).performClick();
        assertEquals(register.getString(R.string.msg_accept_terms), Host.dialog());
        assertNull(account("4000400001"));

        // Ticking the box and submitting again registers the account; the success dialog is
        // matched only by its opening words.
        register.findViewById(R.id.regCheckAgree).performClick();
        register.findViewById(R.id.regBtn).performClick();
        assertTrue(Host.dialog().startsWith("You are registered."));
        Activity activate = Host.next();
        assertEquals(ActivateServiceActivity.class, activate.getClass());
        // The activation screen arrives with the service number already filled in and not
        // focusable, so it cannot be edited.
        assertEquals("4000400001", ((TextView) activate.findViewById(R.id.asEdtServiceno)).getText().toString());
        assertFalse(activate.findViewById(R.id.asEdtServiceno).isFocusable());
        // The code comes from the backend's record of the last code sent to the registered mobile
        // number, so the test never hardcodes it.
        Host.type(activate, R.id.asEdtCode, Host.backend.lastCode("9840000004"));
        activate.findViewById(R.id.asBtnSubmit).performClick();
        assertEquals("Your service is activated. Please log in.", Host.dialog());
        assertEquals(LoginActivity.class, Host.next().getClass());

        // Reaching the dashboard with the new credentials proves the service is active.
        assertEquals(DashboardWithLoginActivity.class, Host.login("DHJ", "4000400001", "Harbour1").getClass());
    }

    /** The login screen's "pending activation" activates a registered service; a wrong code shows the server's message. */
    @Test
    public void pendingActivationWithCityAndMobile() throws Exception {
        // Opened from the login screen instead of after registering, the activation form must show
        // its city spinner.
        loginScreen().findViewById(R.id.loginTxtActivate).performClick();
        Activity activate = Host.next();
        assertEquals(View.VISIBLE, activate.findViewById(R.id.asSpnCity).getVisibility());
        city(activate.findViewById(R.id.asSpnCity), "BHW");
        // A wrong code, "0000", must bring the server's rejection message and leave the form open
        // for a retry.
        Host.type(activate, R.id.asEdtServiceno, "3000300001", R.id.asEdtMobileno, "9830000003", R.id.asEdtCode, "0000");
        activate.findViewById(R.id.asBtnSubmit).performClick();
        assertEquals("The activation code is not valid.", Host.dialog());

        // Here the code is looked up by service number, while the registration test looks it up by
        // mobile number.
        Host.type(activate, R.id.asEdtCode, Host.backend.lastCode("3000300001"));
        activate.findViewById(R.id.asBtnSubmit).performClick();
        assertEquals("Your service is activated. Please log in.", Host.dialog());
        // Success is checked on the server side as well: the account's activated flag must now be
        // true.
        assertTrue(account("3000300001").get("activated").getAsBoolean());
        assertEquals(LoginActivity.class, Host.next().getClass());
    }

    /** A code is requested for service and mobile number, sets a new password, and the new one logs in. */
    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        // The flow has two stages on one screen. Service and mobile are checked first and a code
        // is requested; then a hidden section for the code and the password appears, and the same
        // button submits it.
        loginScreen().findViewById(R.id.loginTxtForgotPwd).performClick();
        Activity forgot = Host.next();
        city(forgot.findViewById(R.id.fpSpnCity), "AGR");
        // A mobile number that differs from the registered one must be refused, and the code
        // section must stay GONE.
        Host.type(forgot, R.id.fpEdtService, "5000500001", R.id.fpEdtMobileNo, "9999999999");
        forgot.findViewById(R.id.fpBtn).performClick();
        assertEquals("The mobile number does not match the one registered for this service.", Host.dialog());
        assertEquals(View.GONE, forgot.findViewById(R.id.fpLnrCode).getVisibility());

        Host.type(forgot, R.id.fpEdtMobileNo, "9850000005");
        forgot.findViewById(R.id.fpBtn).performClick();
        // The code section turns visible only after the request completes, so the test waits for
        // it instead of checking at once.
        assertTrue(Host.waitUntil(() -> forgot.findViewById(R.id.fpLnrCode).getVisibility() == View.VISIBLE));
        Host.type(forgot, R.id.fpEdtCode, Host.backend.lastCode("5000500001"), R.id.fpEdtPwd, "Neha@2025", R.id.fpEdtConfPwd, "Neha@2025");
        forgot.findViewById(R.id.fpBtn).performClick();
        assertEquals("Your password has been changed. Please log in with the new password.", Host.dialog());
        assertEquals(LoginActivity.class, Host.next().getClass());

        // Logging in with the new password proves the backend stored it.
        assertEquals(DashboardWithLoginActivity.class, Host.login("AGR", "5000500001", "Neha@2025").getClass());
    }

    /** Settings changes the password after checking the old one. */
    @Test
    public void changePasswordFromSettings() throws Exception {
        // Logs in and opens Settings through SettingsTest's helper; the change-password screen is
        // reached from there.
        Activity settings = SettingsTest.open((DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024"));
        settings.findViewById(R.id.settingTxtChangePwd).performClick();
        Activity change = Host.next();
        // The first attempt uses a wrong old password. The error is waited for among the screen's
        // own texts rather than read from a dialog.
        Host.type(change, R.id.cpEdtpassword, "Asha@2023", R.id.cpEdtNewpassword, "Asha@2025", R.id.cpEdtConfpassword, "Asha@2025");
        change.findViewById(R.id.submitBtn).performClick();
        assertTrue(Host.waitUntil(() -> Host.texts(change).contains(change.getString(R.string.msg_valid_oldpassword))));

        // Only the old-password field is retyped; the new and confirm values from the first
        // attempt stay in place.
        Host.type(change, R.id.cpEdtpassword, "Asha@2024");
        change.findViewById(R.id.submitBtn).performClick();
        assertEquals("Your password has been changed.", Host.dialog());
        // The new password must be stored both on the backend account and locally through
        // CM.getPassword, and the screen must then close itself.
        assertEquals("Asha@2025", account("1000100001").get("password").getAsString());
        assertEquals("Asha@2025", CM.getPassword(change));
        assertTrue(change.isFinishing());
    }

    /** Logging out tells the server (the device gets no more pushes) and returns to the login screen. */
    @Test
    public void logOut() throws Exception {
        // Fixes the ANDROID_ID so that the device key is a known, fixed value on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a7c9b3d2468");
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        // Waits until the app records that the token was sent (SET TOKEN true); only then can the
        // account's devices hold this device.
        assertTrue(Host.waitUntil(() -> (boolean) CM.getSp(dash, "SET TOKEN", false)));
        assertTrue(account("1000100001").getAsJsonObject("devices").has(CM.getDeviceId(dash)));
        // Logout must remove this device from the account's devices, clear the isLogin flag and
        // leave the stored service number empty.
        drawer(dash, R.id.nav_logout);
        assertEquals(dash.getString(R.string.msg_logout), Host.dialog());
        assertEquals(LoginActivity.class, Host.next().getClass());
        assertFalse(account("1000100001").getAsJsonObject("devices").has(CM.getDeviceId(dash)));
        assertEquals(false, CM.getSp(dash, "isLogin", false));
        assertEquals("", CM.getServiceNo(dash));
    }

    /** Profile deactivates the account after a confirmation. */
    @Test
    public void deactivateFromProfile() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("SRT", "2000200001", "Coast@2024");
        // The drawer header opens the profile screen.
        dash.findViewById(R.id.headerLnr).performClick();
        Activity profile = Host.next();
        profile.findViewById(R.id.profileBtnDeActivateAc).performClick();
        // Two dialogs follow in order: first the confirmation, which the test relies on
        // Host.dialog to get past, then the server's result.
        assertEquals(profile.getString(R.string.msg_confirm_deactivate_account), Host.dialog());
        assertEquals("Your account has been deactivated.", Host.dialog());
        assertEquals(LoginActivity.class, Host.next().getClass());
        // The account is gone from the backend, and the local login flag is false.
        assertNull(account("2000200001"));
        assertEquals(false, CM.getSp(dash, "isLogin", false));
    }

    /** The logged-in service's card in Registered services deactivates the account. */
    @Test
    public void deactivateFromRegisteredService() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        // Manage services opens a screen of cards; the registered-services card leads to a list
        // whose button, for the logged-in service, reads as account deactivation.
        drawer(dash, R.id.nav_manageservices);
        Host.next().findViewById(R.id.servCardRegist).performClick();
        Activity services = Host.next();
        TextView button = services.findViewById(R.id.regSerBtnDetAccount);
        assertEquals(services.getString(R.string.deactivate_account), button.getText().toString());
        button.performClick();
        // The confirmation's text is not checked here; this call only moves the flow on to the
        // result dialog.
        Host.dialog();
        assertEquals("Your account has been deactivated.", Host.dialog());
        assertEquals(LoginActivity.class, Host.next().getClass());
        assertNull(account("1000100001"));
    }
}
