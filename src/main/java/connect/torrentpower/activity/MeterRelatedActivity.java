/*
 * Shows MeterRelatedFragment in a container under a toolbar that has an up arrow, and puts the
 * current service number in the options menu. onCreate assigns the activity and binding fields
 * before init, which reads both. init adds the fragment only when the container is empty. Back,
 * the home item and the menu all work from the same activity reference.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityMeterRelatedBinding;
import connect.torrentpower.fragment.MeterRelatedFragment;
import connect.torrentpower.utils.CM;

public class MeterRelatedActivity extends ActivityParent {
    MeterRelatedActivity activity;
    ActivityMeterRelatedBinding binding;
    /**
     * Kept from onCreateOptionsMenu; no other method here reads it.
     */
    private Menu mMenu;

    public void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.meter_related));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (getSupportFragmentManager().findFragmentById(R.id.checkComplFrameContainer) == null) {
            loadFragment(new MeterRelatedFragment());
        }
    }

    /**
     * replace() removes whatever fragment is already in the container. init() calls this only when
     * the container is empty, so after a recreation the restored fragment is kept. commit()
     * is applied asynchronously.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.checkComplFrameContainer, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back goes through CM.finishActivity rather than the default back handling, the same path
        // as the home item below.
        CM.finishActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = MeterRelatedActivity.this;
        // The binding must exist before init, which uses the included toolbar layout.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_meter_related);
        TorrentApp.addTracker(getString(R.string.analytics_meter_comp));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        getMenuInflater().inflate(R.menu.service_no, menu);
        // The service_no item has a custom action view, and its serviceTxt view shows
        // CM.getCurrentServiceNo. The text is set once when the menu is built.
        TextView serviceNoTextView = (TextView) mMenu.findItem(R.id.action_serviceno).getActionView().findViewById(R.id.serviceTxt);
        serviceNoTextView.setText(CM.getCurrentServiceNo(activity));
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(MeterRelatedActivity.this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
