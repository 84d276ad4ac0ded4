/*
 * Loads HT graph data for the current city and service numbers and shows it as four swipeable
 * fragment pages. init creates the pager adapter and starts the request when a connection is
 * available. The adapter is attached only after the response parses into a non-empty mListHTGraph.
 * Page changes, from swipes or from the previous and next arrows, update the title and show or
 * hide the arrows.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.databinding.ActivityHtGraphBinding;
import connect.torrentpower.fragment.HTConsumptionFragment;
import connect.torrentpower.fragment.HTPowerFragment;
import connect.torrentpower.fragment.HTRecordedFragment;
import connect.torrentpower.fragment.HTTOUFragment;
import connect.torrentpower.model.ModelHTGraph;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HTGraphActivity extends ActivityParent implements ViewPager.OnPageChangeListener, View.OnClickListener {
    HTGraphActivity activity;
    ActivityHtGraphBinding binding;
    /**
     * Public list of the parsed graph rows; it stays null until a successful response is parsed.
     */
    public List<ModelHTGraph> mListHTGraph;
    /**
     * Created in init before the request is sent, but attached to the pager only once data has
     * arrived.
     */
    private AdapterHtGraph mHtGraphAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = (ActivityHtGraphBinding) DataBindingUtil.setContentView(this, R.layout.activity_ht_graph);
        init();
    }

    /**
     * Fills the request with the city, service number and current service number that CM holds.
     */
    private CommonRequest modelFill() {
        CommonRequest jOb = new CommonRequest();
        jOb.setCity(CM.getCityId(activity));
        jOb.setServiceNo(CM.getServiceNo(activity));
        jOb.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return jOb;
    }
    private void setClickListener() {
        binding.htGraphImgPrev.setOnClickListener(activity);
        binding.htGraphImgNext.setOnClickListener(activity);
    }

    /**
     * Shows the progress dialog and dismisses it first thing in each callback; parse errors and
     * other exceptions in onResponse are only printed.
     */
    private void webcallGetHTGraph() {
        activity.showKcsDialog();
        CommonRequest jobj = modelFill();
        Call<CommonResponseModel> call = WebServiceClient.getService().GetHTGraph(jobj);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                            return;

                        if (model.getStatus()) {
                            Type an_Type = new TypeToken<List<ModelHTGraph>>() {
                            }.getType();
                            // Serializes the generic result back to JSON and reads it as a typed
                            // list, so each generic JSON object becomes a ModelHTGraph.
                            mListHTGraph = new Gson().fromJson(new Gson().toJson(model.getResult()), an_Type);
                            // A null or empty list leaves the pager without an adapter, so no page
                            // is shown and no error is reported.
                            if (mListHTGraph != null && mListHTGraph.size() > 0) {
                                binding.htGraphViewPager.setAdapter(mHtGraphAdapter);
                            }
                        } else {
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // In this failure path the dialog is dismissed before the finishing check, so it
                // closes even when the activity is finishing.
                dismissKcsDialog();
                if (activity != null && !activity.isFinishing()) {
                    if (!call.isCanceled()) {
                        // Only exceptions CM recognises produce the offline message.
                        if (CM.isKnownException(t))
                            CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }
    /**
     * Sets up the toolbar with the first page's title, creates the adapter, hides the previous
     * arrow because the pager starts on page 0, requests the data, then wires the arrows.
     */
    public void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.htgraph_myConsumption));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mHtGraphAdapter = new AdapterHtGraph(getSupportFragmentManager());
        binding.htGraphViewPager.addOnPageChangeListener(activity);
        binding.htGraphImgPrev.setVisibility(View.INVISIBLE);
        if (CM.isInternetAvailable(activity)) {
            webcallGetHTGraph();
        } else {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", message, null);
        }
        setClickListener();
    }
    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            CM.finishActivity(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                binding.htGraphImgPrev.setVisibility(View.INVISIBLE);
                binding.htGraphImgNext.setVisibility(View.VISIBLE);
                setTitle(getString(R.string.htgraph_myConsumption));
                break;
            case 1:
                setTitle(getString(R.string.htgraph_recordedDemand));
                binding.htGraphImgPrev.setVisibility(View.VISIBLE);
                binding.htGraphImgNext.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitle(getString(R.string.htgraph_pf));
                binding.htGraphImgPrev.setVisibility(View.VISIBLE);
                binding.htGraphImgNext.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTitle(getString(R.string.htgraph_tou));
                binding.htGraphImgPrev.setVisibility(View.VISIBLE);
                binding.htGraphImgNext.setVisibility(View.INVISIBLE);
                break;
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onClick(View v) {
        if (v == binding.htGraphImgNext) {
            int item = binding.htGraphViewPager.getCurrentItem();
            // getChildCount counts the page views the pager holds now, not the adapter's pages;
            // setCurrentItem keeps the target within the adapter's range, so item + 1 on the last
            // page leaves the pager where it is.
            if (item < binding.htGraphViewPager.getChildCount()) {
                binding.htGraphViewPager.setCurrentItem(item + 1, true);
            }
        } else if (v == binding.htGraphImgPrev) {
            int item = binding.htGraphViewPager.getCurrentItem();
            // Moves back only from page 1 or later, so page 0 stays put.
            if (item > 0) {
                binding.htGraphViewPager.setCurrentItem(item - 1, true);
            }
        }
    }
    /**
     * Provides the four graph fragments in a fixed order, which onPageSelected's titles and arrows
     * depend on.
     */
    private class AdapterHtGraph extends FragmentPagerAdapter {
        private AdapterHtGraph(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases in getItem and onPageSelected.
            return 4;
        }

        @Override
        public Fragment getItem(int postion) {
            switch (postion) {
                case 0:
                    return HTConsumptionFragment.newInstance();
                case 1:
                    return HTRecordedFragment.newInstance();
                case 2:
                    return HTPowerFragment.newInstance();
                case 3:
                    return HTTOUFragment.newInstance();
                default:
                    // Any position outside 0 to 3 gets the consumption fragment.
                    return HTConsumptionFragment.newInstance();
            }
        }
    }
}
