/*
 * Covers the payment screens: paying your own service, a service that takes no online payment,
 * paying for another service number, the payments screen's offers, history, receipt and map pages,
 * and requesting a statement of account. payments and statement log in and reach their screen, and
 * gateway presses pay and captures the intent for the gateway. pick sets a date through the real
 * picker dialog. Results are checked in view text, in intent extras and in the backend's stored
 * statements.
 */
package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

import connect.torrentpower.activity.PayForOthersActivity;
import connect.torrentpower.activity.PayNowActivity;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.activity.PaymentGatewayActivity;
import connect.torrentpower.activity.PaymentLocationActivity;
import connect.torrentpower.activity.ProfileActivity;
import connect.torrentpower.activity.StatementOfAccountPayNowActivity;
import connect.torrentpower.activity.StatementOfAccountsActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * Logs in, taps the dashboard Pay now tile and checks that the payments screen opened.
     */
    static Activity payments(String city, String serviceNo, String password) throws Exception {
        Activity dash = Host.login(city, serviceNo, password);
        dash.findViewById(R.id.dashboardLnrPayNow).performClick();
        Activity payment = Host.next();
        assertEquals(PaymentActivity.class, payment.getClass());
        return payment;
    }

    static Intent gateway(Activity payNow) throws Exception {
        // Press pay here only after the amount and mobile fields are filled in, since nothing is
        // typed after this point.
        payNow.findViewById(R.id.payNowBtn).performClick();
        // The one-element array lets the lambda store the intent; getNextStartedActivity removes
        // it from the queue, so it has to be kept and cannot be read a second time.
        Intent[] next = new Intent[1];
        // The result of waitUntil is ignored; if no activity starts, next[0] stays null and the
        // next line throws.
        Host.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PaymentGatewayActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Pay now shows the last bill, refuses an amount the server rejects, and opens the payment page. */
    @Test
    public void payNowForOwnService() throws Exception {
        payments("AHD", "1000100001", "Asha@2024").findViewById(R.id.paymentBtnPayNow).performClick();
        Activity payNow = Host.next();
        assertEquals(PayNowActivity.class, payNow.getClass());
        // The account details load asynchronously, so the test waits for them before reading the
        // bill amount.
        assertTrue(Host.waitUntil(() -> Host.texts(payNow).contains("Asha Mehta")));
        assertTrue(Host.texts(payNow).contains("Rs. 1673.10"));

        Host.type(payNow, R.id.payNowEdtAdvance, "5");
        payNow.findViewById(R.id.payNowBtn).performClick();
        // 5 is below the lower limit in the message, so no gateway is opened.
        assertEquals("The amount must be between Rs. 10.00 and Rs. 2000000.00.", Host.dialog());

        Host.type(payNow, R.id.payNowEdtAdvance, "1700");
        Intent page = gateway(payNow);
        // The amount extra carries the text as typed, "1700", not a formatted "1700.00".
        assertEquals("1700", page.getStringExtra("INTENT_AMOUNT"));
        assertEquals("9810000001", page.getStringExtra("INTENT_Mobile"));
        assertEquals("asha.mehta@example.com", page.getStringExtra("INTENT_Email"));
        // Paying your own service adds no OTHERS_SERVICE_NO extra; the pay-for-others test checks
        // that it is present.
        assertFalse(page.hasExtra("OTHERS_SERVICE_NO"));
    }

    /** For a service that takes no online payment, Pay now offers neither the pay button nor an amount. */
    @Test
    public void serviceThatRefusesPaymentOffersNoPayButton() throws Exception {
        payments("AGR", "5000500002", "Sunil@2024").findViewById(R.id.paymentBtnPayNow).performClick();
        Activity payNow = Host.next();
        assertTrue(Host.waitUntil(() -> Host.texts(payNow).contains("Sunil Yadav")));
        // INVISIBLE, not GONE, so both views still take up their space in the layout.
        assertEquals(View.INVISIBLE, payNow.findViewById(R.id.payNowBtn).getVisibility());
        assertEquals(View.INVISIBLE, payNow.findViewById(R.id.payNowEdtAdvanceTextInput).getVisibility());
    }

    /** Another service number's bill is paid with the payer's own mobile, which is required. */
    @Test
    public void payForAnotherServiceNumber() throws Exception {
        payments("AHD", "1000100001", "Asha@2024").findViewById(R.id.btnPayBillForOthers).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.dialogEdtName)).setText("1000100003");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity other = Host.next();
        assertEquals(PayForOthersActivity.class, other.getClass());
        assertTrue(Host.waitUntil(() -> Host.texts(other).contains("Rohan Desai")));
        assertTrue(Host.texts(other).contains("Rs. 910.80"));

        other.findViewById(R.id.payNowBtn).performClick();
        assertTrue(Host.texts(other).contains(other.getString(R.string.mobile_no) + " is required"));
        // With the mobile empty, the error is shown inline and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Host.type(other, R.id.payNowEdtMobile, "9811111111");
        Intent page = gateway(other);
        assertEquals("1000100003", page.getStringExtra("OTHERS_SERVICE_NO"));
        // For another service the amount is that bill's amount with two decimals, not typed text.
        assertEquals("910.80", page.getStringExtra("INTENT_AMOUNT"));
        assertEquals("9811111111", page.getStringExtra("INTENT_Mobile"));
    }

    /** The offers page, the payment history with its receipt downloaded and opened, and the locations map. */
    @Test
    public void paymentsScreenOffersHistoryReceiptAndLocations() throws Exception {
        // The provider is refreshed here because this is the only test in the class that downloads
        // a file.
        Host.freshFileProvider();
        Activity payment = payments("AHD", "1000100001", "Asha@2024");
        // The offers URL carries the city code of the logged-in service.
        assertEquals("https://connect.example/cp/index.php/payment/appoffer?city=AHD",
                shadowOf((android.webkit.WebView) payment.findViewById(R.id.offerWebview)).getLastLoadedUrl());
        RecyclerView history = payment.findViewById(R.id.historyRecyclerview);
        assertTrue(Host.waitUntil(() -> history.getAdapter() != null));
        assertEquals(5, history.getAdapter().getItemCount());
        assertTrue(Host.texts(payment).contains("Last payment amount\nRs. 1929.51"));

        // Both storage permissions are granted before the receipt button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // measure(0, 0) uses an UNSPECIFIED spec; together with layout it creates child views, so
        // child 0 exists to be clicked.
        history.measure(0, 0);
        history.layout(0, 0, 1080, 1920);
        history.getChildAt(0).findViewById(R.id.rowBtnReceipt).performClick();
        assertEquals(payment.getString(R.string.msg_pdf_download_success), Host.dialog());
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        File receipt = new File(new File(payment.getExternalFilesDir(null), "Torrent"), viewer.getData().getLastPathSegment());
        // The downloaded receipt must match the backend's receipt file byte for byte; the path is
        // relative to the test's working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/files/receipt-1000100001-05.pdf")), Files.readAllBytes(receipt.toPath()));

        ((ViewPager) payment.findViewById(R.id.paymentViewPager)).setCurrentItem(2);
        Host.waitUntil(() -> true);
        assertEquals(View.VISIBLE, payment.findViewById(R.id.mapView).getVisibility());
        payment.findViewById(R.id.paymentRightArrow).performClick();
        Activity locations = Host.next();
        assertEquals(PaymentLocationActivity.class, locations.getClass());
        assertEquals(View.VISIBLE, locations.findViewById(R.id.mapView).getVisibility());
        // The standalone locations screen shows the map but hides the arrow that leads to it.
        assertEquals(View.GONE, locations.findViewById(R.id.paymentRightArrow).getVisibility());
    }

    /**
     * Logs in and goes from the request tile to the account card, which opens the statement
     * screen.
     */
    static Activity statement(String city, String serviceNo, String password) throws Exception {
        Activity dash = Host.login(city, serviceNo, password);
        dash.findViewById(R.id.dashboardLnrRequest).performClick();
        Host.next().findViewById(R.id.reqCardAccount).performClick();
        Activity soa = Host.next();
        assertEquals(StatementOfAccountsActivity.class, soa.getClass());
        return soa;
    }

    static void pick(Activity soa, int field, LocalDate date) {
        soa.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so a date in March is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A recent period is confirmed and the statement is sent to the verified email. */
    @Test
    public void statementForARecentPeriodIsEmailed() throws Exception {
        Activity soa = statement("AHD", "1000100001", "Asha@2024");
        assertEquals("Residential", ((TextView) soa.findViewById(R.id.accountEdtPremise)).getText().toString());
        soa.findViewById(R.id.RTBtnSubmit).performClick();
        // Submitting with no dates chosen starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The period runs from 30 days ago to yesterday, which counts as recent.
        LocalDate from = LocalDate.now().minusDays(30), to = LocalDate.now().minusDays(1);
        pick(soa, R.id.accountEdtFromDate, from);
        pick(soa, R.id.accountEdtToDate, to);
        soa.findViewById(R.id.RTBtnSubmit).performClick();
        // The first dialog asks for confirmation and names the verified email; the second reports
        // the result.
        assertTrue(Host.dialog().endsWith("will be sent to asha.mehta@example.com. Continue?"));
        assertTrue(Host.dialog().startsWith("Your statement for "));
        assertTrue(soa.isFinishing());
        JsonObject sent = Host.last("statements");
        assertEquals("Sent", sent.get("status").getAsString());
        // The backend keeps the dates as yyyy-MM-dd, the form LocalDate.toString gives.
        assertEquals(from.toString(), sent.get("fromdate").getAsString());
        assertEquals(to.toString(), sent.get("todate").getAsString());
    }

    /** An older period carries a fee, and Pay now opens the fee payment page for the request. */
    @Test
    public void olderStatementOpensTheFeePaymentPage() throws Exception {
        Activity soa = statement("AHD", "1000100001", "Asha@2024");
        // A period 400 to 370 days back counts as older and so carries the fee.
        pick(soa, R.id.accountEdtFromDate, LocalDate.now().minusDays(400));
        pick(soa, R.id.accountEdtToDate, LocalDate.now().minusDays(370));
        soa.findViewById(R.id.RTBtnSubmit).performClick();
        assertTrue(Host.dialog().startsWith("A fee of Rs. 100 applies"));
        Activity pay = Host.next();
        assertEquals(StatementOfAccountPayNowActivity.class, pay.getClass());
        JsonObject request = Host.last("statements");
        assertEquals("Fee pending", request.get("status").getAsString());
        // The fee page URL is built from the payment_doc_no and requestno that the backend
        // recorded for this request.
        assertEquals("https://portal.example/app/index.php/mobile/paysubmit?payment_doc_no=" + request.get("payment_doc_no").getAsString()
                        + "&requestno=" + request.get("requestno").getAsString(),
                shadowOf((android.webkit.WebView) pay.findViewById(R.id.paymentGatewayWebview)).getLastLoadedUrl());
    }

    /** Without a verified email the request is not sent and the profile opens to verify it. */
    @Test
    public void statementNeedsAVerifiedEmail() throws Exception {
        Activity soa = statement("SRT", "2000200001", "Coast@2024");
        // The count taken before submitting proves at the end that no request was stored.
        int before = Host.backend.data().getAsJsonArray("statements").size();
        pick(soa, R.id.accountEdtFromDate, LocalDate.now().minusDays(30));
        pick(soa, R.id.accountEdtToDate, LocalDate.now().minusDays(1));
        soa.findViewById(R.id.RTBtnSubmit).performClick();
        assertEquals(soa.getString(R.string.verify_email), Host.dialog());
        assertEquals(ProfileActivity.class, Host.next().getClass());
        assertEquals(before, Host.backend.data().getAsJsonArray("statements").size());
    }

    /** In Agra, the DVNL option on a bill that has no DVNL amount leaves the bill amount as it is. */
    @Test
    public void dvnlOptionWithoutADvnlAmount() throws Exception {
        // The dvnl field is removed from the backend data before login, so the bill that loads has
        // no DVNL amount.
        Host.backend.data().getAsJsonObject("services").getAsJsonObject("5000500001").remove("dvnl");
        payments("AGR", "5000500001", "Neha@2024").findViewById(R.id.paymentBtnPayNow).performClick();
        Activity payNow = Host.next();
        // The option becomes visible only once the bill has loaded, which makes it the signal to
        // wait for.
        assertTrue(Host.waitUntil(() -> payNow.findViewById(R.id.payNowRbdoDvnl).getVisibility() == View.VISIBLE));
        // The amount is recorded before the click so it can be compared with the value afterwards.
        String amount = ((TextView) payNow.findViewById(R.id.payNowEdtAdvance)).getText().toString();
        payNow.findViewById(R.id.payNowRbdoDvnl).performClick();
        assertEquals(amount, ((TextView) payNow.findViewById(R.id.payNowEdtAdvance)).getText().toString());
    }
}
