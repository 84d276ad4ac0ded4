package connect.torrentpower;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import connect.torrentpower.activity.DashboardWithLoginActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillsScratchTest {
    @BeforeClass
    public static void b() throws Exception { Host.backend(); }

    static Dialog last;
    static String dialogText() throws Exception {
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != last && ShadowDialog.getLatestDialog().isShowing());
        last = ShadowDialog.getLatestDialog();
        if (last == null) return "NO DIALOG";
        TextView t = last.findViewById(android.R.id.message);
        return t == null ? "?" : t.getText().toString();
    }

    @Test
    public void lt() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("AHD", "1000100001", "Asha@2024");
        NavigationView nav = dash.findViewById(R.id.navigationView);
        dash.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_mybill));
        Activity bill = Host.next();
        Host.waitUntil(() -> false);
        BarChart chart = bill.findViewById(R.id.MpBarChart);
        System.out.println("chart " + (chart.getData() == null ? null : chart.getData().getXVals()));
        ViewPager vp = bill.findViewById(R.id.billViewPager);
        vp.setCurrentItem(2);
        Host.waitUntil(() -> false);
        System.out.println("BILL\n" + Host.texts(bill));
        bill.findViewById(R.id.barChartRightArrow).performClick();
        Activity h = Host.next();
        System.out.println("H " + h + " " + ((BarChart) h.findViewById(R.id.MpBarChart)).getData().getXVals());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        bill.findViewById(R.id.billBtnViewBill).performClick();
        System.out.println("ebill -> " + dialogText());
        ((AlertDialog) last).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("view " + view + " " + view.getData() + " " + view.getType());
    }

    @Test
    public void ht() throws Exception {
        DashboardWithLoginActivity dash = (DashboardWithLoginActivity) Host.login("SRT", "2000200001", "Coast@2024");
        NavigationView nav = dash.findViewById(R.id.navigationView);
        dash.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_mybill));
        Activity bill = Host.next();
        Host.waitUntil(() -> false);
        bill.findViewById(R.id.barChartRightArrow).performClick();
        Activity h = Host.next();
        Host.waitUntil(() -> false);
        System.out.println("HT " + h + "\n" + Host.texts(h));
        ViewPager vp = h.findViewById(R.id.htGraphViewPager);
        System.out.println("adapter " + vp.getAdapter());
        h.findViewById(R.id.htGraphImgNext).performClick();
        Host.waitUntil(() -> false);
        System.out.println("HT2 " + vp.getCurrentItem() + "\n" + Host.texts(h));
    }
}
