/*
 * Checks the information screens opened from the logged-in dashboard's navigation drawer: quick
 * info, contact us, about us and help tutorials. Each test logs in through Host.login with an
 * account whose backend data gives the case it needs. drawer() then selects a menu item and takes
 * the started screen through Host.next. page() clicks a view, expects a FAQAndRedressalActivity
 * and returns the address its web view was asked to load, so pages are compared by address, not by
 * what they show.
 */
package connect.torrentpower;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connect.torrentpower.activity.AboutUsActivity;
import connect.torrentpower.activity.ContactUsActivity;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.FAQAndRedressalActivity;
import connect.torrentpower.activity.QuickInfoActivity;
import connect.torrentpower.activity.TutorialsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * Starts the backend server and sets its address before any test in this class creates the
     * app. Later calls reuse the running server.
     */
    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * Calls onNavigationItemSelected directly instead of opening the drawer and tapping, so no
     * drawer layout or animation is involved. The cast needs the given screen to be a
     * DashboardWithLoginActivity.
     */
    static Activity drawer(Activity dash, int item) throws Exception {
        NavigationView nav = dash.findViewById(R.id.navigationView);
        ((DashboardWithLoginActivity) dash).onNavigationItemSelected(nav.getMenu().findItem(item));
        return Host.next();
    }

    /** The address the page screen opened from this screen loaded. */
    static String page(Activity from, int view) throws Exception {
        from.findViewById(view).performClick();
        Activity page = Host.next();
        assertEquals(FAQAndRedressalActivity.class, page.getClass());
        // Robolectric's web view does not render pages, so the shadow's last loaded URL is the
        // record of which page was asked for.
        return shadowOf((WebView) page.findViewById(R.id.viewBillWebview)).getLastLoadedUrl();
    }

    /** Quick info opens the FAQ and redressal forum pages of the user's city. */
    @Test
    public void quickInfoPages() throws Exception {
        Activity quick = drawer(Host.login("AHD", "1000100001", "Asha@2024"), R.id.nav_quickInfo);
        assertEquals(QuickInfoActivity.class, quick.getClass());
        // Each page() call takes one started screen, so FAQ and forum are checked in turn from the
        // same quick info screen. Both addresses carry the logged-in city and an English language
        // parameter.
        assertEquals("https://portal.example/cp/index.php/mobile/selectmfaq?city=AHD&lang=en", page(quick, R.id.quickCardFaq));
        assertEquals("https://portal.example/cp/index.php/mobile/mcgrf?city=AHD&lang=en", page(quick, R.id.quickCardForum));
    }

    /** A city without a redressal forum does not offer it. */
    @Test
    public void noForumCardWhereTheCityHasNone() throws Exception {
        Activity quick = drawer(Host.login("AGR", "5000500001", "Neha@2024"), R.id.nav_quickInfo);
        // This account's city has no forum, so the forum card must be GONE while the FAQ card
        // stays visible.
        assertEquals(View.GONE, quick.findViewById(R.id.quickCardForum).getVisibility());
        assertEquals(View.VISIBLE, quick.findViewById(R.id.quickCardFaq).getVisibility());
    }

    /** Contact us shows the city's office and dials its number. */
    @Test
    public void contactUs() throws Exception {
        Activity contact = drawer(Host.login("SRT", "2000200001", "Coast@2024"), R.id.nav_contact_us);
        assertEquals(ContactUsActivity.class, contact.getClass());
        // The office details come from the backend, so the test waits for the address text before
        // checking the e-mail and the phone row.
        assertTrue(Host.waitUntil(() -> Host.texts(contact).contains("Customer Care Centre, Athwa Gate, Surat 395001")));
        assertTrue(Host.texts(contact).contains("care.srt@example.com"));
        contact.findViewById(R.id.contactusRltvPhoneNo).performClick();
        // The dial intent is read straight off the started-activity queue because Host.next
        // expects an intent naming one of the app's activity classes to build.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02610000001", dial.getDataString());
    }

    /** About us shows the server's text and opens the terms and privacy pages. */
    @Test
    public void aboutUsWithTermsAndPrivacy() throws Exception {
        Activity about = drawer(Host.login("AHD", "1000100001", "Asha@2024"), R.id.nav_about_us);
        assertEquals(AboutUsActivity.class, about.getClass());
        WebView text = about.findViewById(R.id.abtus_txtDescription);
        // The about text is loaded with loadDataWithBaseURL, not by address, so the test waits for
        // that call and then searches the data it was given.
        assertTrue(Host.waitUntil(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("We supply electricity"));
        // Terms and privacy open the same page screen with a page name in the query. The plus
        // signs stand for spaces in that name.
        assertEquals("https://portal.example/cp/index.php/callcenter/index?pagename=TERMS+OF+SERVICE", page(about, R.id.abtus_btnTerms));
        assertEquals("https://portal.example/cp/index.php/callcenter/index?pagename=PRIVACY+POLICY", page(about, R.id.abtus_btnPrivacy));
    }

    /** The help tutorials are listed, and one opens its page under its own title. */
    @Test
    public void helpTutorials() throws Exception {
        Activity tutorials = drawer(Host.login("AHD", "1000100001", "Asha@2024"), R.id.nav_help_tutorial);
        assertEquals(TutorialsActivity.class, tutorials.getClass());
        // The tutorials list uses the complaintHistoryRecyclerview id, and its rows use
        // reqCardAccount as their clickable card.
        RecyclerView list = tutorials.findViewById(R.id.complaintHistoryRecyclerview);
        assertTrue(Host.waitUntil(() -> list.getAdapter() != null));
        assertEquals(2, list.getAdapter().getItemCount());
        // The list gets no size of its own here, so measure and a 1080 by 1920 layout make it
        // create its row views. Without them getChildAt(0) has no row to read or click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Host.texts(list.getChildAt(0)).startsWith("Pay your bill"));
        list.getChildAt(0).findViewById(R.id.reqCardAccount).performClick();
        Activity page = Host.next();
        assertEquals("Pay your bill", page.getTitle().toString());
        // The expected address is the backend's base URL with everything from /tplwss cut off,
        // plus the files path and the tutorial's file name. It therefore follows whatever free
        // port Host.backend's start(0) was given.
        assertEquals(Host.backend.baseUrl().replaceAll("/tplwss.*", "") + "/files?f=tutorial-pay.html",
                shadowOf((WebView) page.findViewById(R.id.viewBillWebview)).getLastLoadedUrl());
    }
}
