/*
 * Robolectric tests of complaints: a bill-not-received complaint, meter faults that depend on the
 * city, form validation, and the history with its one-time rating. complaint() opens the
 * complaints screen from the drawer and then one card, and save() fills in the remark and submits
 * it. Results are checked against Host.last("complaints"), the newest complaint record on the
 * backend, or against the backend's complaints array directly. Unlike AccountTest and BillsTest,
 * this class declares no keepBackend rule.
 */
package connect.torrentpower;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import connect.torrentpower.activity.DashboardWithLoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** Opens the complaints screen from the dashboard's drawer, then the card given. */
    static Activity complaint(Activity dashboard, int card) throws Exception {
        // The cast means callers must pass the dashboard that a login returned. The two Host.next
        // calls take the complaints menu screen first, then the screen the card opens.
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) dashboard;
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_complaint));
        Host.next().findViewById(card).performClick();
        return Host.next();
    }

    /** Waits for the complaint form, types the remark and saves it. */
    static void save(Activity screen, String remark) throws Exception {
        // The form is waited for until its remark field exists before the test types into it.
        assertTrue(Host.waitUntil(() -> screen.findViewById(R.id.saveCompEdtRemark) != null));
        ((TextView) screen.findViewById(R.id.saveCompEdtRemark)).setText(remark);
        screen.findViewById(R.id.saveCompBtnOk).performClick();
    }

    /** Bill not received is checked, saved with a remark and the result shown; a second one is refused. */
    @Test
    public void billNotReceivedIsSavedWithItsRemark() throws Exception {
        // The confirmation embeds the complaint number the backend assigned, so the expected text
        // is built from the last saved complaint.
        Activity dash = Host.login("AHD", "1000100001", "Asha@2024");
        Activity bill = complaint(dash, R.id.complCardBill);
        save(bill, "No bill this month");
        assertTrue(Host.waitUntil(() -> Host.texts(bill).contains("Your complaint is registered. Complaint no. " + Host.last("complaints").get("complaint_no").getAsString())));
        assertEquals("No bill this month", Host.last("complaints").get("remarks").getAsString());
        assertEquals("Bill not received", Host.last("complaints").get("complaint_type").getAsString());

        // Opening the same card again for the same service must report that the open complaint is
        // being attended.
        Activity again = complaint(dash, R.id.complCardBill);
        assertTrue(Host.waitUntil(() -> Host.texts(again).contains("is being attended")));
    }

    /** The meter fault types are the city's (Agra: burnt meter), saved under the city's code group. */
    @Test
    public void meterComplaintUsesTheCitysFaultTypes() throws Exception {
        // For the AGR service the form shows the burnt-meter card and hides the section for other
        // cities, and the saved record carries the code group ZCODEGR1.
        Activity meter = complaint(Host.login("AGR", "5000500001", "Neha@2024"), R.id.complCardMeter);
        assertTrue(Host.waitUntil(() -> meter.findViewById(R.id.meterCardBurnt) != null));
        assertEquals(View.GONE, meter.findViewById(R.id.meterLnrForOther).getVisibility());
        meter.findViewById(R.id.meterCardBurnt).performClick();
        meter.findViewById(R.id.meterBtnSubmit).performClick();
        save(meter, "Meter sparks");
        assertTrue(Host.waitUntil(() -> Host.texts(meter).contains("Your complaint is registered")));
        assertEquals("ZCODEGR1", Host.last("complaints").get("codegroup").getAsString());
        assertEquals("Meter burnt", Host.last("complaints").get("complaint_type").getAsString());
    }

    /** A meter complaint needs a fault type, and an empty remark is refused. */
    @Test
    public void meterComplaintNeedsATypeAndARemark() throws Exception {
        // For the SRT service the AGR-only section is hidden.
        Activity meter = complaint(Host.login("SRT", "2000200001", "Coast@2024"), R.id.complCardMeter);
        assertTrue(Host.waitUntil(() -> meter.findViewById(R.id.meterBtnSubmit) != null));
        assertEquals(View.GONE, meter.findViewById(R.id.meterLnrForAgra).getVisibility());
        // Submitting with no type chosen is refused with a dialog; choosing the stop card then
        // lets the form continue.
        meter.findViewById(R.id.meterBtnSubmit).performClick();
        assertEquals("Please select a type", Host.dialog());
        meter.findViewById(R.id.meterCardStop).performClick();
        meter.findViewById(R.id.meterBtnSubmit).performClick();
        // The newest complaint is captured before saving, so the test can show that the blank
        // remark added no record; a single space counts as empty.
        JsonObject before = Host.last("complaints");
        save(meter, " ");
        assertTrue(Host.texts(meter).contains("Remarks is required"));
        assertEquals(before, Host.last("complaints"));
    }

    /** The list row holding the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // A holder is null when that row is not laid out, and such a row is skipped.
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && Host.texts(h.itemView).contains(text)) {
                return h.itemView;
            }
        }
        return null;
    }

    /** The history lists the service's complaints, and a closed one is rated once. */
    @Test
    public void closedComplaintIsRatedOnce() throws Exception {
        Activity history = complaint(Host.login("AHD", "1000100001", "Asha@2024"), R.id.complCardHistory);
        RecyclerView list = history.findViewById(R.id.complaintHistoryRecyclerview);
        assertTrue(Host.waitUntil(() -> list.getAdapter() != null));
        // Complaint 41001 is closed and of type bill not received; tapping its row opens the
        // rating dialog.
        String bill = Host.texts(row(list, "41001"));
        assertTrue(bill, bill.contains("Bill not received") && bill.contains("Closed"));
        row(list, "41001").findViewById(R.id.rowLnrHistory).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RadioButton) rate.findViewById(R.id.compFeedRbtnSatisfied)).setChecked(true);
        rate.findViewById(R.id.compFeedBtnSubmit).performClick();
        assertEquals("Thank you for rating complaint no. 41001.", Host.dialog());
        // The feedback is checked on the first record of the backend's complaints array.
        assertEquals("satisfied", Host.backend.data().getAsJsonArray("complaints").get(0).getAsJsonObject().get("feedback").getAsString());

        // The row is looked up again after the rating, and a second tap must leave no showing
        // dialog as the latest one.
        row(list, "41001").findViewById(R.id.rowLnrHistory).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
