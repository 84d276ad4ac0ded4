/*
 * Shows the complaints menu as four cards, each opening its own screen: bill, power related, meter
 * and complaint history. init sets up the toolbar, makes this activity the click listener for
 * every card, and then hides the meter and bill cards for cities listed in two comma-separated
 * shared preference values. onClick compares the clicked view with each card and starts the
 * matching activity through CM.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityComplaintBinding;
import connect.torrentpower.utils.CM;

import java.util.Arrays;
import java.util.List;

public class ComplaintActivity extends ActivityParent implements View.OnClickListener {
    ComplaintActivity activity;

    private void setClickListener() {
        binding.complCardBill.setOnClickListener(this);
        binding.complCardPowerRelated.setOnClickListener(this);
        binding.complCardMeter.setOnClickListener(this);
        binding.complCardHistory.setOnClickListener(this);
    }

    public void init() {
        setSupportActionBar((binding.toolbar));
        setTitle(getString(R.string.complaints));
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.color_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setClickListener();

        // Comma separated city ids for which the card is hidden
        String isMeterComp = (String) CM.getSp(activity, "dis_comp_meter", "");
        // The empty default means no list was stored, and then the card keeps the visibility set
        // in the layout.
        if(!TextUtils.isEmpty(isMeterComp)){
            // The pattern drops whitespace around each comma, so "A , B,C" gives A, B and C, but
            // spaces before the first id or after the last one stay, as in " A,B" giving " A";
            // matching against the city id is exact and case-sensitive.
            List<String> items = Arrays.asList(isMeterComp.split("\\s*,\\s*"));
            if (items.contains(CM.getCityId(activity))) {
                binding.complCardMeter.setVisibility(View.GONE);
            } else {
                binding.complCardMeter.setVisibility(View.VISIBLE);
            }
        }

        String isBillComp = (String) CM.getSp(activity, "dis_comp_bill", "");
        if(!TextUtils.isEmpty(isBillComp)){
            // Same rule as for the meter card: the bill card is hidden if the current city id is
            // in the list and shown otherwise.
            List<String> items = Arrays.asList(isBillComp.split("\\s*,\\s*"));
            if (items.contains(CM.getCityId(activity))) {
                binding.complCardBill.setVisibility(View.GONE);
            } else {
                binding.complCardBill.setVisibility(View.VISIBLE);
            }
        }
    }
//    Hardware back press finishes this screen
    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

//    Open activity on button click
    @Override
    public void onClick(View view) {
        // Local copy of the field; the clicked view is compared with each card by identity.
        ActivityComplaintBinding binding = this.binding;
        if (view == binding.complCardBill) {
            CM.startActivity(activity, CheckComplaintActivity.class);
        } else if (view == binding.complCardPowerRelated) {
            CM.startActivity(activity, NoPowerActivity.class);
        } else if (view == binding.complCardMeter) {
            CM.startActivity(activity, MeterRelatedActivity.class);
        } else if (view == binding.complCardHistory) {
            CM.startActivity(activity, ComplaintHistoryActivity.class);
        }
    }
//    Activity Lifecycle method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_complaint);
        // The tracker is added before init builds the screen.
        TorrentApp.addTracker(getString(R.string.analytics_complaints));
        init();
    }
//    ActionBAr menu Item Click
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //View binding
    ActivityComplaintBinding binding;
}
