/*
 * Sends a no-power complaint for the current service and then moves to the registration screen.
 * The failure and tripped types arrive in the fragment arguments read in onCreateView. Pressing OK
 * cancels the activity's timer and, if online, posts those types with the city, service and
 * language values from CM. On a true status the response message and the first result's duration
 * are stored on NoPowerActivity before NoPowerRegisterComplaint replaces this fragment; a false
 * status shows the server message instead.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.NoPowerActivity;
import connect.torrentpower.databinding.FragmentNpComplaintBinding;
import connect.torrentpower.model.ModelNoPowerComplaint;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.SendComplaintNpRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoPowerComplaintFragment extends Fragment implements View.OnClickListener {
    NoPowerActivity activity;
    FragmentNpComplaintBinding binding;
    /**
     * Read from the "tripped_type" and "failure_type" arguments and sent unchanged, including when
     * null.
     */
    private String trippedType;
    private String failureType;

    public NoPowerComplaintFragment() {

    }

    public void init() {
        setClickListener();
    }

    private void setClickListener() {
        binding.npCompBtnOk.setOnClickListener(this);
        binding.npCompBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.npCompBtnOk) {
            // The timer is cancelled before the connectivity check, so it stops even when only the
            // offline alert follows.
            activity.timer.cancel();
            if (CM.isInternetAvailable(activity)) {
                webCallSendComplaint();
            } else {
                String alertMsg = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", alertMsg, null);
            }

        } else if (view == binding.npCompBtnCancel) {
            // Cancel ends the whole activity without sending anything.
            CM.finishActivity(activity);
        }
    }

    private void webCallSendComplaint() {
        activity.showKcsDialog();
        SendComplaintNpRequest request = new SendComplaintNpRequest();
        request.setCity(CM.getCityId(activity));
        request.setServiceNo(CM.getServiceNo(activity));
        request.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        request.setFailureType(failureType);
        request.setTrippedType(trippedType);
        request.setLang(CM.getLanguageCode(activity, false));

        WebServiceClient.getService().SendComplaintForNoPower(request).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel resModel = CM.getResponse(response, CommonResponseModel.class);
                        if (resModel == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, resModel, resModel.getStatusCode()))
                            return;
                        if (resModel.getStatus()) {
                            Type type = new TypeToken<List<ModelNoPowerComplaint>>() {
                            }.getType();
                            // Stored before parsing, so it stays set even if the parse throws
                            // JsonSyntaxException and the fragment switch below is skipped.
                            activity.mRegisterComplaintMsg = resModel.getMessage();

                            Gson gson = new Gson();
                            String strResult = gson.toJson(resModel.getResult());
                            List<ModelNoPowerComplaint> resultList = gson.fromJson(strResult, type);
                            // With a null or empty list mDuration keeps its previous value, yet
                            // the registration fragment still loads.
                            if (resultList != null && resultList.size() > 0) {
                                activity.mDuration = resultList.get(0).getDuration();
                            }
                            NoPowerRegisterComplaint registerComplaint = new NoPowerRegisterComplaint();
                            loadFragment(registerComplaint);
                        } else {
                            // A false status keeps the user on this screen and shows the
                            // response's message field.
                            CM.showMessageOK(activity, "", resModel.message, null);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Returns without touching the UI when the activity is gone or finishing.
                if (activity == null || activity.isFinishing())
                    return;
                activity.dismissKcsDialog();
                // Only known exceptions on calls that were not cancelled show the no-internet
                // alert.
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    private void loadFragment(Fragment newFragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.noPowerFrameContainer, newFragment);
        // commitAllowingStateLoss lets the swap go ahead even if the response arrives after the
        // activity state is saved; in that case the change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_np_complaint, container, false);
        // Needs a non-null arguments bundle; without one getArguments() returns null and this line
        // throws NullPointerException.
        failureType = getArguments().getString("failure_type");
        trippedType = getArguments().getString("tripped_type");
        binding = DataBindingUtil.bind(view);
        activity = (NoPowerActivity) getActivity();

        init();
        return view;
    }
}
