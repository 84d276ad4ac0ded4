/*
 * Covers the no power flow from the logged-in dashboard: registering a power failure complaint,
 * the stage ticks and crew map of a complaint in progress, and a planned outage. noPower() clicks
 * the dashboard tile and takes the started screen. What that screen shows depends on what the
 * backend holds for the current service: a complaint form, a complaint's status or an outage
 * countdown. Views appear only after earlier steps or backend replies, so tap() waits for each id
 * before clicking.
 */
package connect.torrentpower;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import connect.torrentpower.activity.ComplaintStatusFragmentActivity;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.model.ModelCheckNoPowerStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoPowerTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * The tile may not be in the view tree right after login. Waiting first turns a timeout into a
     * failed assertion rather than a NullPointerException.
     */
    static Activity noPower(Activity dash) throws Exception {
        assertTrue(Host.waitUntil(() -> dash.findViewById(R.id.dashboardLnrNoPower) != null));
        dash.findViewById(R.id.dashboardLnrNoPower).performClick();
        return Host.next();
    }

    static void tap(Activity screen, int id) throws Exception {
        // Each step's buttons exist only once that step is shown, so the lookup waits for the id
        // before clicking.
        assertTrue(Host.waitUntil(() -> screen.findViewById(id) != null));
        screen.findViewById(id).performClick();
    }

    /**
     * The view is cast to CompoundButton, so the id must belong to a check box or similar toggle,
     * as the status stage boxes are.
     */
    static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** A power failure complaint is registered from the dashboard; its status then shows only "Registered". */
    @Test
    public void powerFailureComplaintIsRegisteredAndShowsItsStatus() throws Exception {
        Activity dash = Host.login("AGR", "5000500001", "Neha@2024");
        Activity np = noPower(dash);
        // Failure, then yes on the info step, then OK on the complaint step. Each tap waits for
        // its button, so the steps run in this order.
        tap(np, R.id.npBtnFailure);
        tap(np, R.id.npInfoBtnYes);
        tap(np, R.id.npCompBtnOk);
        assertTrue(Host.waitUntil(() -> np.findViewById(R.id.npSuccBtnOk) != null));
        // Host.last reads the newest complaints row, which this registration has just appended.
        // Its failure and tripped types are compared with the letter codes the app sent.
        JsonObject c = Host.last("complaints");
        assertEquals("p", c.get("failure_type").getAsString());
        assertEquals("g", c.get("tripped_type").getAsString());
        assertTrue(Host.texts(np).contains("Your complaint is registered. Complaint no. " + c.get("complaint_no").getAsString()));
        assertEquals("04:00", ((TextView) np.findViewById(R.id.npTxtHours)).getText().toString());
        tap(np, R.id.npSuccBtnOk);
        // OK on the success step finishes the screen, so the next noPower call opens a fresh one.
        assertTrue(np.isFinishing());

        Activity status = noPower(dash);
        // With a complaint now registered, the tile opens the status view. Waiting until the
        // Registered box is ticked covers the backend reply.
        assertTrue(Host.waitUntil(() -> status.findViewById(R.id.comStaChkReg) != null && checked(status, R.id.comStaChkReg)));
        assertTrue(Host.texts(status).contains(c.get("complaint_no").getAsString()));
        assertFalse(checked(status, R.id.comStaChkAll));
        // With only Registered ticked, the map icon is hidden. complaintStagesAndMap, where later
        // stages are ticked, taps it.
        assertEquals(View.GONE, status.findViewById(R.id.comStaImgMap).getVisibility());
    }

    /** The stages a complaint has passed are ticked, and the map screen shows where the crew is. */
    @Test
    public void complaintStagesAndMap() throws Exception {
        // The complaint is dated 45 minutes before now, in the backend's yyyy-MM-dd HH:mm:ss form,
        // so the status is worked out for a complaint some time after registration.
        String registered = LocalDateTime.now().minusMinutes(45).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject c = new JsonObject();
        c.addProperty("complaint_no", "49001");
        c.addProperty("service_no", "2000200001");
        c.addProperty("failure_type", "v");
        c.addProperty("register_datetime", registered);
        // The row is added to the backend's complaints list before login, so the first status
        // request already finds it for this service.
        Host.backend.data().getAsJsonArray("complaints").add(c);

        Activity status = noPower(Host.login("SRT", "2000200001", "Coast@2024"));
        // Registered, All and Tran must be ticked and Com must not, so the test waits for the Tran
        // box after the backend reply.
        assertTrue(Host.waitUntil(() -> status.findViewById(R.id.comStaChkTran) != null && checked(status, R.id.comStaChkTran)));
        assertTrue(checked(status, R.id.comStaChkReg) && checked(status, R.id.comStaChkAll));
        assertFalse(checked(status, R.id.comStaChkCom));
        tap(status, R.id.comStaImgMap);
        Activity map = Host.next();
        assertEquals(ComplaintStatusFragmentActivity.class, map.getClass());
        // The status reaches the map screen as the INTENT_STATUS_OBJ serializable extra and must
        // carry a latitude for the crew's position.
        ModelCheckNoPowerStatus s = (ModelCheckNoPowerStatus) map.getIntent().getSerializableExtra("INTENT_STATUS_OBJ");
        assertFalse(s.getFLat().isEmpty());
        assertTrue(Host.texts(map).contains("2000200001"));
        // Only the fragment's type in mapViewFram is checked. No map content is asserted.
        assertTrue(((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.mapViewFram) instanceof SupportMapFragment);
    }

    /** During a planned outage the service's status shows the time left instead of a complaint form. */
    @Test
    public void plannedOutageShowsTimeLeft() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        // showPopupServiceDialog is called directly. The row whose text holds 1000100002 is
        // clicked, so the following noPower call opens that service.
        dash.showPopupServiceDialog();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lnrList);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.rowTxtService);
            if (row.getText().toString().contains("1000100002")) {
                row.performClick();
            }
        }
        Activity np = noPower(dash);
        // For a service under planned outage, npCompLinMain becomes visible with the donut
        // progress and the outage text, and the test waits for that after the backend reply.
        assertTrue(Host.waitUntil(() -> np.findViewById(R.id.npCompLinMain) != null && np.findViewById(R.id.npCompLinMain).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, np.findViewById(R.id.npCompdonutProgress).getVisibility());
        assertTrue(Host.texts(np).contains("Supply is off for planned maintenance"));
    }
}
