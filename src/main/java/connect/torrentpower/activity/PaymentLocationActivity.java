package connect.torrentpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityPaymentLocationBinding;
import connect.torrentpower.fragment.PaymentLocationFragment;
import connect.torrentpower.utils.CM;

/**
 * The payment-location map of the current city, in the same fragment as the payment screen's map tab.
 */
public class PaymentLocationActivity extends ActivityParent {

    PaymentLocationActivity activity;
    ActivityPaymentLocationBinding binding;
    PaymentLocationFragment locationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_location);
        TorrentApp.addTracker(getString(R.string.locations));
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.locations));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        locationFragment = new PaymentLocationFragment();
        // The fragment sets its map up only once it is the visible page
        locationFragment.setMenuVisibility(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.paymentLocationFrame, locationFragment).commitNow();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The arrow opens this screen, so it is hidden here
        locationFragment.getView().findViewById(R.id.paymentRightArrow).setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        locationFragment.onActivityResult(requestCode, resultCode, data);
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
