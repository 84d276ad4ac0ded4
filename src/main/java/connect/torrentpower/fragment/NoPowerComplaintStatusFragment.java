/*
 * Shows the progress of a no-power complaint. When its view is created it asks the web service for
 * the complaint's status, using the city and service numbers kept by CM, and animates a progress
 * bar and four stage checkboxes from the first entry returned. The request runs asynchronously:
 * its callback converts the result into a list of status models, stores it in statusList and
 * passes the first entry to manageStatusFlow. manageStatusFlow picks one of four CountDownTimer
 * animations from the entry's four flags and binds the entry to the layout. The OK button finishes
 * the host activity, and the map image opens a detail screen with the stored entry.
 */
package connect.torrentpower.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.ComplaintStatusFragmentActivity;
import connect.torrentpower.activity.NoPowerActivity;
import connect.torrentpower.databinding.FragmentNpComplaintStatusBinding;
import connect.torrentpower.model.ModelCheckNoPowerStatus;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoPowerComplaintStatusFragment extends Fragment implements View.OnClickListener {
    /**
     * Bar value, built up in steps of 100 by the timer ticks; 1000, 2000 and 3000 are the values
     * at which comStaChkAll, comStaChkTran and comStaChkCom get ticked.
     */
    int progress = 0;
    NoPowerActivity activity;
    FragmentNpComplaintStatusBinding binding;
    /**
     * Parsed entries from the last successful response with a true status; only index 0 is read,
     * both for the animation and for the map tap.
     */
    List<ModelCheckNoPowerStatus> statusList;

    public NoPowerComplaintStatusFragment() {
    }

    private void manageStatusFlow(final ModelCheckNoPowerStatus status) {
        if (!TextUtils.isEmpty(status.getSLat()) && !TextUtils.isEmpty(status.getSLong())
                && !TextUtils.isEmpty(status.getFLat()) && !TextUtils.isEmpty(status.getFLong())) {
            binding.comStaImgMap.setVisibility(View.VISIBLE);
        } else {
            binding.comStaImgMap.setVisibility(View.GONE);
        }
        // The maximum equals the full 3000 ms run, so a 2000 ms run ends the bar at two thirds and
        // a 1000 ms run at one third.
        binding.npProgressSuc.setMax(3000);
        if (status.getAFlag() && status.getIFlag() && status.getCFlag() && status.getRFlag()) {
            // Every 100 ms tick adds 100 to progress: tick 10 reaches 1000 and ticks comStaChkAll,
            // tick 20 reaches 2000 for comStaChkTran, and tick 30 reaches 3000 for comStaChkCom.
            new CountDownTimer(3000, 100 /* 0.1sec interval */) {

                // onFinish writes the final bar value and checkbox states directly, so the end
                // state holds even if fewer ticks arrive than the duration divided by the
                // interval.
                public void onFinish() {
                    binding.npProgressSuc.setProgress(3000);
                    binding.comStaChkAll.setChecked(true);
                    binding.comStaChkTran.setChecked(true);
                    binding.comStaChkCom.setChecked(true);
                }

                public void onTick(long millisUntilFinished) {
                    // Every branch that starts a timer requires getRFlag(), so comStaChkReg is
                    // ticked on the first tick.
                    if (status.getRFlag()) {
                        binding.comStaChkReg.setChecked(true);
                    }
                    progress = progress + 100;
                    binding.npProgressSuc.setProgress(progress);

                    // Exact equality works because progress moves only in steps of 100 from 0; the
                    // else-if chain ticks at most one checkbox per tick.
                    if (progress == 1000 && status.getAFlag()) {
                        binding.comStaChkAll.setChecked(true);
                    } else if (progress == 2000 && status.getIFlag()) {
                        binding.comStaChkTran.setChecked(true);
                    } else if (progress == 3000 && status.getCFlag()) {
                        binding.comStaChkCom.setChecked(true);
                    }
                }
            }.start();
        } else if (status.getRFlag() && status.getAFlag() && status.getIFlag() && !status.getCFlag()) {
            // Same tick logic, but a 2000 ms run ends before progress can reach 3000, so
            // comStaChkCom is left unticked and onFinish clears it explicitly.
            new CountDownTimer(2000, 100 /* 0.1sec interval */) {

                public void onFinish() {
                    binding.npProgressSuc.setProgress(2000);
                    binding.comStaChkAll.setChecked(true);
                    binding.comStaChkTran.setChecked(true);
                    binding.comStaChkCom.setChecked(false);
                }

                public void onTick(long millisUntilFinished) {
                    if (status.getRFlag()) {
                        binding.comStaChkReg.setChecked(true);
                    }
                    progress = progress + 100;
                    binding.npProgressSuc.setProgress(progress);

                    if (progress == 1000 && status.getAFlag()) {
                        binding.comStaChkAll.setChecked(true);
                    } else if (progress == 2000 && status.getIFlag()) {
                        binding.comStaChkTran.setChecked(true);
                    } else if (progress == 3000 && status.getCFlag()) {
                        binding.comStaChkCom.setChecked(true);
                    }
                }
            }.start();
        } else if (status.getRFlag() && status.getAFlag() && !status.getIFlag() && !status.getCFlag()) {
            // A 1000 ms run reaches only the 1000 step, which ticks comStaChkAll; onFinish clears
            // comStaChkTran and comStaChkCom.
            new CountDownTimer(1000, 100 /* 0.1sec interval */) {

                public void onFinish() {
                    binding.npProgressSuc.setProgress(1000);
                    binding.comStaChkAll.setChecked(true);
                    binding.comStaChkCom.setChecked(false);
                    binding.comStaChkTran.setChecked(false);
                }

                public void onTick(long millisUntilFinished) {
                    if (status.getRFlag()) {
                        binding.comStaChkReg.setChecked(true);
                    }
                    progress = progress + 100;
                    binding.npProgressSuc.setProgress(progress);

                    if (progress == 1000 && status.getAFlag()) {
                        binding.comStaChkAll.setChecked(true);
                    } else if (progress == 2000 && status.getIFlag()) {
                        binding.comStaChkTran.setChecked(true);
                    } else if (progress == 3000 && status.getCFlag()) {
                        binding.comStaChkCom.setChecked(true);
                    }
                }
            }.start();
        } else if (status.getRFlag() && !status.getAFlag() && !status.getIFlag() && !status.getCFlag()) {
            // Zero duration: onTick never runs, so onFinish ticks Registered, keeps the bar at 0
            // and clears all three later stages.
            new CountDownTimer(0, 100 /* 0.1sec interval */) {

                public void onFinish() {
                    binding.comStaChkReg.setChecked(true);
                    binding.npProgressSuc.setProgress(0);
                    binding.comStaChkCom.setChecked(false);
                    binding.comStaChkTran.setChecked(false);
                    binding.comStaChkAll.setChecked(false);
                }

                public void onTick(long millisUntilFinished) {
                    if (status.getRFlag()) {
                        binding.comStaChkReg.setChecked(true);
                    }
                    progress = progress + 100;
                    binding.npProgressSuc.setProgress(progress);

                    if (progress == 1000 && status.getAFlag()) {
                        binding.comStaChkAll.setChecked(true);
                    } else if (progress == 2000 && status.getIFlag()) {
                        binding.comStaChkTran.setChecked(true);
                    } else if (progress == 3000 && status.getCFlag()) {
                        binding.comStaChkCom.setChecked(true);
                    }
                }
            }.start();
        }

        // Sets the layout's data-binding variable to this entry for every flag combination,
        // including those that start no timer.
        binding.setModelNpStatus(status);
    }

    /**
     * Builds the request body from the city id, service number and current service number that CM
     * reads through the host activity.
     */
    private CommonRequest modelFill() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(activity));
        commonRequest.setServiceNo(CM.getServiceNo(activity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        return commonRequest;
    }

    private void setClickListener() {
        binding.npStatusBtnOk.setOnClickListener(this);
        binding.comStaImgMap.setOnClickListener(this);
    }

    /**
     * The loading dialog shown here is dismissed in both callbacks.
     */
    private void webCallCheckNoPowerStatus() {
        activity.showKcsDialog();
        CommonRequest commonRequest = modelFill();

        Call<CommonResponseModel> call = WebServiceClient.getService().CheckNoPowerStatus(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // The host may be gone when a failure arrives, so the dialog and the message are
                // touched only while it is alive; a cancelled call, or an exception CM does not
                // recognise, only logs the stack trace.
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        // A null model, or one that CM.isErrorInWebResponse flags, ends processing
                        // early without touching the views.
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null) return;
                        if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            return;
                        }

                        // getResult() is serialised back to JSON and parsed with a TypeToken to
                        // turn it into a typed List<ModelCheckNoPowerStatus>; a
                        // JsonSyntaxException is caught below and leaves statusList unchanged.
                        if (commonResponseModel.getStatus()) {
                            Type type = new TypeToken<List<ModelCheckNoPowerStatus>>() {
                            }.getType();
                            String json = new Gson().toJson(commonResponseModel.getResult());
                            statusList = new Gson().fromJson(json, type);
                            // A null or empty list starts no animation and keeps the map tap
                            // inert.
                            if (statusList != null && !statusList.isEmpty()) {
                                manageStatusFlow(statusList.get(0));
                            }

                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Listeners are attached before the connectivity check, so OK still closes the screen when
     * offline and no request is sent.
     */
    public void init() {
        setClickListener();
        boolean isNetAvailable = CM.isInternetAvailable(activity);
        if (isNetAvailable)
            webCallCheckNoPowerStatus();
        else {
            String msg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", msg, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_np_complaint_status, container, false);
        binding = DataBindingUtil.bind(rootView);
        // The cast requires the host to be a NoPowerActivity; binding and activity must both be
        // set before init(), which uses them.
        activity = (NoPowerActivity) getActivity();
        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Closing is left to CM.finishActivity with the host activity.
        if (v == binding.npStatusBtnOk) {
            CM.finishActivity(activity);
        } else if (v == binding.comStaImgMap && statusList != null && !statusList.isEmpty()) {
            Intent intent = new Intent(activity, ComplaintStatusFragmentActivity.class);
            // statusList is filled only by a successful response with a true status. Until it
            // holds an entry, a tap on the map does nothing.
            intent.putExtra("INTENT_STATUS_OBJ", statusList.get(0));
            CM.startActivity(intent, activity);
        }
    }
}
