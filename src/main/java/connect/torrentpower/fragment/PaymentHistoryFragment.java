/*
 * Shows a customer's payment history in a list, loading it from a web service when a network is
 * available and from a local table otherwise. refreshAdapter is the single entry point: it runs
 * when the view is created, on pull-to-refresh and from the reload button, and either starts the
 * remote call or reads cached rows. A successful non-empty response replaces the cached table and
 * rebuilds the list. Other outcomes switch which of four panels is visible: list, no-record,
 * no-internet or error. Permission results go to EasyPermissions, so a grant for this fragment's
 * request code starts the adapter's PDF download.
 */
package connect.torrentpower.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.adapter.AdpterPaymentHistory;
import connect.torrentpower.database.Tbl_PaymentHistory;
import connect.torrentpower.databinding.FragmentHistotyBinding;
import connect.torrentpower.model.ModelPaymentHistory;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentHistoryFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreate by casting getActivity(), so the fragment must be hosted by PaymentActivity
     * or that cast throws ClassCastException.
     */
    PaymentActivity activity;
    /**
     * Replaced by a new instance each time the list is rebuilt; onPermissionsGranted calls
     * downloadPdf on whichever instance is current.
     */
    public AdpterPaymentHistory mAdapter;
    /**
     * Only a permission grant carrying this code leads to a PDF download in onPermissionsGranted.
     */
    public int RC_READ_WRITE_PERM_PAYMENT = 131;
    FragmentHistotyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (PaymentActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_histoty, container, false);
        // Binds the already inflated root; init must run after this because every listener and
        // panel toggle goes through binding.
        binding = DataBindingUtil.bind(rootView);
        init();
        return rootView;
    }

    private void init() {
        binding.historyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay the list is refreshed and the spinner stopped.
                // refreshAdapter only enqueues the web call, so the spinner stops before the
                // result arrives; the progress dialog covers the wait.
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
            public void onClick(View v) {
                refreshAdapter();
            }
        });
        // Initial load, repeated each time the view is recreated.
        refreshAdapter();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }

    /**
     * Callers only pass non-empty lists, which this relies on because it reads get(0) for the
     * header.
     */
    private void initializeRecycleView(List<ModelPaymentHistory> responseModelList) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        binding.historyRecyclerview.setLayoutManager(mLayoutManager);
        // A fresh adapter on every load, so the previous list and its scroll position are
        // discarded.
        mAdapter = new AdpterPaymentHistory(activity, this, getContext(), responseModelList);
        binding.historyRecyclerview.setAdapter(mAdapter);
        // The header is updated only when the first entry has a payment date. The conversion turns
        // "yyyy-MM-dd HH:mm:ss" into "dd-MM-yyyy", dropping the time part, and the amount is
        // prefixed with the rupee string.
        if(!TextUtils.isEmpty(responseModelList.get(0).getPaymentDate())) {
            String Date = CM.converDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", responseModelList.get(0).getPaymentDate());
            activity.setHeaderData(activity.getString(R.string.rs)+" "+responseModelList.get(0).getAmount(), Date);
        }
    }

    /**
     * Request fields come from values CM keeps for the selected city and service numbers.
     */
    private CommonRequest modelFill() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return commonRequest;
    }

    private void refreshAdapter() {
        if (CM.isInternetAvailable(activity)) {
            webcallGetPaymentHistory();
        } else {
            // Offline path: shows whatever the last successful online load stored. With cached
            // rows, panel visibility is left as it was before.
            Tbl_PaymentHistory tbl_paybill = new Tbl_PaymentHistory(activity);
            List<ModelPaymentHistory> responseModelList = tbl_paybill.SelectAllPaymentHistory();
            if (responseModelList != null && responseModelList.size() > 0) {
                initializeRecycleView(responseModelList);
            } else {
                // No network and no cache, so the no-internet panel is shown; its reload button
                // calls refreshAdapter again.
                binding.historyRefresh.setVisibility(View.GONE);
                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.VISIBLE);
                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
            }
        }
    }

    // get payment history web service
    private void webcallGetPaymentHistory() {
        // Dismissed as the first step of both callbacks, so it closes on every outcome.
        activity.showKcsDialog();
        CommonRequest commonRequest = modelFill();
        Call<CommonResponseModel> call = WebServiceClient.getService().GetPaymentHistory(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                activity.dismissKcsDialog();
                // The error panel appears only when the activity is still alive, the call wasn't
                // cancelled and CM.isKnownException accepts the throwable; otherwise the layout is
                // left unchanged.
                if (activity != null && !activity.isFinishing()
                        && !call.isCanceled()
                        // a cancelled call also ends up in onFailure(), so it is skipped here
                        && CM.isKnownException(t)) {
                    binding.historyRefresh.setVisibility(View.GONE);
                    binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                    binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                    binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                activity.dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        // A null model returns without touching the panels.
                        CommonResponseModel webserviceModel = CM.getResponse(response, CommonResponseModel.class);
                        if (webserviceModel == null)
                            return;
                        // When CM reports an error for the status code, it handles that case
                        // itself and the layout stays as it was.
                        if (CM.isErrorInWebResponse(activity, webserviceModel, webserviceModel.getStatusCode()))
                            return;
                        if (webserviceModel.getStatus()) {
                            // The anonymous TypeToken subclass keeps the List<ModelPaymentHistory>
                            // generic type, which erasure would otherwise lose for Gson.
                            Type type = new TypeToken<List<ModelPaymentHistory>>() {
                            }.getType();
                            // Converts getResult into typed models by a JSON round-trip; a shape
                            // that doesn't match throws JsonSyntaxException, which is caught
                            // below.
                            List<ModelPaymentHistory> responseModelList = new Gson().fromJson(new Gson().toJson(webserviceModel.getResult()), type);
                            if (responseModelList != null && responseModelList.size() > 0) {
                                // Delete-then-insert leaves the cache holding only the latest
                                // server list; an empty response never reaches this, so it keeps
                                // the old cache.
                                new Tbl_PaymentHistory(activity).deleteAll();
                                new Tbl_PaymentHistory(activity).InsertPaymentHistory(responseModelList);
                                binding.historyRefresh.setVisibility(View.VISIBLE);
                                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                                initializeRecycleView(responseModelList);

                            } else {
                                // Successful status but no rows: the no-record panel is shown.
                                binding.historyRefresh.setVisibility(View.GONE);
                                binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.VISIBLE);
                                binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                                binding.rowErrorLayout.errorMainLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Status false from the service: the error panel is shown.
                            binding.historyRefresh.setVisibility(View.GONE);
                            binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                            binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                            binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Non-2xx HTTP reply: a message dialog whose OK button closes the
                        // activity.
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    binding.historyRefresh.setVisibility(View.GONE);
                    binding.rowNoRecoedLayout.noRecordMainLayout.setVisibility(View.GONE);
                    binding.rowNoInternet.noInternetMainLayout.setVisibility(View.GONE);
                    binding.rowErrorLayout.errorMainLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_READ_WRITE_PERM_PAYMENT) {
            mAdapter.downloadPdf();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission is permanently denied, the system dialog won't appear again, so the
        // user is sent to the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
