/*
 * Opens Settings from a logged-in dashboard and checks two things it drives. The notification
 * switch is read back from the backend's accounts array and from the stored NOTIFICATION_STATUS
 * preference. The language spinner restarts the dashboard and Settings in the chosen language.
 * open() handles the extra dashboard restart that the first opening may cause and keeps the
 * current dashboard in the static field.
 */
package connect.torrentpower;

import android.app.Activity;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** The dashboard under the settings screen that open() returns. */
    static DashboardWithLoginActivity dashboard;

    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** Opens Settings from the drawer; the first opening stores the language and restarts the dashboard under it. */
    static Activity open(DashboardWithLoginActivity dash) throws Exception {
        // Waits until the dashboard has stored SET TOKEN before navigating. The result is ignored,
        // so a timeout does not fail the test at this point.
        Host.waitUntil(() -> (Boolean) CM.getSp(dash, "SET TOKEN", false));
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_setting));
        Activity settings = Host.next();
        // If another activity follows Settings, it is the restarted dashboard, and the Settings
        // screen started after it is the one returned. If nothing follows, the original dashboard
        // stays in use.
        Activity next = Host.next();
        if (next == null) {
            dashboard = dash;
            return settings;
        }
        dashboard = (DashboardWithLoginActivity) next;
        return Host.next();
    }

    /**
     * Scans every account for the given service number and returns its notification_on value. With
     * duplicates the last match wins, and null comes back when nothing matches. The one-element
     * array lets the lambda write the result.
     */
    static String notificationOn(String serviceNo) {
        String[] on = {null};
        Host.backend.data().getAsJsonArray("accounts").forEach(a -> {
            if (a.getAsJsonObject().get("service_no").getAsString().equals(serviceNo))
                on[0] = a.getAsJsonObject().get("notification_on").getAsString();
        });
        return on[0];
    }

    /** Notifications are turned on and off on the server, and the switch shows the result. */
    @Test
    public void notificationsOnAndOff() throws Exception {
        Activity settings = open((DashboardWithLoginActivity) Host.login("AGR", "5000500001", "Neha@2024"));
        SwitchCompat toggle = settings.findViewById(R.id.settingSwitchNotification);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        // Both the server value and the stored preference change only after the reply, hence the
        // polling. The switch state is checked last.
        assertTrue(Host.waitUntil(() -> "1".equals(notificationOn("5000500001"))));
        assertTrue(Host.waitUntil(() -> (Boolean) CM.getSp(settings, "NOTIFICATION_STATUS", false)));
        assertTrue(toggle.isChecked());

        toggle.performClick();
        assertTrue(Host.waitUntil(() -> "0".equals(notificationOn("5000500001"))));
        assertTrue(Host.waitUntil(() -> !(Boolean) CM.getSp(settings, "NOTIFICATION_STATUS", true)));
        assertFalse(toggle.isChecked());
    }

    /** Each language chosen in Settings is stored, and the dashboard, its drawer and Settings show in it; English brings English back. */
    @Test
    public void chosenLanguageShowsOnTheDashboardTheDrawerAndSettings() throws Exception {
        Activity settings = open((DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024"));
        // Each row holds the language code, the drawer's Dashboard title, a text expected on the
        // dashboard, and the Settings title.
        String[][] shown = {{"gu", "ડેશબોર્ડ", "વીજળી નથી", "સેટિંગ્સ"}, {"hi", "डैशबोर्ड", "बिजली नहीं है", "सेटिंग्स"},
                {"mr", "डॅशबोर्ड", "वीज नाही", "सेटिंग्ज"}, {"en", "Dashboard", "No power", "Settings"}};
        for (int i = 0; i < shown.length; i++) {
            ((Spinner) settings.findViewById(R.id.spLanguage)).setSelection((i + 1) % 4);
            // Every selection restarts the dashboard and then Settings, so both are taken from
            // Host.next() in that order and settings is replaced for the next round.
            DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.next();
            assertEquals(shown[i][0], CM.getSp(dash, "CURRENTLANGUAGEid", ""));
            assertEquals(shown[i][1], ((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_dashboard).getTitle().toString());
            assertTrue(Host.texts(dash).contains(shown[i][2]));
            settings = Host.next();
            assertEquals(shown[i][3], settings.getTitle().toString());
        }
    }
}
