package connect.torrentpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityDashboardWithoutLoginBinding;
import connect.torrentpower.fragment.DashboardWithoutLoginFragment;
import connect.torrentpower.utils.CM;

public class DashboardWithoutLoginActivity extends ActivityParent implements NavigationView.OnNavigationItemSelectedListener {
    private ActivityDashboardWithoutLoginBinding mBinding;
    private DashboardWithoutLoginActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_without_login);
        TorrentApp.addTracker(getString(R.string.analytics_dashboard));
        mActivity = this;
        // The app_bar_main include has no id; its toolbar takes the id of its own include.
        Toolbar toolbar = findViewById(R.id.toolbarInclude);
        toolbar.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
        setSupportActionBar(toolbar);
        new ActionBarDrawerToggle(mActivity, mBinding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close).syncState();
        mBinding.navigationView.setNavigationItemSelectedListener(this);
        onNavigationItemSelected(mBinding.navigationView.getMenu().getItem(0));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_dashboard:
                getSupportActionBar().setTitle(getString(R.string.dashboard));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_base, new DashboardWithoutLoginFragment(), getString(R.string.dashboard)).commit();
                item.setChecked(true);
                break;

            case R.id.nav_login:
                CM.startActivity(mActivity, LoginActivity.class);
                finish();
                break;

            case R.id.nav_quickInfo:
                CM.setSp(mActivity, "SERVICENO", "");
                CM.setSp(mActivity, "CURRENTSERVICENO", "");
                Intent intent = new Intent(mActivity, QuickInfoActivity.class);
                intent.putExtra("comeFrom", getString(R.string.without_login));
                CM.startActivity(intent, mActivity);
                break;

            case R.id.nav_contact_us:
                CM.startActivity(mActivity, ContactUsActivity.class);
                break;

            case R.id.nav_about_us:
                CM.startActivity(mActivity, AboutUsActivity.class);
                break;
        }
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            CM.showPopupExitDialog(mActivity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CM.versionUpdatePopup(mActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }
}
