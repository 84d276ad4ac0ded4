/*
 * Hosts NoPowerCheckComplaintFragment under a toolbar with an up arrow and shows the current
 * service number in the options menu. It also holds a two-minute MyTimer that closes the screen
 * when it finishes. onCreate assigns the activity and binding fields before init, and init builds
 * the timer and loads the fragment. The timer and the two message strings are public fields.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import connect.torrentpower.databinding.ActivityNoPowerBinding;
import connect.torrentpower.fragment.NoPowerCheckComplaintFragment;
import connect.torrentpower.utils.CM;

public class NoPowerActivity extends ActivityParent {
    NoPowerActivity activity;
    ActivityNoPowerBinding binding;
    private Menu mMenu;

    public MyTimer timer;
    /**
     * Both strings start empty, not null, so code that reads them before assignment gets "".
     */
    public String mDuration = "";
    public String mRegisterComplaintMsg = "";
    /**
     * 2 * 60 * 1000 = 120000 ms, which is two minutes. With the 1000 ms interval used in init,
     * ticks come about every second.
     */
    private final long TIMEOUT = 2 * 60 * 1000;

    public void init() {
        // Constructing a CountDownTimer does not start it; it only counts after start() is called
        // on it.
        timer = new MyTimer(TIMEOUT, 1000);
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.no_power));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Unlike MeterRelatedActivity, init does not check whether the container is filled, so
        // after a recreation a new fragment replaces the restored one.
        loadFragment(new NoPowerCheckComplaintFragment());
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.noPowerFrameContainer, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    // Closes the screen once the countdown runs out
    public class MyTimer extends CountDownTimer {
        /**
         * The total time and tick interval go straight to CountDownTimer. As an inner class,
         * MyTimer can reach the activity field in onFinish.
         */
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The same close path as back, so an expired timer and a back press leave the screen
            // the same way.
            CM.finishActivity(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = NoPowerActivity.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_no_power);
        TorrentApp.addTracker(getString(R.string.analytics_no_power));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        getMenuInflater().inflate(R.menu.service_no, menu);
        // The serviceTxt view inside the service_no action view gets the current service number
        // once, when the menu is created.
        TextView serviceNoTextView = (TextView) mMenu.findItem(R.id.action_serviceno).getActionView().findViewById(R.id.serviceTxt);
        serviceNoTextView.setText(CM.getCurrentServiceNo(activity));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow is routed through onBackPressed, so both exits share
                // CM.finishActivity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
