/*
 * Robolectric tests of the logged-in dashboard: indicators that follow the service chosen in the
 * toolbar, a server popup shown once a day, the consumption gauge, sending and resending the
 * device token, the notification badge, drawer navigation and a refresh while offline. Each test
 * logs in through Host and waits with Host.waitUntil for values the app stores through CM or for
 * views to change. Backend state is read back through AccountTest.account. The helpers token,
 * shown and popups read the backend's device tokens, the visibility of views and the server popups
 * shown so far.
 */
package connect.torrentpower;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import connect.torrentpower.activity.AboutUsActivity;
import connect.torrentpower.activity.ComplaintActivity;
import connect.torrentpower.activity.ContactUsActivity;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.FAQAndRedressalActivity;
import connect.torrentpower.activity.ManageServicesActivity;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.activity.QuickInfoActivity;
import connect.torrentpower.activity.SettingActivity;
import connect.torrentpower.activity.SplashActivity;
import connect.torrentpower.activity.TutorialsActivity;
import connect.torrentpower.fragment.DashboardWithLoginFragment;
import connect.torrentpower.services.MyFirebaseInstanceIDService;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * Reads the token the backend stored under deviceId for the account. It throws a
     * NullPointerException if the account or the device entry is missing.
     */
    static String token(String serviceNo, String deviceId) {
        return AccountTest.account(serviceNo).getAsJsonObject("devices").get(deviceId).getAsString();
    }

    /**
     * True only when the view is VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    static boolean shown(Activity dash, int id) {
        return dash.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Amount due and no-power indicators follow the current service, which the toolbar switches. */
    @Test
    public void indicatorsFollowTheServiceChosenInTheToolbar() throws Exception {
        // The first service owes money, so the due text shows and the no-power bulb stays hidden.
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        assertTrue(Host.waitUntil(() -> shown(dash, R.id.dashboardTxtDue)));
        assertFalse(shown(dash, R.id.dashboardImgBulb));
        assertEquals("1000100001", ((TextView) dash.findViewById(R.id.serviceTxt)).getText().toString());

        dash.findViewById(R.id.serviceTxt).performClick();
        // The picker must list exactly two services. Choosing index 1 makes 1000100002 current;
        // that service hides the due text and shows the bulb with a drawable of nonzero size.
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lnrList);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.rowTxtService).performClick();
        assertEquals("1000100002", CM.getCurrentServiceNo(dash));
        assertEquals("1000100002", ((TextView) dash.findViewById(R.id.serviceTxt)).getText().toString());
        assertTrue(Host.waitUntil(() -> shown(dash, R.id.dashboardImgBulb) && !shown(dash, R.id.dashboardTxtDue)));
        Drawable bulb = ((ImageView) dash.findViewById(R.id.dashboardImgBulb)).getDrawable();
        assertTrue(bulb != null && bulb.getIntrinsicWidth() > 0 && bulb.getIntrinsicHeight() > 0);
    }

    /**
     * Keeps only the dialogs shown so far that have a dialogTxtHeader view, which these tests
     * count as server popups.
     */
    static List<Dialog> popups() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialogTxtHeader) != null).collect(Collectors.toList());
    }

    /** The server's popup shows on the dashboard once a day, not again on the next start that day. */
    @Test
    public void popupShowsOnceADay() throws Exception {
        // The first login shows one popup. amt_due is then cleared and the app restarted from
        // splash; once amt_due is filled again the dashboard has reloaded, and the popup count
        // must still be one.
        Activity dash = Host.login("AGR", "5000500002", "Sunil@2024");
        assertTrue(Host.waitUntil(() -> popups().size() == 1));
        assertEquals("Register a complaint from the app", ((TextView) popups().get(0).findViewById(R.id.dialogTxtHeader)).getText().toString());
        CM.setSp(dash, "amt_due", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity again = Host.next();
        assertTrue(Host.waitUntil(() -> !"".equals(CM.getSp(again, "amt_due", ""))));
        assertEquals(1, popups().size());
    }

    /** The gauge's dot shows the last consumption against the connected load. */
    @Test
    public void consumptionAgainstLoad() throws Exception {
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        // A paynowflag of 1 is waited for before the dot is tapped.
        assertTrue(Host.waitUntil(() -> (Integer) CM.getSp(dash, "paynowflag", 0) == 1));
        dash.findViewById(R.id.consImgDot).performClick();
        String texts = Host.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("235 Units") && texts.contains("Single Phase") && texts.contains("5 Kw"));
    }

    /** The device token reaches the server, and a refreshed token is sent on the next start. */
    @Test
    public void deviceTokenIsSentAndResentAfterARefresh() throws Exception {
        // Fixes the ANDROID_ID so that the backend stores the token under this known device key.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e6d8e8ae3851bd7");
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        assertTrue(Host.waitUntil(() -> (Boolean) CM.getSp(dash, "SET TOKEN", false)));
        String first = (String) CM.getSp(dash, "prefs_registration_id", "");
        assertEquals(first, token("1000100001", "5e6d8e8ae3851bd7"));

        // A new token is written under "token" in the firebase_instance_id preferences, and the
        // refresh service is run once; the next splash start must send it, as the backend's device
        // entry then shows.
        dash.getSharedPreferences("firebase_instance_id", 0).edit().putString("token", "refreshed-token-2").commit();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.next();
        assertTrue(Host.waitUntil(() -> "refreshed-token-2".equals(token("1000100001", "5e6d8e8ae3851bd7"))));
    }

    /** A logged-in start lands on the dashboard, whose toolbar badge shows the unread notifications the server counts. */
    @Test
    public void notificationCount() throws Exception {
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        // The backend counts two unread notifications. After a restart from splash, which lands on
        // the dashboard, the badge must read "2".
        assertTrue(Host.waitUntil(() -> (Integer) CM.getSp(dash, "notifcount", 0) == 2));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity again = Host.next();
        assertEquals(DashboardWithLoginActivity.class, again.getClass());
        assertEquals("2", ((TextView) again.findViewById(R.id.txtCount)).getText().toString());
    }

    /** Every drawer item opens its screen (the bill calculator with city, service and language in its query). */
    @Test
    public void drawerOpensEveryScreen() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        Menu menu = ((NavigationView) dash.findViewById(R.id.navigationView)).getMenu();
        // Pairs of a drawer item and the activity it must open; the bill calculator item opens
        // FAQAndRedressalActivity.
        Object[][] items = {{R.id.nav_mybill, MyBillActivity.class}, {R.id.nav_complaint, ComplaintActivity.class},
                {R.id.nav_quickInfo, QuickInfoActivity.class}, {R.id.nav_bill_calculator, FAQAndRedressalActivity.class},
                {R.id.nav_help_tutorial, TutorialsActivity.class}, {R.id.nav_manageservices, ManageServicesActivity.class},
                {R.id.nav_about_us, AboutUsActivity.class}, {R.id.nav_contact_us, ContactUsActivity.class},
                {R.id.nav_setting, SettingActivity.class}};
        // Rate us starts a market URI for the package rather than one of the app's screens, so it
        // is checked on its own, before the loop.
        dash.onNavigationItemSelected(menu.findItem(R.id.nav_rate_us));
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=connect.torrentpower", rate.getDataString());
        for (Object[] item : items) {
            dash.onNavigationItemSelected(menu.findItem((Integer) item[0]));
            Activity screen = Host.next();
            assertEquals(item[1], screen.getClass());
            // The calculator's INTENT_DATA must end with the Base64 of city, service and language
            // joined by @, here AHD@1000100001@en.
            if (item[1] == FAQAndRedressalActivity.class)
                assertTrue(screen.getIntent().getStringExtra("INTENT_DATA").endsWith(Base64.encodeToString("AHD@1000100001@en".getBytes("UTF-8"), Base64.DEFAULT)));
            // Each screen is finished before the next drawer item is tried.
            screen.finish();
        }
    }

    /** Pulling to refresh while offline tells so and stops the spinner. */
    @Test
    public void refreshOfflineStopsTheSpinner() throws Exception {
        AppCompatActivity dash = (AppCompatActivity) Host.login("AHD", "1000100001", "Asha@2024");
        // With the active network cleared the app sees no connection. onRefresh is then called
        // directly on the dashboard fragment, as a pull to refresh would call it.
        shadowOf((ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        dash.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DashboardWithLoginFragment)
                .map(f -> (DashboardWithLoginFragment) f).findFirst().get().onRefresh();
        assertEquals(dash.getString(R.string.msg_internet_unavailable), Host.dialog());
        // After the offline message the spinner must not be left running.
        assertFalse(((SwipeRefreshLayout) dash.findViewById(R.id.dashSwipeView)).isRefreshing());
    }
}
