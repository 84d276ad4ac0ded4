/*
 * Presents four cards: scheduled outages, scheduled meter reading, and the redressal-forum and FAQ
 * pages. The first three are hidden when the current city appears in that card's preference list.
 * init sets up the toolbar and click listeners and then runs the city checks. onClick maps each
 * card to its destination screen.
 */
package connect.torrentpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityQuickInfoBinding;
import connect.torrentpower.utils.CM;

import java.util.Arrays;

/**
 * Menu of the outage, meter-reading, redressal forum and FAQ cards; the first three can be hidden per city.
 */
public class QuickInfoActivity extends ActivityParent implements View.OnClickListener {

    QuickInfoActivity activity;
    ActivityQuickInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_info);
        TorrentApp.addTracker(getString(R.string.nav_quick_info));
        init();
    }

    public void init() {
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.nav_quick_info));
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.color_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.quickCardSch.setOnClickListener(this);
        binding.quickCardMeter.setOnClickListener(this);
        binding.quickCardForum.setOnClickListener(this);
        binding.quickCardFaq.setOnClickListener(this);

        // Each key names a preference holding city ids. The FAQ card has no such key, so this code
        // never hides it.
        hideForCity("dis_sche_outage", binding.quickCardSch);
        hideForCity("dis_sche_meter", binding.quickCardMeter);
        hideForCity("rederessalDisable", binding.quickCardForum);
    }

    // The pref holds comma-separated city ids for which the card is hidden
    private void hideForCity(String key, View card) {
        String cityIds = (String) CM.getSp(activity, key, "");
        // An empty or missing preference leaves the card's visibility as the layout set it.
        if (!TextUtils.isEmpty(cityIds)) {
            // The pattern trims spaces around commas, so "3, 7 ,9" splits into "3", "7" and "9",
            // and city id "7" hides the card. Spaces at the very ends of the list are kept, and a
            // city not listed makes the card visible.
            card.setVisibility(Arrays.asList(cityIds.split("\\s*,\\s*")).contains(CM.getCityId(activity)) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Forum and FAQ share FAQAndRedressalActivity, which gets the resolved title text in
     * "comeFrom" rather than the resource id.
     */
    private void openPage(int title) {
        Intent intent = new Intent(activity, FAQAndRedressalActivity.class);
        intent.putExtra("comeFrom", getString(title));
        CM.startActivity(intent, activity);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.quickCardSch) {
            CM.startActivity(activity, ScheduledOutagesActivity.class);
        } else if (v == binding.quickCardMeter) {
            CM.startActivity(activity, ScheduledMeterReadingActivity.class);
        } else if (v == binding.quickCardForum) {
            openPage(R.string.redressal_forum);
        } else if (v == binding.quickCardFaq) {
            openPage(R.string.faqs);
        }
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
