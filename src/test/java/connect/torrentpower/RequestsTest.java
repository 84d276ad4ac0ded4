/*
 * Drives the request screens reached from the dashboard: submitting a meter reading with photos,
 * the scheduled reading page, office and video-call appointments, the applications screen opened
 * from a push, and a cancelled photo capture. card and request log in and open a tile's card. tap,
 * pickDate and pickTime work the date and time fields through their real picker dialogs. The
 * backend is set up once per class, the file provider is refreshed before each test, and results
 * are checked in dialogs, in screen text and in the records Host.last returns.
 */
package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.DialogHelpActivity;
import connect.torrentpower.activity.FAQAndRedressalActivity;
import connect.torrentpower.activity.PaymentDoneActivity;
import connect.torrentpower.services.MyFirebaseMessagingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    @Before
    public void files() throws Exception {
        Host.freshFileProvider();
    }

    /** Logs in and opens the given card of the dashboard tile given. */
    static Activity card(String city, String serviceNo, String pwd, int tile, int card) throws Exception {
        Activity dash = Host.login(city, serviceNo, pwd);
        // The tile is waited for, because it may not be found as soon as login returns.
        assertTrue(Host.waitUntil(() -> dash.findViewById(tile) != null));
        dash.findViewById(tile).performClick();
        Host.next().findViewById(card).performClick();
        return Host.next();
    }

    /**
     * Opens one of the cards behind the dashboard's request tile.
     */
    static Activity request(String city, String serviceNo, String pwd, int card) throws Exception {
        return card(city, serviceNo, pwd, R.id.dashboardLnrRequest, card);
    }

    /** A meter reading is submitted with its photo; the help page opens. */
    @Test
    public void meterReadingIsSubmittedWithItsPhoto() throws Exception {
        // Camera and storage permissions are granted before the capture button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity reading = request("AHD", "1000100001", "Asha@2024", R.id.reqCardSubmit);
        // The meter number appears once the service data has loaded.
        assertTrue(Host.waitUntil(() -> Host.texts(reading).contains("AM100001")));
        // Tapping the kWh label opens the help dialog activity, which loads a bundled HTML asset.
        reading.findViewById(R.id.smrTxtMeterKwh).performClick();
        Activity help = Host.next();
        assertEquals(DialogHelpActivity.class, help.getClass());
        assertEquals("file:///android_asset/help_meter.html", shadowOf((WebView) help.findViewById(R.id.dialogWebview)).getLastLoadedUrl());

        Host.type(reading, R.id.smtEdtReading, "15320");
        reading.findViewById(R.id.smrImgCapture).performClick();
        // Host.photo is called right after the capture click, and the reading is submitted only
        // after both.
        Host.photo(reading);
        reading.findViewById(R.id.smtBtnSubmit).performClick();
        Activity done = Host.next();
        assertEquals(PaymentDoneActivity.class, done.getClass());
        JsonObject sent = Host.last("readings");
        // The reference number is taken from the stored reading, so the message is matched against
        // what the backend recorded.
        assertTrue(Host.texts(done).contains("Your reading 15320 for meter AM100001 has been received. Reference no. " + sent.get("ref").getAsString()));
        // The attachment name stored with the reading must resolve to an upload held by the
        // backend.
        assertNotNull(Host.backend.upload(sent.get("attachment").getAsString()));
    }

    /** In Agra the reading needs the load and two photos, the meter's and the load display's. */
    @Test
    public void agraReadingNeedsBothPhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity reading = request("AGR", "5000500001", "Neha@2024", R.id.reqCardSubmit);
        assertTrue(Host.waitUntil(() -> Host.texts(reading).contains("GM500001")));
        Host.type(reading, R.id.smtEdtReading, "9900");
        Host.type(reading, R.id.smtEdtLoad, "3.5");
        reading.findViewById(R.id.smrImgCapture).performClick();
        Host.photo(reading);
        reading.findViewById(R.id.smtBtnSubmit).performClick();
        // With only the meter photo attached, the screen stays open and shows the message.
        assertTrue(Host.waitUntil(() -> Host.texts(reading).contains("Please attach both photos")));
        reading.findViewById(R.id.smrImgCaptureAgra).performClick();
        Host.photo(reading);
        reading.findViewById(R.id.smtBtnSubmit).performClick();
        assertEquals(PaymentDoneActivity.class, Host.next().getClass());
        JsonObject sent = Host.last("readings");
        // The load is stored as the typed text "3.5".
        assertEquals("3.5", sent.get("load").getAsString());
        assertNotNull(Host.backend.upload(sent.get("meter_img").getAsString()));
    }

    /** The scheduled meter-reading page shows the service's next reading date. */
    @Test
    public void scheduledMeterReadingPage() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_quickInfo));
        Host.next().findViewById(R.id.quickCardMeter).performClick();
        WebView web = Host.next().findViewById(R.id.meterWebviewMsg);
        // The page is filled with loadDataWithBaseURL, not a URL load, so the test waits until
        // that data has been set and then searches it.
        assertTrue(Host.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Your next meter reading is due on"));
    }

    /** A finger's tap, which a field that takes focus spends on the focus instead of its click. */
    static void tap(View view) {
        // DOWN at (1, 1) and UP 10 ms later form a short tap inside the view; idling the main
        // looper runs whatever the touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickDate(Activity screen, LocalDate day) {
        tap(screen.findViewById(R.id.BAEdtDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months start at 0 here, as in the statement picker.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickTime(Activity screen, int hour, int minute) {
        tap(screen.findViewById(R.id.BAEdtTime));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour clock, so 15 means 3 pm.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An office appointment is booked at the office, date and time chosen. */
    @Test
    public void officeAppointmentIsBooked() throws Exception {
        Activity book = request("AHD", "1000100001", "Asha@2024", R.id.reqCardAppoint);
        assertTrue(Host.waitUntil(() -> Host.texts(book).contains("Naranpura")));
        // TemporalAdjusters.next never returns today, so this is the first Tuesday after today.
        LocalDate day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY));
        pickDate(book, day);
        pickTime(book, 11, 30);
        book.findViewById(R.id.bpBtnSubmit).performClick();
        String msg = Host.dialog();
        JsonObject booked = Host.last("appointments");
        // The message shows the date in dd-MM-yyyy and the time from pickTime as 11:30.
        assertEquals("Your appointment at Naranpura on " + day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " at 11:30 is booked. Reference no. "
                + booked.get("ref").getAsString() + ".", msg);
        assertEquals("office", booked.get("kind").getAsString());
        assertTrue(book.isFinishing());
    }

    /** A video-call appointment is booked; a Sunday is refused with the server's message. */
    @Test
    public void videoCallAppointmentIsBooked() throws Exception {
        Activity book = request("SRT", "2000200001", "Coast@2024", R.id.reqCardVideoCallAppoint);
        // A Sunday is chosen first to get the refusal.
        pickDate(book, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)));
        pickTime(book, 15, 0);
        book.findViewById(R.id.bpBtnSubmit).performClick();
        assertEquals("Offices are closed on Sundays. Please choose another day.", Host.dialog());
        // Only the date is picked again; the 15:00 time chosen earlier is kept.
        pickDate(book, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)));
        book.findViewById(R.id.bpBtnSubmit).performClick();
        assertTrue(Host.dialog().contains("is booked. The link will be sent to your mobile number."));
        assertEquals("video", Host.last("appointments").get("kind").getAsString());
    }

    /** An application push opens the applications screen: history, detail with its stages, apply online. */
    @Test
    public void applicationsHistoryDetailAndApplyOnline() throws Exception {
        Host.login("AHD", "1000100001", "Asha@2024");
        Bundle push = new Bundle();
        push.putString("message", "Your application AHD7002 has moved to site inspection.");
        push.putString("type", "APPC");
        // An APPC message is handled by the service while the user is logged in.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification's PendingIntent is sent, so the screen it opens becomes the next
        // activity.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        Activity apps = Host.next();
        assertTrue(Host.waitUntil(() -> Host.texts(apps).contains("AHD7002")));
        // Two applications are in the history.
        assertEquals(2, ((RecyclerView) apps.findViewById(R.id.historyRecyclerview)).getAdapter().getItemCount());
        assertEquals("Site inspection", ((TextView) apps.findViewById(R.id.appBtnStatus)).getText().toString());
        assertTrue(Host.texts(apps.findViewById(R.id.appCardView)).contains("Status\nSite inspection"));
        apps.findViewById(R.id.appBtnViewDetail).performClick();
        Activity detail = Host.next();
        assertTrue(Host.waitUntil(() -> Host.texts(detail).contains("Please keep the premises open for the site inspection.")));
        String stages = Host.texts(detail.findViewById(R.id.appDetLinearRadio));
        // (?s) lets . cross line breaks, so the stages must appear in this order; the stage text
        // is the failure message.
        assertTrue(stages, stages.matches("(?s)Application received.*Site inspection.*Payment.*Load changed.*"));

        ((ViewPager) apps.findViewById(R.id.viewpagerApp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        apps.findViewById(R.id.reportBtn).performClick();
        Activity portal = Host.next();
        assertEquals(FAQAndRedressalActivity.class, portal.getClass());
        assertEquals("https://connect.power.example/", shadowOf((WebView) portal.findViewById(R.id.viewBillWebview)).getLastLoadedUrl());
    }

    /** A photo whose capture was cancelled is not attached: the reading asks for one and is not sent. */
    @Test
    public void cancelledPhotoIsNotAttached() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity reading = request("AHD", "1000100001", "Asha@2024", R.id.reqCardSubmit);
        assertTrue(Host.waitUntil(() -> Host.texts(reading).contains("AM100001")));
        int sent = Host.backend.data().getAsJsonArray("readings").size();
        Host.type(reading, R.id.smtEdtReading, "15320");
        reading.findViewById(R.id.smrImgCapture).performClick();
        // The capture click records a camera intent, which is answered with RESULT_CANCELED and no
        // data.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(reading).receiveResult(camera, Activity.RESULT_CANCELED, null);
        reading.findViewById(R.id.smtBtnSubmit).performClick();
        assertTrue(Host.waitUntil(() -> Host.texts(reading).contains(reading.getString(R.string.msg_attach_image))));
        // The number of stored readings is unchanged, so nothing was sent.
        assertEquals(sent, Host.backend.data().getAsJsonArray("readings").size());
    }
}
