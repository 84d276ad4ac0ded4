/*
 * Shows whether the current service already has a no-power complaint and sends the user on from
 * there. onCreateView binds the layout and caches the host NoPowerActivity, then init hides the
 * result panel, starts the check request if online and wires the OK button. The asynchronous
 * response takes the first ModelNoPowerComplaint from the result, and managePowerFlow branches on
 * its type code. Some codes fill the panel in place, while "N" and any unmatched code store the
 * duration on the activity and replace this fragment in the activity's container. init relies on
 * binding and activity being set first.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import connect.torrentpower.databinding.FragmentNpCheckComplaintBinding;
import connect.torrentpower.model.ModelNoPowerComplaint;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoPowerCheckComplaintFragment extends Fragment implements View.OnClickListener {
    /**
     * Host activity, cast in onCreateView; it owns the progress dialog and the mDuration field
     * that is written before a fragment swap.
     */
    NoPowerActivity activity;
    FragmentNpCheckComplaintBinding binding;


    public NoPowerCheckComplaintFragment() {

    }

    public void init() {
        // The panel stays hidden until managePowerFlow chooses to show it, so an offline start, a
        // failed call or an empty result leaves it invisible.
        binding.npCompLinMain.setVisibility(View.INVISIBLE);
        if (CM.isInternetAvailable(activity)) {
            webCallCheckNoPower();
        } else {
            String alertMsg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", alertMsg, null);
        }
        // Runs whether or not the request was sent, so the OK button can still close the activity
        // when offline.
        setClickListener();
    }
    /**
     * Builds the check request from values CM reads through the activity: city id, service number,
     * current service number and language code.
     */
    private CommonRequest modelFill() {
        CommonRequest request = new CommonRequest();

        request.setCity(CM.getCityId(activity));
        request.setServiceNo(CM.getServiceNo(activity));
        request.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        request.setLang(CM.getLanguageCode(activity, false));

        return request;
    }

    private void setClickListener() {
        binding.npProcBtnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.npProcBtnOk) {
            // OK ends the whole activity rather than returning to an earlier fragment.
            CM.finishActivity(activity);
        }
    }

    private void webCallCheckNoPower() {
        // The dialog shown here is dismissed in onResponse and, if the activity is still alive, in
        // onFailure.
        activity.showKcsDialog();
        final CommonRequest request = modelFill();
        WebServiceClient.getService().CheckNoPowerComplaint(request).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    // Both views are hidden before parsing, so every early return below leaves
                    // them hidden.
                    binding.npTxtMsg.setVisibility(View.INVISIBLE);
                    binding.npCompLinMain.setVisibility(View.INVISIBLE);
                    if (response.isSuccessful()) {
                        CommonResponseModel resModel = CM.getResponse(response, CommonResponseModel.class);
                        if (resModel == null)
                            return;
                        // Returns when CM flags an error for this status code; nothing else is
                        // shown here in that case.
                        if (CM.isErrorInWebResponse(activity, resModel, resModel.getStatusCode()))
                            return;
                        if (resModel.getStatus()) {

                            // getResult() is an untyped object, so it is written back to JSON and
                            // read again as List<ModelNoPowerComplaint> through the TypeToken; a
                            // JsonSyntaxException from this is caught below and only printed.
                            Type type = new TypeToken<List<ModelNoPowerComplaint>>() {
                            }.getType();
                            Gson gson = new Gson();
                            String strResult = gson.toJson(resModel.getResult());
                            List<ModelNoPowerComplaint> resultList = gson.fromJson(strResult, type);
                            // Only the first element drives the screen; a null or empty list
                            // leaves the panel hidden.
                            if (resultList != null && !resultList.isEmpty())
                                managePowerFlow(resultList.get(0));
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Skips all UI work when the activity is gone or finishing.
                if (activity == null || activity.isFinishing())
                    return;
                activity.dismissKcsDialog();
                // Cancelled calls and exceptions CM does not recognise get no alert; only known
                // exceptions show the no-internet message.
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Branches on the type code: "D" and "C" show the image and message the same way, "S" and "T"
     * show a countdown, "N" opens the status fragment, and anything else, including a null or
     * empty type, opens the failure fragment.
     */
    private void managePowerFlow(ModelNoPowerComplaint modelNoPowerComplaint) {
        if (!TextUtils.isEmpty(modelNoPowerComplaint.getType()) && modelNoPowerComplaint.getType().equals("D")) {
            binding.npCompdonutProgress.setVisibility(View.INVISIBLE);
            binding.npCompImg.setVisibility(View.VISIBLE);
            binding.npCompLinMain.setVisibility(View.VISIBLE);
            binding.npTxtCompMsg.setText(modelNoPowerComplaint.getMessage());
        } else if (!TextUtils.isEmpty(modelNoPowerComplaint.getType()) && modelNoPowerComplaint.getType().equals("C")) {
            binding.npCompdonutProgress.setVisibility(View.INVISIBLE);
            binding.npCompImg.setVisibility(View.VISIBLE);
            binding.npCompLinMain.setVisibility(View.VISIBLE);
            binding.npTxtCompMsg.setText(modelNoPowerComplaint.getMessage());
        } else if (!TextUtils.isEmpty(modelNoPowerComplaint.getType()) && modelNoPowerComplaint.getType().equals("N")) {
            // The duration is left on the activity before the swap.
            activity.mDuration = modelNoPowerComplaint.getDuration();
            Fragment registerComplaintFragment = new NoPowerComplaintStatusFragment();
            loadFragment(registerComplaintFragment);
        } else if (!TextUtils.isEmpty(modelNoPowerComplaint.getType()) && modelNoPowerComplaint.getType().equals("S")) {
            binding.npTxtCompMsg.setText(modelNoPowerComplaint.getMessage());
            // These defaults are kept if the duration does not parse as an integer, giving the
            // text "0: hrs" and progress 0.
            String outputTimeInMin = "0";
            String outputTimeInSec = "";
            int timeInSecond = 0;
            try {
                // The duration is split as seconds: for "125", 125 / 60 = 2 and 125 % 60 = 5,
                // which pads to "05", so the text is "2:05 hrs" and the progress is 125.
                timeInSecond = Integer.parseInt(modelNoPowerComplaint.getDuration());
                int durationInMin = timeInSecond / 60;
                outputTimeInMin = durationInMin + "";
                int durationInSecond = timeInSecond % 60;
                if (durationInSecond < 10) {
                    // %02d adds a leading zero to single-digit values, for example 7 becomes "07".
                    outputTimeInSec = String.format("%02d", +durationInSecond);
                } else {
                    outputTimeInSec = durationInSecond + "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.npCompdonutProgress.setProgress(timeInSecond);
            binding.npCompdonutProgress.setText(outputTimeInMin + ":" + outputTimeInSec + " hrs");
            binding.npCompdonutProgress.setVisibility(View.VISIBLE);
            binding.npCompImg.setVisibility(View.INVISIBLE);
            binding.npCompLinMain.setVisibility(View.VISIBLE);


        } else if (!TextUtils.isEmpty(modelNoPowerComplaint.getType()) && modelNoPowerComplaint.getType().equals("T")) {

            // Does the same calculation as the "S" branch; the donut is made visible first instead
            // of last, so the final views are the same.
            binding.npCompdonutProgress.setVisibility(View.VISIBLE);
            binding.npTxtCompMsg.setText(modelNoPowerComplaint.getMessage());
            String outputTimeInMin = "0";
            String outputTimeInSec = "";
            int timeInSecond = 0;
            try {
                timeInSecond = Integer.parseInt(modelNoPowerComplaint.getDuration());
                int durationInMin = timeInSecond / 60;
                outputTimeInMin = durationInMin + "";
                int durationInSecond = timeInSecond % 60;
                if (durationInSecond < 10) {
                    outputTimeInSec = String.format("%02d", +durationInSecond);
                } else {
                    outputTimeInSec = durationInSecond + "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.npCompdonutProgress.setProgress(timeInSecond);
            binding.npCompdonutProgress.setText(outputTimeInMin + ":" + outputTimeInSec + " hrs");
            binding.npCompImg.setVisibility(View.INVISIBLE);
            binding.npCompLinMain.setVisibility(View.VISIBLE);

        } else {
            // Fallback for every unmatched type: stores the duration and opens
            // NoPowerFailureFragment.
            activity.mDuration = modelNoPowerComplaint.getDuration();
            Fragment registerComplaintFragment = new NoPowerFailureFragment();
            loadFragment(registerComplaintFragment);
        }
    }

    /**
     * Replaces whatever is in noPowerFrameContainer. commit() throws IllegalStateException once
     * the activity state is saved, and the catch swallows it, so the swap is then dropped.
     */
    private void loadFragment(Fragment newFragment) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.noPowerFrameContainer, newFragment);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_np_check_complaint, container, false);
        // binding must be assigned before init, which reads it straight away.
        binding = DataBindingUtil.bind(view);
        // Assumes the host is a NoPowerActivity; any other host throws ClassCastException here.
        activity = (NoPowerActivity) getActivity();

        init();
        return view;
    }
}
