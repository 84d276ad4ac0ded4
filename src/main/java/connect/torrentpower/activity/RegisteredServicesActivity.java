/*
 * Shows each service read from the local services table as a swipeable tab titled with its service
 * number. Each page is a ServiceFragment built for its service. init sets up the toolbar, records
 * the logged-in service number, reads the table once and attaches the pager, then links the tab
 * strip to it.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.databinding.ActivityRegisteredServiceBinding;
import connect.torrentpower.fragment.ServiceFragment;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;

import java.util.List;

/**
 * One tab per registered service. The logged-in service is the parent, whose card deactivates the account.
 */
public class RegisteredServicesActivity extends ActivityParent {

    RegisteredServicesActivity activity;
    ActivityRegisteredServiceBinding binding;
    /**
     * Read from preferences in init before the pager adapter exists. It is public, so a page can
     * read it once it is created.
     */
    public String mParentServiceno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registered_service);
        TorrentApp.addTracker(getString(R.string.registered_services));
        init();
    }

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.registered_services));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mParentServiceno = CM.getServiceNo(activity);

        final List<ModelService> services = new Tbl_Services(activity).SelectAllService();
        // With a null list, neither pager nor tabs get an adapter, and the screen shows only the
        // toolbar.
        if (services == null)
            return;
        // The state adapter drops off-screen fragments and keeps only their saved state, so a long
        // list of services does not keep every page alive.
        binding.serViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The list was captured in init, so later table changes do not reach the pager
                // until the activity is rebuilt.
                return new ServiceFragment(services.get(position));
            }

            @Override
            public int getCount() {
                return services.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return services.get(position).getServiceNo();
            }
        });
        // The tab strip takes its labels from getPageTitle, which returns the service numbers.
        binding.serTabs.setupWithViewPager(binding.serViewpager);
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CM.finishActivity(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
