/*
 * Shows the user's complaint history as a list, fetched from the server when online and read from
 * a local table otherwise. init sets up the toolbar, connects pull-to-refresh and the reload
 * button to refreshAdapter, and loads the list once. A successful non-empty fetch replaces the
 * local table with the new records, so the offline path shows the last list that was fetched. Each
 * branch that changes the screen makes exactly one of four views visible and hides the rest: the
 * list, a no-record layout, a no-internet layout or an error layout.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdpterComplaintHistory;
import connect.torrentpower.database.Tbl_ComplaintHistory;
import connect.torrentpower.databinding.ActivityComplaintHistoryBinding;
import connect.torrentpower.model.ModelComplaintHistory;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintHistoryActivity extends ActivityParent {
    ComplaintHistoryActivity activity;
    private Menu mMenu;

    //Init Call
    private void init() {
        setSupportActionBar((binding.toolbarInclude.toolbar));
        setTitle(getString(R.string.comp_history));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                //Start Handler to load data
                new Handler().postDelayed(new Runnable() {
                    // The Handler runs this on the looper of the thread that created it, which is
                    // the main thread for this listener, so views are touched on the UI thread.
                    @Override
                    public void run() {
                        //Reload the complaint history
                        refreshAdapter();
                        // The spinner is cleared 500 ms after the pull whether or not the request
                        // has finished; the progress dialog from the web call covers the rest of
                        // the wait.
                        binding.historyRefresh.setRefreshing(false);
                    }
                }, 500);
            }
        });

        // The reload button sits inside the no-internet layout and reruns the same online or
        // offline path.
        binding.rowNoInternet.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshAdapter();
            }
        });

        refreshAdapter();
    }

    /**
     * Init Adapter
     */
    private void initializeRecycleView(List<ModelComplaintHistory> list) {
        // A new layout manager and adapter are created on every load; the existing adapter is not
        // updated.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.complaintHistoryRecyclerview.setLayoutManager(layoutManager);
        adapter = new AdpterComplaintHistory(activity, list);
        binding.complaintHistoryRecyclerview.setAdapter(adapter);
    }

    /**
     * Model FIlle For Api call
     */
    private CommonRequest modelFill() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return commonRequest;
    }

    /**
     * Refresh Adapter for History
     */
    private void refreshAdapter() {
        if (CM.isInternetAvailable(activity)) {
            webCallComplaintHistory();
        } else {
            String strError = getResources().getString(R.string.msg_internet_unavailable);
            // Offline, the dialog is shown first, and the cached list, if there is one, still
            // appears behind it.
            CM.showMessageOK(activity, "", strError, null);
            // The cached rows are the ones inserted by the last successful non-empty fetch; a null
            // or empty result falls back to the no-internet layout.
            List<ModelComplaintHistory> complaintHistoryList = new Tbl_ComplaintHistory(activity).SelectAllComplaintHistory();
            if (complaintHistoryList != null && complaintHistoryList.size() > 0) {
                binding.historyRefresh.setVisibility(View.VISIBLE);
                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                initializeRecycleView(complaintHistoryList);
            } else {
                binding.historyRefresh.setVisibility(View.GONE);
                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
            }
        }
    }

    // Complaint History Api Call
    private void webCallComplaintHistory() {
        showKcsDialog();
        CommonRequest commonRequest = modelFill();
        WebServiceClient.getService().GetComplaintHistory(commonRequest).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Views only change while the activity is alive and only for an uncancelled
                // failure that CM recognises; other failures leave the screen as it was.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t)) { //Show the no internet layout
                        binding.historyRefresh.setVisibility(View.GONE);
                        binding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                        binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                        binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    // Here the response goes to CM.getResponse without an isSuccessful check, and
                    // a null result stops the handler with the views unchanged.
                    CommonResponseModel commonResponse = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponse == null)
                        return;

                    // A status code that CM flags as an error also stops here and leaves the
                    // current layout in place.
                    if (CM.isErrorInWebResponse(activity, commonResponse, commonResponse.getStatusCode())) {
                        return;
                    }

                    if (commonResponse.getStatus()) {
                        Type type = new TypeToken<List<ModelComplaintHistory>>() {
                        }.getType();
                        // The result is written back to JSON and parsed as a typed list, with the
                        // TypeToken keeping the element type that is erased at runtime.
                        List<ModelComplaintHistory> list = new Gson().fromJson(new Gson().toJson(commonResponse.getResult()), type);
                        if (list != null && list.size() > 0) {
                            // The table is cleared before inserting, so it holds only the latest
                            // fetch and no duplicates from earlier loads; each step uses a fresh
                            // table helper.
                            new Tbl_ComplaintHistory(activity).deleteAll();
                            new Tbl_ComplaintHistory(activity).InsertComplaintHistory(list);
                            binding.historyRefresh.setVisibility(View.VISIBLE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            initializeRecycleView(list);
                        } else {
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A false status shows the error layout, again without touching the cache.
                        binding.historyRefresh.setVisibility(View.GONE);
                        binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                        binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                        binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JsonSyntaxException e) {
                    // Only JSON parse errors are caught; the dialog was already dismissed at the
                    // start of onResponse.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Assigned in onCreate before init; all view access goes through it.
     */
    ActivityComplaintHistoryBinding binding;

    @Override
    public void onBackPressed() {
        // Finishes through CM, the same as the home button.
        CM.finishActivity(activity);
    }

    //Activity Life Cycle Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ComplaintHistoryActivity.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_complaint_history);
        TorrentApp.addTracker(getString(R.string.analytics_comp_history));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.mMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.service_no, menu);
        MenuItem menuItemService = menu.findItem(R.id.action_serviceno);
        TextView txtService = menuItemService.getActionView().findViewById(R.id.serviceTxt);
        // The action view shows the current service number, which is set once when the menu is
        // created.
        txtService.setText(CM.getCurrentServiceNo(activity));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog left open by a pending request.
        dismissKcsDialog();
    }

    //action for home button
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

    /**
     * Replaced with a new instance on every load in initializeRecycleView.
     */
    AdpterComplaintHistory adapter;
    private String mCityId;
}
