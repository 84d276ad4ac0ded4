/*
 * Presents application history and apply-online pages in a ViewPager tied to a TabLayout, beneath
 * a summary card. The card stays hidden until setHeaderData is called with a non-empty load. That
 * call also stores the application number that the view-detail button passes to
 * ApplicationDetailActivity.
 */
package connect.torrentpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityApplicationBinding;
import connect.torrentpower.fragment.ApplicationHistoryFragment;
import connect.torrentpower.fragment.ApplyOnlineFrgment;
import connect.torrentpower.utils.CM;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an application summary header above a pager of history and apply-online tabs. "View detail" opens
 * ApplicationDetailActivity with the current application number.
 */
public class ApplicationActivity extends ActivityParent implements View.OnClickListener {

    ApplicationActivity activity;
    ActivityApplicationBinding binding;
    /**
     * Stays empty until setHeaderData runs. Tapping view detail before that passes an empty
     * string, which ApplicationDetailActivity treats as nothing to load.
     */
    String appNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(ApplicationActivity.this, R.layout.activity_application);
        TorrentApp.addTracker(getString(R.string.analytics_application));
        init();
    }

    private void setClickListener() {
        binding.appBtnViewDetail.setOnClickListener(this);

    }

    public void init() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        this.setTitle(getString(R.string.dashboard_application));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter must be set before setupWithViewPager, because the tabs are built from the
        // adapter's page titles.
        setupViewPager();
        binding.tabsEmpVer.setupWithViewPager(binding.viewpagerApp);
        setClickListener();

    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.appBtnViewDetail) {
            Intent intent = new Intent(activity, ApplicationDetailActivity.class);
            intent.putExtra("AppNo", appNo);
            CM.startActivity(intent, activity);
        }
    }

    private void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order: history first, apply-online
        // second.
        adapter.addFragment(new ApplicationHistoryFragment(), getString(R.string.app_history));
        ApplyOnlineFrgment obj = new ApplyOnlineFrgment();
        adapter.addFragment(obj, getString(R.string.apply_online));
        binding.viewpagerApp.setAdapter(adapter);
    }

    /*To Set Header Data*/
    public void setHeaderData(String load, String appdt, String status, String AppNo) {
        // Each empty or null value is shown as "Na". Visibility depends only on load: for example,
        // load "" with status "Open" hides the card even though the status text was set.
        binding.appTxtLoad.setText(!TextUtils.isEmpty(load) ? load : "Na");
        binding.appTxtDueDate.setText(TextUtils.isEmpty(appdt) ? "Na" : appdt);
        binding.appBtnStatus.setText(TextUtils.isEmpty(status) ? "Na" : status);
        // Stored even when empty or null, and passed to the detail screen as is.
        this.appNo = AppNo;
        if (TextUtils.isEmpty(load)) {
            binding.appCardView.setVisibility(View.GONE);
        } else {
            binding.appCardView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills in step, so index i
     * gives both the page and its tab title.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
