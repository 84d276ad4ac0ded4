/*
 * Shows the user's application history in a swipe-to-refresh list and passes the newest entry to
 * the host screen's header. When the view is created, init wires the pull-to-refresh gesture and
 * the reload button, then runs one load straight away. Every load goes through refreshAdapter: it
 * calls the GetApplicationHistory service when CM.isInternetAvailable returns true, and otherwise
 * reads the Tbl_ApplicationHistory cache. A non-empty server list replaces the cache and is bound
 * to the RecyclerView. Empty, error and failure outcomes switch between the refresh, no-record,
 * no-internet and error panels of the shared history layout. The host must be an
 * ApplicationActivity, since it drives the progress dialog and the header.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.ApplicationActivity;
import connect.torrentpower.adapter.AdpterApplicationHistory;
import connect.torrentpower.database.Tbl_ApplicationHistory;
import connect.torrentpower.databinding.FragmentHistotyBinding;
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

public class ApplicationHistoryFragment extends Fragment {

    FragmentHistotyBinding binding;
    /**
     * Set in onCreate by casting the host, so a host of any other type throws ClassCastException.
     * It also serves as the context for the cache table, the CM helpers and the adapter.
     */
    ApplicationActivity activity;
    AdpterApplicationHistory adapter;

    /**
     * Must run after binding is set in onCreateView, because both listeners and the first
     * refreshAdapter call read it.
     */
    private void init() {
        binding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the main thread inside the refresh callback, so the
                // runnable runs there after 500 ms. The spinner is hidden as soon as
                // refreshAdapter returns, which on the online path is before the enqueued call has
                // answered.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshAdapter();
                        binding.historyRefresh.setRefreshing(false);
                    }
                }, 500);
            }
        });

        binding.rowNoInternet.reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshAdapter();
            }
        });

        refreshAdapter();
    }

    /**
     * Precondition: myList holds at least one item, since get(0) throws on an empty list; both
     * callers check size > 0 first. A new layout manager and adapter are built on every call
     * instead of updating the previous adapter.
     */
    private void initializeRecycleView(List<ModelApplicationHistory> myList) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.historyRecyclerview.setLayoutManager(layoutManager);
        adapter = new AdpterApplicationHistory(activity, myList);
        binding.historyRecyclerview.setAdapter(adapter);

        // The header uses only the first entry, and only when its application date is non-empty.
        // Otherwise the header keeps whatever values it had before.
        if (!TextUtils.isEmpty(myList.get(0).getAppDate())) {
            String requiredDate = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", myList.get(0).getAppDate());
            activity.setHeaderData(myList.get(0).getAppType(), requiredDate, myList.get(0).getStatus(), myList.get(0).getAppNo());
        }
    }

    /**
     * Each call builds a fresh request from the city, service number and current service number,
     * read through CM with the host as context.
     */
    private CommonRequest modelFill() {
        CommonRequest model = new CommonRequest();
        model.setCity(CM.getCityId(activity));
        model.setServiceNo(CM.getServiceNo(activity));
        model.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return model;
    }

    private void refreshAdapter() {
        // On the online path, panel visibility is left to the web callback. The offline path first
        // shows the unavailable message, then falls back to the cache.
        if (CM.isInternetAvailable(activity)) {
            webcallGetApplicationHistory();
        } else {
            String msg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", msg, null);

            // offline: fall back to the locally cached history
            List<ModelApplicationHistory> myList = new Tbl_ApplicationHistory(activity).SelectAllApplicationHistory();
            // A cached list is bound without changing panel visibility, so the panels keep
            // whatever state the last pass left. A null or empty cache shows only the no-internet
            // panel, whose reload button retries the load.
            if (myList != null && myList.size() > 0) {
                initializeRecycleView(myList);
            } else {
                binding.historyRefresh.setVisibility(View.GONE);
                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
            }
        }
    }

    /* ------ webcall for get application history ------ */
    private void webcallGetApplicationHistory() {
        // The dialog opened here is dismissed at the start of both onResponse and onFailure.
        activity.showKcsDialog();
        CommonRequest model = modelFill();
        Call<CommonResponseModel> myCall = WebServiceClient.getService().GetApplicationHistory(model);
        myCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> mCall, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    // If CM.getResponse yields null, or CM.isErrorInWebResponse returns true,
                    // handling stops here and the views stay unchanged.
                    CommonResponseModel mResponse = CM.getResponse(response, CommonResponseModel.class);
                    if (mResponse == null) return;
                    if (CM.isErrorInWebResponse(activity, mResponse, mResponse.getStatusCode())) {
                        return;
                    }
                    if (mResponse.getStatus()) {
                        Type nameList_Type = new TypeToken<List<ModelApplicationHistory>>() {
                        }.getType();
                        // The untyped result is serialized back to JSON and parsed through a
                        // TypeToken, so Gson builds ModelApplicationHistory objects rather than
                        // generic maps. A shape mismatch throws JsonSyntaxException, which is
                        // caught below and leaves the views as they were.
                        List<ModelApplicationHistory> nameList = new Gson().fromJson(new Gson().toJson(mResponse.getResult()), nameList_Type);
                        if (nameList != null && nameList.size() > 0) {
                            // The cache is wiped and refilled only when the server returns items.
                            // An empty reply therefore keeps the previous cached list for later
                            // offline loads.
                            new Tbl_ApplicationHistory(activity).deleteAll();
                            new Tbl_ApplicationHistory(activity).InsertApplicationHistory(nameList);
                            binding.historyRefresh.setVisibility(View.VISIBLE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            initializeRecycleView(nameList);
                        } else {
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            // With no records, all four header fields are cleared to empty
                            // strings.
                            activity.setHeaderData("", "", "", "");
                        }
                    } else {
                        // A false status shows only the error panel.
                        binding.historyRefresh.setVisibility(View.GONE);
                        binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                        binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                        binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JsonSyntaxException js) {
                    js.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> mCall, Throwable t) {
                t.printStackTrace();
                activity.dismissKcsDialog();
                // The message appears only when all of these hold: the host exists and is not
                // finishing, the call was not cancelled, and CM.isKnownException accepts the
                // throwable. In every other case the failure is only logged.
                if (activity != null && !activity.isFinishing() && !mCall.isCanceled() && CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }
/* ------ /end webcall for get application history ------ */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ApplicationActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_histoty, container, false);
        binding = DataBindingUtil.bind(rootView);
        init();
        return rootView;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }
}
