/*
 * Drives the no-login dashboard under Robolectric against the backend server that Host.backend
 * starts, and checks that each tile leads to the right screen with the right data. Every test
 * begins at guest(), which clicks through the login screen that AccountTest.loginScreen gives and
 * builds the started screen with Host.next. askFor reuses one dialog flow (city, number, submit)
 * for the tiles that ask for a number. Each Host.next call takes one started intent off the queue,
 * so clicks and next() calls must alternate in step. Content that comes from the backend is
 * checked through Host.waitUntil because it arrives after the screen is set up.
 */
package connect.torrentpower;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import connect.torrentpower.activity.ApplicationDetailActivity;
import connect.torrentpower.activity.ContactUsActivity;
import connect.torrentpower.activity.DashboardWithoutLoginActivity;
import connect.torrentpower.activity.PayNowActivity;
import connect.torrentpower.activity.PaymentLocationActivity;
import connect.torrentpower.activity.QuickInfoActivity;
import connect.torrentpower.activity.ScheduledOutagesActivity;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuestDashboardTest {
    /**
     * The backend must be running, with its address in the backend.url system property, before any
     * test creates the app. Host.backend starts it only on the first call, so every test class can
     * call it.
     */
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** "Continue without login" on the login screen. */
    static Activity guest() throws Exception {
        // The click only starts the next activity. Host.next then builds and sets it up, or
        // returns null if nothing starts within waitUntil's limit of 200 rounds.
        AccountTest.loginScreen().findViewById(R.id.loginTxtWithoutLogin).performClick();
        return Host.next();
    }

    /** Opens a tile's number dialog, picks the city, types the number and submits. */
    static void askFor(Activity guest, int tile, String cityId, String number) {
        guest.findViewById(tile).performClick();
        // The tile's click is expected to show its dialog at once, so the latest AlertDialog is
        // this tile's. When askFor runs twice in one test, the second call gets the newer dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The city is picked before the number is typed and submitted, so the submit handler sees
        // the chosen city id.
        AccountTest.city(dialog.findViewById(R.id.dialogSpnCity), cityId);
        ((TextView) dialog.findViewById(R.id.dialogEdtName)).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, such as a toast or a
        // startActivity call, before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The guest dashboard shows the slides with their dots and keeps the chosen city. */
    @Test
    public void slidesAndCityChoice() throws Exception {
        Activity guest = guest();
        assertEquals(DashboardWithoutLoginActivity.class, guest.getClass());
        ViewPager slides = guest.findViewById(R.id.dashboardPager);
        // The pager gets its adapter only after loading, so the test waits for it. The number of
        // slides and the number of dot views must both be two.
        assertTrue(Host.waitUntil(() -> slides.getAdapter() != null));
        assertEquals(2, slides.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) guest.findViewById(R.id.dashboard_rltvdot)).getChildCount());

        AccountTest.city(guest.findViewById(R.id.dashboardSpnCity), "SRT");
        // With an always-true condition, waitUntil idles the main looper for 100 ms once and
        // returns, giving the spinner's selection callback time to store the city before getCityId
        // reads it.
        Host.waitUntil(() -> true);
        assertEquals("SRT", CM.getCityId(guest));
    }

    /** Quick pay asks for a service number and opens Pay now with that service's last bill; an empty one is refused. */
    @Test
    public void quickPayForATypedServiceNumber() throws Exception {
        Activity guest = guest();
        // An empty number must be refused with a toast and no started activity.
        // getNextStartedActivity also removes what it returns, so the null check leaves the queue
        // empty for the next askFor.
        askFor(guest, R.id.dashboardLnrQuickPay, "AHD", "");
        assertEquals("Please enter Service Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        askFor(guest, R.id.dashboardLnrQuickPay, "AHD", "1000100002");
        Activity pay = Host.next();
        assertEquals(PayNowActivity.class, pay.getClass());
        // The pay screen is built before its bill arrives from the backend, so the test waits
        // until the bill's text shows.
        assertTrue(Host.waitUntil(() -> Host.texts(pay).contains("Mehta Stationers")));
        // Service number and city are read back through CM from the pay screen, so this checks
        // what the guest typed and picked was kept, not only shown.
        assertEquals("1000100002", CM.getCurrentServiceNo(pay));
        assertEquals("AHD", CM.getCityId(pay));
    }

    /** Application status by number opens the application with its stages. */
    @Test
    public void applicationStatusByNumber() throws Exception {
        Activity guest = guest();
        askFor(guest, R.id.dashboardLnrNewstatus, "AHD", "AHD7001");
        Activity status = Host.next();
        assertEquals(ApplicationDetailActivity.class, status.getClass());
        // The application's stages come from the backend, so the check waits until a stage name
        // appears in the screen's texts.
        assertTrue(Host.waitUntil(() -> Host.texts(status).contains("Meter installed")));
    }

    /** The other tiles open payment locations, planned outages, contact us and quick info. */
    @Test
    public void tilesOpenTheirScreens() throws Exception {
        Activity guest = guest();
        AccountTest.city(guest.findViewById(R.id.dashboardSpnCity), "AHD");
        guest.findViewById(R.id.dashboardLnrPaymentLocation).performClick();
        // Each click is followed at once by Host.next, which takes exactly one started intent.
        // Clicking two tiles before calling next would pair each screen with the wrong assertion.
        assertEquals(PaymentLocationActivity.class, Host.next().getClass());
        guest.findViewById(R.id.dashboardLnrScheduled).performClick();
        Activity outages = Host.next();
        assertEquals(ScheduledOutagesActivity.class, outages.getClass());
        RecyclerView files = outages.findViewById(R.id.schOutRecyclerview);
        // The outage list loads from the backend, so the test waits until the adapter exists and
        // holds exactly one row.
        assertTrue(Host.waitUntil(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1));
        guest.findViewById(R.id.dashboardLnrContact).performClick();
        assertEquals(ContactUsActivity.class, Host.next().getClass());
        guest.findViewById(R.id.dashboardLnrQuickinfo).performClick();
        Activity info = Host.next();
        assertEquals(QuickInfoActivity.class, info.getClass());
        // Quick info learns where it was opened from through the comeFrom extra, which must equal
        // the without_login string resource here.
        assertEquals(guest.getString(R.string.without_login), info.getIntent().getStringExtra("comeFrom"));
    }
}
