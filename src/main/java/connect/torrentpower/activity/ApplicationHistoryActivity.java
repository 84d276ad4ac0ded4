/*
 * Shows the application history for the current service and caches it. On open, on pull-to-refresh
 * and on the reload button, refreshAdapter checks connectivity and either calls the web service or
 * falls back to rows saved in the local history table. A successful, non-empty server result
 * replaces the cached rows before it is shown, so the offline path displays the last list fetched
 * online. Most branches set which of four panels is visible: the list container, no-record,
 * no-internet or error. The processing dialog opens before each request and closes in both
 * callbacks and in onDestroy.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.adapter.AdpterApplicationHistory;
import connect.torrentpower.database.Tbl_ApplicationHistory;
import connect.torrentpower.databinding.ActivityAppHistotyBinding;
import connect.torrentpower.model.ModelApplicationHistory;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationHistoryActivity extends ActivityParent {

    /**
     * Holds this activity, set in onCreate before init runs, and used as the context for helpers,
     * the table and the request callbacks.
     */
    private ApplicationHistoryActivity mActivity;
    private ActivityAppHistotyBinding mBinding;
    /**
     * A new adapter replaces this one on every load rather than updating the old one.
     */
    private AdpterApplicationHistory mAdapter;

    //region Override methods

    @Override
    public void onBackPressed() {
        // Back goes through CM.finishActivity, the same path as the Up button in
        // onOptionsItemSelected.
        CM.finishActivity(mActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        //Inflate activity layout
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_app_histoty);

        // init reads the toolbar and the panels from mBinding, so it must run after the layout is
        // bound.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it is not left showing if the activity is destroyed while a request
        // is pending.
        dismissKcsDialog();// hide processing dialog when the activity is closed
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:// Respond to the action bar's Up/Home button
                CM.finishActivity(mActivity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Methods

    private void init() {
        setSupportActionBar(mBinding.toolbarInclude.toolbar);

        setTitle(getString(R.string.app_history));

        mBinding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));

        // getSupportActionBar returns the toolbar set just above, which is why this call comes
        // after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reload the data after a short delay, then stop the refresh indicator
                Handler handler = new Handler();
                // After 500 ms it starts the reload and stops the spinner. The web call runs
                // asynchronously, so the spinner stops before any response arrives, and the
                // processing dialog shows progress from then on.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshAdapter();
                        mBinding.historyRefresh.setRefreshing(false);
                    }
                }, 500);
            }
        });

        mBinding.rowNoInternet.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAdapter();
            }
        });

        refreshAdapter();//set the data
    }

    /**
     * Builds a fresh layout manager and adapter each time, so each load fully replaces the
     * previous list.
     */
    private void initializeRecycleView(List<ModelApplicationHistory> listfinal) {
        LinearLayoutManager mLlManager = new LinearLayoutManager(mActivity);
        mBinding.historyRecyclerview.setLayoutManager(mLlManager);
        mAdapter = new AdpterApplicationHistory(mActivity, listfinal);
        mBinding.historyRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Fills the request with the city, service number and current service number that CM reads for
     * this activity.
     */
    private CommonRequest modelFill() {

        CommonRequest objreq = new CommonRequest();
        objreq.setCity(CM.getCityId(mActivity));
        objreq.setServiceNo(CM.getServiceNo(mActivity));
        objreq.setCurrentServiceNo(CM.getCurrentServiceNo(mActivity));

        return objreq;
    }

    private void refreshAdapter() {

        boolean isOnline = CM.isInternetAvailable(mActivity);
        if (isOnline) {
            webcallGetApplicationHistory();
        } else {
            String msg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(mActivity, "", msg, null);

            // Offline, this reads the rows that the last successful web call stored in the table.
            List<ModelApplicationHistory> historyList = new Tbl_ApplicationHistory(mActivity).SelectAllApplicationHistory();

            // When there are cached rows they are shown, and this branch leaves the panel
            // visibility as it was.
            if (historyList != null && historyList.size() > 0) {

                initializeRecycleView(historyList);
            } else {
                // With no cache and no connection, only the no-internet panel stays visible, and
                // its reload button calls refreshAdapter again.
                mBinding.historyRefresh.setVisibility(View.GONE);
                mBinding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                mBinding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                mBinding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
            }
        }
    }

    private void webcallGetApplicationHistory() {
        // Each callback below dismisses this dialog before doing anything else.
        mActivity.showKcsDialog();

        CommonRequest objreq = modelFill();
        // set request
        Call<CommonResponseModel> call = WebServiceClient.getService().GetApplicationHistory(objreq);

        // response
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                mActivity.dismissKcsDialog();
                if (mActivity != null) {
                    // A message appears only if the activity is still running, the call was not
                    // cancelled and CM.isKnownException recognises the error; otherwise the
                    // failure is only logged.
                    if (!mActivity.isFinishing() && !call.isCanceled() && CM.isKnownException(t)) {
                        CM.showMessageOK(mActivity, "", mActivity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> mainResponse) {
                try {
                    mActivity.dismissKcsDialog();
                    if (mainResponse.isSuccessful()) {
                        CommonResponseModel objmain = CM.getResponse(mainResponse, CommonResponseModel.class);
                        // A null parsed body ends handling with no view change, since the dialog
                        // is already closed.
                        if (objmain == null) return;

                        // When CM reports an error for this status code, CM handles it and the
                        // views are left untouched.
                        if (CM.isErrorInWebResponse(mActivity, objmain, objmain.getStatusCode()))
                            return;

                        if (objmain.getStatus()) {
                            // Serialising the result and parsing it back with this TypeToken turns
                            // whatever getResult holds into a typed list. A shape that does not
                            // match throws JsonSyntaxException, which the catch below handles.
                            Type type = new TypeToken<List<ModelApplicationHistory>>() {
                            }.getType();
                            String strjson = new Gson().toJson(objmain.getResult());
                            List<ModelApplicationHistory> listfinal = new Gson().fromJson(strjson, type);

                            if (listfinal != null && listfinal.size() > 0) {
                                // The old rows are deleted before the insert, so the cache holds
                                // only the latest list. An empty result skips this and keeps the
                                // old cache.
                                new Tbl_ApplicationHistory(mActivity).deleteAll();
                                new Tbl_ApplicationHistory(mActivity).InsertApplicationHistory(listfinal);

                                mBinding.historyRefresh.setVisibility(View.VISIBLE);
                                mBinding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                                mBinding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                mBinding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);

                                initializeRecycleView(listfinal);
                            } else {
                                // The server succeeded but sent no rows, so only the no-record
                                // panel is visible.
                                mBinding.historyRefresh.setVisibility(View.GONE);
                                mBinding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                                mBinding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                mBinding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            }

                        } else {
                            // A false status shows only the error panel.
                            mBinding.historyRefresh.setVisibility(View.GONE);
                            mBinding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            mBinding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            mBinding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JsonSyntaxException je) {
                    // A parse failure is only logged: the views keep their state and the dialog
                    // was already closed at the top of this method.
                    je.printStackTrace();
                }
            }
        });
    }
    //endregion

}
