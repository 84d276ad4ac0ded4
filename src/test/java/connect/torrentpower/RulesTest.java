/*
 * Checks, under Robolectric, how the app reacts when the backend no longer knows the logged-in
 * service. The account is taken out of the backend's accounts array, a screen that calls the
 * server is opened, and the test then reads the dialog and the screen that follows. A finally
 * block puts the account back, so later tests that use the same backend data still find it.
 */
package connect.torrentpower;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.activity.NotificationActivity;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Rules of the shared helper that every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** A reply saying the session has ended shows its message, then logs out but keeps the fingerprint store. */
    @Test
    public void endedSessionLogsOutAndKeepsFingerprint() throws Exception {
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        CM.setFingerSp(dash, "IS_FINGERPRINT_ENABLE", "true");
        JsonArray accounts = Host.backend.data().getAsJsonArray("accounts");
        JsonElement asha = AccountTest.account("1000100001");
        // Removing the account for 1000100001 is what makes the next server call answer that the
        // session has ended. The finally block restores it even when an assertion fails.
        accounts.remove(asha);
        try {
            Robolectric.buildActivity(NotificationActivity.class).setup();
            assertEquals("Your session has ended. Please log in again.", Host.dialog());
            assertEquals(LoginActivity.class, Host.next().getClass());
        } finally {
            accounts.add(asha);
        }
        // These checks run after the account is restored. The login flag, the stored service
        // number and the local services table are cleared, while the fingerprint preference set at
        // the start is left unchanged.
        assertEquals(false, CM.getSp(dash, "isLogin", false));
        assertEquals("", CM.getServiceNo(dash));
        assertNull(new Tbl_Services(dash).SelectAllService());
        assertEquals("true", CM.getFingerSp(dash, "IS_FINGERPRINT_ENABLE", "false"));
    }
}
