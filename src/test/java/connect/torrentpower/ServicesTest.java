/*
 * Drives the Manage services area of a logged-in dashboard under Robolectric and checks each
 * change both on screen and in the backend's JSON data. Every test goes through manage(), which
 * logs in, follows the drawer entry and taps one card. Server state is then read through info()
 * and on-screen text through text(). The tests rely on Host.next() handing back the activities the
 * app starts, in the order they are started.
 */
package connect.torrentpower;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import connect.torrentpower.activity.AddNewServiceActivity;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.ManageServicesActivity;
import connect.torrentpower.activity.ProfileActivity;
import connect.torrentpower.activity.RegisteredServicesActivity;
import connect.torrentpower.activity.SubscriptionsActivity;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.model.ModelLanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * Logs in, then opens Manage services by calling the dashboard's drawer handler directly. It
     * taps the card whose view id is passed as card and returns the activity that tap started. The
     * class assertion fails the test early if the drawer led somewhere else.
     */
    static Activity manage(String city, String serviceNo, String password, int card) throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login(city, serviceNo, password);
        NavigationView nav = dash.findViewById(R.id.navigationView);
        dash.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_manageservices));
        Activity manage = Host.next();
        assertEquals(ManageServicesActivity.class, manage.getClass());
        manage.findViewById(card).performClick();
        return Host.next();
    }

    /**
     * Reads one service's info object straight from the backend data, so alert flags can be
     * checked without going through the app. An unknown service number ends in an exception at the
     * chained call.
     */
    static JsonObject info(String serviceNo) {
        return Host.backend.data().getAsJsonObject("services").getAsJsonObject(serviceNo).getAsJsonObject("info");
    }

    /**
     * Returns the text of a TextView by id; a ClassCastException means the id points at some other
     * kind of view.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** SMS alerts are switched off and on again, and the bill language is changed. */
    @Test
    public void subscriptionsAndBillLanguage() throws Exception {
        Activity subs = manage("AHD", "1000100001", "Asha@2024", R.id.servCardSubs);
        assertEquals(SubscriptionsActivity.class, subs.getClass());
        assertEquals("Unsubscribe", text(subs, R.id.subscBtnSms));
        subs.findViewById(R.id.subscBtnSms).performClick();
        // The button label flips only after the server answers, so the test polls with waitUntil
        // rather than checking right after the click.
        assertTrue(Host.waitUntil(() -> "Subscribe".equals(text(subs, R.id.subscBtnSms))));
        assertEquals("0", info("1000100001").get("is_sms_alert").getAsString());
        subs.findViewById(R.id.subscBtnSms).performClick();
        assertTrue(Host.waitUntil(() -> "Unsubscribe".equals(text(subs, R.id.subscBtnSms))));
        assertEquals("1", info("1000100001").get("is_sms_alert").getAsString());

        Spinner languages = subs.findViewById(R.id.spLanguage);
        // The language list is filled from a server reply, so the count of three entries is
        // awaited before the selected item is read.
        assertTrue(Host.waitUntil(() -> languages.getCount() == 3));
        assertEquals("EN", ((ModelLanguage) languages.getSelectedItem()).getLanguage_id());
        languages.setSelection(1);
        // Idling the main looper lets the spinner's selection callback run before submit is
        // clicked. That way the entry at index 1, expected to be GU, is the language that gets
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        subs.findViewById(R.id.btnLanguageSubmit).performClick();
        assertEquals("Bills for service 1000100001 will be printed in Gujarati.", Host.dialog());
        assertEquals("GU", Host.backend.data().getAsJsonObject("services").getAsJsonObject("1000100001").get("bill_lang").getAsString());
    }

    /** E-bills need a verified email; without one the profile opens and nothing is subscribed. */
    @Test
    public void eBillAlertsNeedAVerifiedEmail() throws Exception {
        Activity subs = manage("SRT", "2000200001", "Coast@2024", R.id.servCardSubs);
        assertEquals("Subscribe", text(subs, R.id.subscBtnEbill));
        subs.findViewById(R.id.subscBtnEbill).performClick();
        // The dialog text comes from the app's own string resource. The backend flag stays 0
        // afterwards, showing that no subscribe request went through.
        assertEquals(subs.getString(R.string.verify_email), Host.dialog());
        assertEquals(ProfileActivity.class, Host.next().getClass());
        assertEquals("0", info("2000200001").get("is_ebill_alert").getAsString());
    }

    /** With the T number help at hand, a service is verified, linked with the code sent to the mobile, shown in its own tab, then removed. */
    @Test
    public void addAndRemoveALinkedService() throws Exception {
        Activity add = manage("AHD", "1000100001", "Asha@2024", R.id.servCardAddRemove);
        assertEquals(AddNewServiceActivity.class, add.getClass());
        add.findViewById(R.id.newSerImgTin).performClick();
        // The help icon starts an activity whose WebView loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/service-tnohelp_tno.html",
                shadowOf((WebView) Host.next().findViewById(R.id.dialogWebview)).getLastLoadedUrl());
        ((TextView) add.findViewById(R.id.newSerEdtSno)).setText("1000100003");
        ((TextView) add.findViewById(R.id.newSerEdtTno)).setText("T100099");
        // T100099 does not belong to service 1000100003, so the server's mismatch message is shown
        // and the form stays in its first step.
        add.findViewById(R.id.newSerBtnAdd).performClick();
        assertEquals("The T number does not match this service number.", Host.dialog());

        ((TextView) add.findViewById(R.id.newSerEdtTno)).setText("T100003");
        add.findViewById(R.id.newSerBtnAdd).performClick();
        assertEquals("A code has been sent to your registered mobile number 9810000001.", Host.dialog());
        // After a matching T number the OTP input appears and the same button reads Submit, so the
        // next click sends the code instead of verifying again.
        assertEquals(View.VISIBLE, add.findViewById(R.id.newSerEdtOtpInput).getVisibility());
        assertEquals("Submit", text(add, R.id.newSerBtnAdd));
        ((TextView) add.findViewById(R.id.newSerEdtOtp)).setText(Host.backend.lastCode("1000100003"));
        // The code typed is the one the backend recorded for 1000100003, read back through
        // lastCode.
        add.findViewById(R.id.newSerBtnAdd).performClick();
        assertEquals("Service number 1000100003 has been added to your account.", Host.dialog());

        RegisteredServicesActivity registered = (RegisteredServicesActivity) Host.next();
        ViewPager tabs = registered.findViewById(R.id.serViewpager);
        // The newly linked service is expected as the third tab, at index 2.
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("1000100003", tabs.getAdapter().getPageTitle(2).toString());
        // findViewById on the activity returns the first matching button, which reads Deactivate
        // account. The new service's own page is expected to show Remove service instead.
        assertEquals("Deactivate account", text(registered, R.id.regSerBtnDetAccount));
        tabs.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // A ViewPager child's index need not match its tab position, so page() finds the page by
        // the service number in its texts.
        View page = page(tabs, "1000100003");
        assertTrue(Host.texts(page).contains("Customer since 2019-09-20"));
        assertEquals("Remove service", ((TextView) page.findViewById(R.id.regSerBtnDetAccount)).getText().toString());
        page.findViewById(R.id.regSerBtnDetAccount).performClick();
        // Host.dialog() is read twice here: first the confirmation prompt, then the result
        // message.
        assertEquals(registered.getString(R.string.msg_confirm_remove_service), Host.dialog());
        assertEquals("Service number 1000100003 has been removed from your account.", Host.dialog());
        assertEquals(DashboardWithLoginActivity.class, Host.next().getClass());
        // The service must be gone both from the local Tbl_Services table and from the first
        // account's linked array in the backend.
        assertNull(new Tbl_Services(registered).SelectByServiceNo("1000100003"));
        assertFalse(Host.backend.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("linked")
                .contains(new JsonPrimitive("1000100003")));
    }

    /** Recreated by the system, as on a rotation, Registered services still shows the logged-in service's card. */
    @Test
    public void registeredServicesSurviveRecreation() throws Exception {
        Activity registered = manage("AHD", "1000100001", "Asha@2024", R.id.servCardRegist);
        // Builds a fresh RegisteredServicesActivity from the same intent and recreates it. The
        // test passes only if the card can be rebuilt from the intent or saved state after a
        // recreation.
        Activity recreated = Robolectric.buildActivity(RegisteredServicesActivity.class, registered.getIntent()).setup().recreate().get();
        assertEquals("Deactivate account", text(recreated, R.id.regSerBtnDetAccount));
    }

    /**
     * Searches the ViewPager's children for one whose collected texts contain the service number.
     * The first match wins, and no match fails the test with an AssertionError.
     */
    static View page(ViewGroup tabs, String serviceNo) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (Host.texts(tabs.getChildAt(i)).contains(serviceNo)) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab for " + serviceNo);
    }
}
