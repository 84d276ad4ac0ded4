/*
 * Shows the bill history in a swipe-to-refresh list and puts the latest bill's amount, due date
 * and payment date into the host screen's header. init wires pull-to-refresh and the reload
 * button, then loads once. refreshAdapter calls the GetBillHistory service when
 * CM.isInternetAvailable returns true, and otherwise reads the Tbl_BillHistory cache. A non-empty
 * server list replaces the cache and is bound to the RecyclerView; other outcomes pick one of the
 * refresh, no-record, no-internet and error panels of the shared history layout. No progress
 * dialog is shown, and the HTTP success flag is checked before parsing. The host must be a
 * MyBillActivity.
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
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.adapter.AdpterBillHistory;
import connect.torrentpower.database.Tbl_BillHistory;
import connect.torrentpower.databinding.FragmentHistotyBinding;
import connect.torrentpower.model.ModelBillHistory;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillHistoryFragment extends Fragment {

    FragmentHistotyBinding binding;
    /**
     * Assigned in onCreate by casting the host, so any other host type throws ClassCastException.
     * It is the context for CM, the cache table and the adapter.
     */
    MyBillActivity activity;
    AdpterBillHistory adapter;

    /**
     * Must run after binding exists; the final call performs the first load when the view is
     * created.
     */
    private void init() {
        binding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs refreshAdapter on the main thread 500 ms after the pull, then stops the
                // spinner right away, before any enqueued call has answered.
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
     * Requires a non-empty list, since get(0) is read; both callers check size > 0 first. A fresh
     * layout manager and adapter replace the old ones on each call.
     */
    private void initializeRecycleView(List<ModelBillHistory> myList) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.historyRecyclerview.setLayoutManager(layoutManager);
        adapter = new AdpterBillHistory(activity, myList);
        binding.historyRecyclerview.setAdapter(adapter);

        // The header is set only when the first bill has a due date, and a missing payment date is
        // passed as "". The amount is the rs string, a space and getNetAmount, so a net amount of
        // 1250 becomes that string followed by " 1250".
        if (!TextUtils.isEmpty(myList.get(0).getDueDate())) {
            String dueDate = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", myList.get(0).getDueDate());
            String paymentDate = "";
            if (!TextUtils.isEmpty(myList.get(0).getPaymentDate()))
                paymentDate = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", myList.get(0).getPaymentDate());

            activity.setHeaderData(activity.getString(R.string.rs) + " " + myList.get(0).getNetAmount(), dueDate, paymentDate);
        }
    }

    /**
     * The three request fields come from CM lookups on the host at the time of each load.
     */
    private CommonRequest modelFill() {
        CommonRequest model = new CommonRequest();
        model.setCity(CM.getCityId(activity));
        model.setServiceNo(CM.getServiceNo(activity));
        model.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return model;
    }

    private void refreshAdapter() {
        // On the online path, panel visibility is left to the web callback. Offline, the
        // unavailable message is shown before the cache is read.
        if (CM.isInternetAvailable(activity)) {
            webcallGetBillHistory();
        } else {
            String msg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", msg, null);

            // offline: fall back to the locally cached history
            List<ModelBillHistory> myList = new Tbl_BillHistory(activity).SelectAllBillHistory();
            // Cached bills are bound without changing panel visibility. With a null or empty
            // cache, only the no-internet panel is shown.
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

    /* ------ webcall for get bill history ------ */
    private void webcallGetBillHistory() {
        CommonRequest model = modelFill();
        Call<CommonResponseModel> myCall = WebServiceClient.getService().GetBillHistory(model);
        myCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> mCall, Response<CommonResponseModel> response) {
                try {
                    // A reply that is not successful skips parsing, shows the
                    // internam_server_error message and leaves the panels unchanged.
                    if (response.isSuccessful()) {
                        CommonResponseModel mResponse = CM.getResponse(response, CommonResponseModel.class);
                        if (mResponse == null) return;
                        // A null parsed response, or CM.isErrorInWebResponse returning true, stops
                        // handling with the views unchanged.
                        if (CM.isErrorInWebResponse(activity, mResponse, mResponse.getStatusCode())) {
                            return;
                        }
                        if (mResponse.getStatus()) {
                            Type nameList_Type = new TypeToken<List<ModelBillHistory>>() {
                            }.getType();
                            // The untyped result is round-tripped through JSON with a TypeToken to
                            // get ModelBillHistory objects. A mismatch throws JsonSyntaxException,
                            // which is caught below.
                            List<ModelBillHistory> nameList = new Gson().fromJson(new Gson().toJson(mResponse.getResult()), nameList_Type);
                            if (nameList != null && nameList.size() > 0) {
                                // Only a non-empty reply replaces the cache, so an empty reply
                                // keeps the old cached bills.
                                new Tbl_BillHistory(activity).deleteAll();
                                new Tbl_BillHistory(activity).InsertBillHistory(nameList);
                                binding.historyRefresh.setVisibility(View.VISIBLE);
                                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                                initializeRecycleView(nameList);
                            } else {
                                // With no records, only the no-record panel is shown and the
                                // header is left as it was.
                                binding.historyRefresh.setVisibility(View.GONE);
                                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // A false status shows only the error panel.
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException js) {
                    js.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> mCall, Throwable t) {
                t.printStackTrace();
                // Shows the error panel only when the host exists and is not finishing, the call
                // was not cancelled, and CM.isKnownException accepts the throwable. Otherwise the
                // failure is only logged.
                if (activity != null && !activity.isFinishing() && !mCall.isCanceled() && CM.isKnownException(t)) {
                    binding.historyRefresh.setVisibility(View.GONE);
                    binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                    binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                    binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
/* ------ /end webcall for get bill history ------ */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MyBillActivity) getActivity();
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
