/*
 * Robolectric tests of the My bill area: amount due, the trend chart, the bill history list, the
 * consumption-vs-load tab, the LT and HT chart screens, the fallback to cached data, late replies
 * and the e-bill download. Most tests log in through Host and open My bill from the drawer. They
 * wait with Host.waitUntil for results that arrive asynchronously, then compare them with the stub
 * backend's data. myBill and chart are the shared entry points, and some tests change the
 * backend's JSON to steer the replies that follow.
 */
package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.HTGraphActivity;
import connect.torrentpower.activity.HorizontalBarChartActivity;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.database.Tbl_ConsumptionHistory;
import connect.torrentpower.utils.CM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public final TestRule backendKept = Host.keepBackend();

    @BeforeClass
    public static void b() throws Exception {
        Host.backend();
    }

    /**
     * Logs in, picks My bill from the drawer and asserts that the screen really is MyBillActivity
     * before returning it, so every caller starts from a checked bill screen.
     */
    static Activity myBill(String city, String serviceNo, String password) throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login(city, serviceNo, password);
        NavigationView nav = dash.findViewById(R.id.navigationView);
        dash.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_mybill));
        Activity bill = Host.next();
        assertEquals(MyBillActivity.class, bill.getClass());
        return bill;
    }

    /**
     * Waits for the bar chart with id MpBarChart to receive data and returns it. The waitUntil
     * result is ignored, so on a timeout this returns null and the caller's next use of the data
     * fails instead. The HT and LT chart screens use the same id, so this helper works there too.
     */
    static BarData chart(Activity screen) throws Exception {
        BarChart chart = screen.findViewById(R.id.MpBarChart);
        Host.waitUntil(() -> chart.getData() != null);
        return chart.getData();
    }

    /** Amount due, the trend chart and its chart screen, the bill history and the consumption-vs-load tab. */
    @Test
    public void myBillShowsDueTrendHistoryAndLoad() throws Exception {
        // This service has six bills: six history rows and six bars, the last bar (index 5) being
        // 235 units, the same figure the load tab shows below.
        Activity bill = myBill("AHD", "1000100001", "Asha@2024");
        RecyclerView history = bill.findViewById(R.id.historyRecyclerview);
        assertTrue(Host.waitUntil(() -> history.getAdapter() != null));
        assertEquals(6, history.getAdapter().getItemCount());
        BarData trend = chart(bill);
        assertEquals(6, trend.getXVals().size());
        assertEquals(235f, trend.getDataSets().get(0).getEntryForIndex(5).getVal(), 0);
        // Passing texts as the assertion message prints every text on the screen when the check
        // fails.
        String texts = Host.texts(bill);
        assertTrue(texts, texts.contains("Rs. 1673.10\nAmount due"));

        ((ViewPager) bill.findViewById(R.id.billViewPager)).setCurrentItem(2);
        // Page index 2 of the pager is the consumption-vs-load tab; its figures are read once the
        // 235 units appear.
        assertTrue(Host.waitUntil(() -> Host.texts(bill).contains("235 Units")));
        texts = Host.texts(bill);
        assertTrue(texts, texts.contains("Single Phase") && texts.contains("5 Kw"));

        // For this LT service the arrow opens the horizontal chart screen, which must show the
        // same six month labels as the trend.
        bill.findViewById(R.id.barChartRightArrow).performClick();
        Activity lt = Host.next();
        assertEquals(HorizontalBarChartActivity.class, lt.getClass());
        assertEquals(trend.getXVals(), chart(lt).getXVals());
    }

    /** When the server later has no history, the trend shows the one cached on the last visit. */
    @Test
    public void emptyHistoryFromTheServerShowsTheCachedTrend() throws Exception {
        // The first visit loads six bills from the server. The backend's bills for this service
        // are then replaced with an empty array.
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_mybill));
        assertEquals(6, chart(Host.next()).getXVals().size());
        Host.backend.data().getAsJsonObject("services").getAsJsonObject("1000100001").add("bills", new JsonArray());
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_mybill));
        // The second visit gets no bills from the server, yet the chart must still show six bars,
        // taken from what the first visit cached.
        assertEquals(6, chart(Host.next()).getXVals().size());
    }

    /** Replies that arrive after the user has left My bill are stored and dropped without a crash. */
    @Test
    public void repliesAfterLeavingMyBillAreDropped() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        synchronized (Host.backend) { // the backend answers nobody until the screen is gone
            dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_mybill));
            // The drawer only asks for the activity. The test takes the started intent and builds
            // MyBillActivity itself, so it can run it through pause, stop and destroy while the
            // lock is still held.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Robolectric.buildActivity(MyBillActivity.class, started).setup().pause().stop().destroy();
        }
        // Once the lock is released, the late replies must still be saved, so the
        // consumption-trend table turns non-null; reaching this line also shows that nothing
        // crashed.
        assertTrue(Host.waitUntil(() -> new Tbl_ConsumptionHistory(dash).SelectAllConsTrend() != null));
    }

    /** A paid service, chosen in the toolbar, shows its payment date and no due date. */
    @Test
    public void paidServiceShowsNoDueDate() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        // Service 1000100001 owes 1673.10. Choosing the other service in the toolbar must bring
        // amt_due down to "0".
        assertTrue(Host.waitUntil(() -> "1673.10".equals(CM.getSp(dash, "amt_due", ""))));
        // The toolbar opens a service picker dialog; the row at index 1 is the second, paid
        // service.
        dash.findViewById(R.id.serviceTxt).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lnrList)).getChildAt(1).findViewById(R.id.rowTxtService).performClick();
        assertTrue(Host.waitUntil(() -> "0".equals(CM.getSp(dash, "amt_due", ""))));
        dash.onNavigationItemSelected(((NavigationView) dash.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_mybill));
        Activity bill = Host.next();
        // The expected payment date is two days before today, in dd-MM-yyyy. For a paid service
        // the due-date field holds it and its label becomes payment_dates.
        String paid = LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue(Host.waitUntil(() -> paid.equals(((TextView) bill.findViewById(R.id.billTxtDueDate)).getText().toString())));
        assertEquals(bill.getString(R.string.payment_dates), ((TextView) bill.findViewById(R.id.billTxtDate)).getText().toString());
    }

    /** For an HT service the arrow opens the four HT graphs. */
    @Test
    public void htServiceOpensTheHtGraphs() throws Exception {
        // Service 2000200001 is an HT service. chart(bill) is called only to wait for the data
        // before the arrow is tapped.
        Activity bill = myBill("SRT", "2000200001", "Coast@2024");
        chart(bill);
        bill.findViewById(R.id.barChartRightArrow).performClick();
        HTGraphActivity ht = (HTGraphActivity) Host.next();
        ViewPager pages = ht.findViewById(R.id.htGraphViewPager);
        assertTrue(Host.waitUntil(() -> pages.getAdapter() != null));
        // The HT screen must have four pager pages, six HT graph records and six bars on its
        // chart.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(6, ht.mListHTGraph.size());
        assertEquals(6, chart(ht).getXVals().size());
        // After the next arrow, waitUntil is called with a condition that always holds before the
        // title is read, which must name the recorded-demand graph.
        ht.findViewById(R.id.htGraphImgNext).performClick();
        Host.waitUntil(() -> true);
        assertEquals(ht.getString(R.string.htgraph_recordedDemand), ht.getTitle().toString());
    }

    /** View bill downloads the e-bill into the app's folder and opens it in a PDF viewer. */
    @Test
    public void eBillIsDownloadedAndOpened() throws Exception {
        Host.freshFileProvider();
        Activity bill = myBill("AHD", "1000100001", "Asha@2024");
        // Both storage permissions are granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        bill.findViewById(R.id.billBtnViewBill).performClick();
        assertEquals(bill.getString(R.string.msg_pdf_download_success), Host.dialog());
        // The viewer intent must be ACTION_VIEW with the PDF type and the app's provider
        // authority. The file named by the URI's last segment, inside the subfolder of the
        // external files dir, must match the backend's stored e-bill byte for byte.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        Uri uri = viewer.getData();
        assertEquals("connect.torrentpower.provider", uri.getAuthority());
        File file = new File(new File(bill.getExternalFilesDir(null), "Torrent"), uri.getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/files/ebill-1000100001.pdf")), Files.readAllBytes(file.toPath()));
    }
}
