/*
 * Exercises the Your voice cards reached from the dashboard: theft and safety reports, employee
 * verification with a remark, feedback and call-back requests. Each test opens its screen through
 * voice(), fills fields with Host.type and submits. It then compares the dialog with the record
 * the backend stored last under reports, remarks, feedback or callbacks, including the reference
 * number the backend assigned. freshFileProvider runs before every test, so photo attachments
 * start from a new file setup.
 */
package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YourVoiceTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    @Before
    public void files() throws Exception {
        Host.freshFileProvider();
    }

    /**
     * Delegates to RequestsTest.card with the Your voice tile, so the login and dashboard path is
     * shared with the requests tests.
     */
    static Activity voice(String city, String serviceNo, String pwd, int card) throws Exception {
        return RequestsTest.card(city, serviceNo, pwd, R.id.dashboardLnrYourVoice, card);
    }

    /** A theft is reported with a photo, and the screen closes on the server's answer. */
    @Test
    public void theftIsReportedWithAPhoto() throws Exception {
        Activity theft = voice("AHD", "1000100001", "Asha@2024", R.id.voiceCardTheft);
        Host.type(theft, R.id.RTEdtServiceNo, "1000100003");
        Host.type(theft, R.id.RTEdtDetail, "Hooked wire on the pole");
        // Camera and storage permissions are granted first, so the attach click opens the chooser
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The attach click opens a chooser and item 1 is picked in it. Host.photo then hands the
        // screen a picture.
        theft.findViewById(R.id.RTImgAttachProof).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Host.photo(theft);
        theft.findViewById(R.id.RTBtnSubmit).performClick();
        String msg = Host.dialog();
        JsonObject report = Host.last("reports");
        // The reference number is not known in advance, so the expected message is built from the
        // ref the backend saved.
        assertEquals("Thank you. Your report is registered with reference no. " + report.get("ref").getAsString() + ".", msg);
        assertEquals("1000100003", report.get("theft_service_no").getAsString());
        // The attachment name in the report must match an upload the backend stored.
        assertNotNull(Host.backend.upload(report.get("attachment").getAsString()));
        assertTrue(theft.isFinishing());
    }

    /** A theft needs a service number, and one the server does not know is refused with its message. */
    @Test
    public void theftNeedsAKnownServiceNumber() throws Exception {
        Activity theft = voice("AHD", "1000100001", "Asha@2024", R.id.voiceCardTheft);
        theft.findViewById(R.id.RTBtnSubmit).performClick();
        // An empty service number is refused on the screen itself: the message appears among its
        // texts, not as a dialog.
        assertTrue(Host.texts(theft).contains(theft.getString(R.string.please_enter_service_number)));
        Host.type(theft, R.id.RTEdtServiceNo, "2000200001");
        theft.findViewById(R.id.RTBtnSubmit).performClick();
        // 2000200001 belongs to the SRT city while this user is in AHD, so the server refuses it
        // and the screen stays open.
        assertEquals("Service number 2000200001 was not found in your city.", Host.dialog());
        assertFalse(theft.isFinishing());
    }

    /** A safety concern needs its details and location, and is sent without a photo (it is optional). */
    @Test
    public void safetyConcernWithoutAPhoto() throws Exception {
        Activity safety = voice("SRT", "2000200001", "Coast@2024", R.id.voiceCardSafety);
        safety.findViewById(R.id.safetyBtnSubmit).performClick();
        // The first submit, with nothing typed, shows a validation text for the empty details.
        assertTrue(Host.texts(safety).contains("Please enter Details"));
        Host.type(safety, R.id.safetyEdtDetail, "Open junction box");
        Host.type(safety, R.id.safetyEdtLocation, "Athwa Gate bus stop");
        safety.findViewById(R.id.safetyBtnSubmit).performClick();
        String msg = Host.dialog();
        JsonObject report = Host.last("reports");
        assertEquals("Thank you. Your safety concern is registered with reference no. " + report.get("ref").getAsString() + ".", msg);
        assertEquals("Athwa Gate bus stop", report.get("location").getAsString());
        // The absence of a photo key shows that the optional photo was left out of the request.
        assertFalse(report.has("photo"));
    }

    /** An employee is verified by code and a remark about them is recorded. */
    @Test
    public void employeeIsVerifiedAndARemarkRecorded() throws Exception {
        Activity emp = voice("AHD", "1000100001", "Asha@2024", R.id.voiceCardEmpl);
        // The report button stays hidden until an employee has been verified.
        assertEquals(View.GONE, emp.findViewById(R.id.reportBtn).getVisibility());
        Host.type(emp, R.id.VeriEdtEmpCode, "E1002");
        emp.findViewById(R.id.verifyBtn).performClick();
        // The name appears only after the server replies, so the test polls for it.
        assertTrue(Host.waitUntil(() -> Host.texts(emp).contains("Mahesh Solanki")));
        assertTrue(Host.texts(emp).contains("Meter Reader"));
        Host.type(emp, R.id.VeriEdtRemark, "Polite and on time");
        emp.findViewById(R.id.reportBtn).performClick();
        assertEquals("Thank you. Your remark about Mahesh Solanki has been recorded.", Host.dialog());
        assertEquals("E1002", Host.last("remarks").get("empcode").getAsString());
    }

    /** An employee of another city (Surat's E2001, asked from Agra) is refused with the server's message and no report. */
    @Test
    public void unknownEmployeeCodeIsRefused() throws Exception {
        Activity emp = voice("AGR", "5000500001", "Neha@2024", R.id.voiceCardEmpl);
        Host.type(emp, R.id.VeriEdtEmpCode, "E2001");
        emp.findViewById(R.id.verifyBtn).performClick();
        assertEquals("No employee was found with code E2001.", Host.dialog());
        // A refused code leaves the report button hidden, so no remark can be sent.
        assertEquals(View.GONE, emp.findViewById(R.id.reportBtn).getVisibility());
    }

    /** Feedback is sent under the type chosen, without the characters the backend refuses; a type and a text are required. */
    @Test
    public void feedbackByType() throws Exception {
        Activity feedback = voice("AHD", "1000100001", "Asha@2024", R.id.voiceCardFeedback);
        feedback.findViewById(R.id.submitBtn).performClick();
        // Submitting with nothing chosen asks for a type first. Once the Suggestion card is
        // picked, it asks for text.
        assertEquals("Please select a type", Host.dialog());
        feedback.findViewById(R.id.cardSuggestion).performClick();
        feedback.findViewById(R.id.submitBtn).performClick();
        assertEquals(feedback.getString(R.string.please_enter_text), Host.dialog());
        Host.type(feedback, R.id.feedEdtMsg, "Please add <bill> reminders!");
        feedback.findViewById(R.id.submitBtn).performClick();
        String msg = Host.dialog();
        JsonObject sent = Host.last("feedback");
        assertEquals("Thank you for your feedback. Reference no. " + sent.get("ref").getAsString() + ".", msg);
        assertEquals("SUGGESTION", sent.get("feedback_type").getAsString());
        // The < > and ! characters are dropped from the sent text, so "Please add <bill>
        // reminders!" arrives as "Please add bill reminders".
        assertEquals("Please add bill reminders", sent.get("feedback").getAsString());
    }

    /** A call back is requested for the current service and the mobile number on file. */
    @Test
    public void callBackIsRequested() throws Exception {
        Activity callBack = voice("SRT", "2000200001", "Coast@2024", R.id.voiceCardCallBack);
        Host.type(callBack, R.id.CBEdtRemark, "About the meter test fee");
        callBack.findViewById(R.id.RTBtnSubmit).performClick();
        String msg = Host.dialog();
        JsonObject sent = Host.last("callbacks");
        // The mobile number in the message comes from the account on file; nothing on this screen
        // supplies it.
        assertEquals("We will call you on 9820000002. Reference no. " + sent.get("ref").getAsString() + ".", msg);
        assertEquals("2000200001", sent.get("current_service_no").getAsString());
        assertTrue(callBack.isFinishing());
    }
}
