/*
 * Presents five cards that each open a separate report or feedback screen. init sets up the
 * toolbar, registers this activity as the click listener for all five cards, and hides the
 * employee verification card for cities listed in a stored preference. onClick matches the clicked
 * view against each card by identity and starts the matching activity through CM.startActivity.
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
import connect.torrentpower.databinding.ActivityYourVoiceBinding;
import connect.torrentpower.utils.CM;

import java.util.Arrays;

public class YourVoiceActivity extends ActivityParent implements View.OnClickListener {

    YourVoiceActivity activity;
    ActivityYourVoiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_your_voice);
        TorrentApp.addTracker(getString(R.string.analytics_your_voice));
        init();
    }

    private void setClickListener() {
        binding.voiceCardTheft.setOnClickListener(this);
        binding.voiceCardSafety.setOnClickListener(this);
        binding.voiceCardEmpl.setOnClickListener(this);
        binding.voiceCardFeedback.setOnClickListener(this);
        binding.voiceCardCallBack.setOnClickListener(this);
    }

    public void init() {
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.your_voice));
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.color_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setClickListener();

        // to show and hide employee verification option based on city id
        String cityStr = (String) CM.getSp(activity, "dis_emp_verification", "");
        // If the preference is missing or empty, the card keeps the visibility defined in the
        // layout.
        if (!TextUtils.isEmpty(cityStr)) {
            // The split removes whitespace around commas, so "3, 7 ,12" becomes "3", "7" and "12";
            // the city id must equal one entry exactly, so "07" would not match "7".
            String[] cityIdList = cityStr.split("\\s*,\\s*");
            if (Arrays.asList(cityIdList).contains(CM.getCityId(activity))) {
                binding.voiceCardEmpl.setVisibility(View.GONE);
            } else {
                binding.voiceCardEmpl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference with the bound cards, and a click from any other view
        // does nothing.
        if (v == binding.voiceCardTheft) {
            CM.startActivity(activity, ReportTheftActivity.class);
        } else if (v == binding.voiceCardSafety) {
            CM.startActivity(activity, SafetyConcernActivity.class);
        } else if (v == binding.voiceCardEmpl) {
            CM.startActivity(activity, EmployeeVerificationActivity.class);
        } else if (v == binding.voiceCardFeedback) {
            CM.startActivity(activity, FeedbackActivity.class);
        } else if (v == binding.voiceCardCallBack) {
            CM.startActivity(activity, ReportCallBackActivity.class);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow finishes the screen the same way as back, through CM.finishActivity.
            CM.finishActivity(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
