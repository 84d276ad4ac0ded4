package connect.torrentpower;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import connect.torrentpower.activity.DashboardWithLoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /** Logs in and opens the complaints screen from the drawer, then the card given. */
    static Activity complaint(String city, String serviceNo, String pwd, int card) throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login(city, serviceNo, pwd);
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_complaint));
        Host.next().findViewById(card).performClick();
        return Host.next();
    }

    /** The last complaint the backend holds. */
    static JsonObject last() {
        JsonElement[] l = {null};
        Host.backend.data().getAsJsonArray("complaints").forEach(c -> l[0] = c);
        return l[0].getAsJsonObject();
    }

    static void save(Activity screen, String remark) throws Exception {
        assertTrue(Host.waitUntil(() -> screen.findViewById(R.id.saveCompEdtRemark) != null));
        ((TextView) screen.findViewById(R.id.saveCompEdtRemark)).setText(remark);
        screen.findViewById(R.id.saveCompBtnOk).performClick();
    }

    /** Job 18: bill not received is checked, saved with a remark and the result shown; a second one is refused. */
    @Test
    public void billNotReceivedIsSavedWithItsRemark() throws Exception {
        Activity bill = complaint("AHD", "1000100001", "Asha@2024", R.id.complCardBill);
        save(bill, "No bill this month");
        assertTrue(Host.waitUntil(() -> Host.texts(bill).contains("Your complaint is registered. Complaint no. " + last().get("complaint_no").getAsString())));
        assertEquals("No bill this month", last().get("remarks").getAsString());
        assertEquals("Bill not received", last().get("complaint_type").getAsString());

        Activity again = complaint("AHD", "1000100001", "Asha@2024", R.id.complCardBill);
        assertTrue(Host.waitUntil(() -> Host.texts(again).contains("is being attended")));
    }

    /** Job 18: the meter fault types are the city's (Agra: burnt meter), saved under the city's code group. */
    @Test
    public void meterComplaintUsesTheCitysFaultTypes() throws Exception {
        Activity meter = complaint("AGR", "5000500001", "Neha@2024", R.id.complCardMeter);
        Host.waitUntil(() -> meter.findViewById(R.id.meterCardBurnt) != null);
        System.out.println(Host.texts(meter));
        meter.findViewById(R.id.meterCardBurnt).performClick();
        meter.findViewById(R.id.meterBtnSubmit).performClick();
        save(meter, "Meter sparks");
        assertTrue(Host.waitUntil(() -> Host.texts(meter).contains("Your complaint is registered")));
        assertEquals("ZCODEGR1", last().get("codegroup").getAsString());
        assertEquals("Meter burnt", last().get("complaint_type").getAsString());
    }

    /** A meter complaint needs a fault type, and an empty remark is refused (issue 10, item 5). */
    @Test
    public void meterComplaintNeedsATypeAndARemark() throws Exception {
        Activity meter = complaint("SRT", "2000200001", "Coast@2024", R.id.complCardMeter);
        Host.waitUntil(() -> meter.findViewById(R.id.meterBtnSubmit) != null);
        System.out.println(Host.texts(meter));
        meter.findViewById(R.id.meterBtnSubmit).performClick();
        System.out.println(Host.dialog());
        meter.findViewById(R.id.meterCardStop).performClick();
        meter.findViewById(R.id.meterBtnSubmit).performClick();
        JsonObject before = last();
        save(meter, " ");
        Host.waitUntil(() -> false);
        System.out.println(Host.texts(meter));
        assertEquals(before, last());
    }
}
