/*
 * Lets the user pick a meter complaint type, checks it with the server, then swaps the next screen
 * into the host's container. onCreateView binds the layout, stores the MeterRelatedActivity and
 * calls init, which shows the Agra card layout or the general one by city id and wires the click
 * listeners. Each card click stores a code in complaintCode. Submit sends that code through
 * webCallCheckOtherComplain, and its response goes to manageComplaint, which picks a save screen
 * or a check screen from the server's accept flag.
 */
package connect.torrentpower.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.MeterRelatedActivity;
import connect.torrentpower.databinding.FragmentMeterRelatedBinding;
import connect.torrentpower.model.ModelCheckOtherComplaint;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CheckOtherComplaintRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeterRelatedFragment extends Fragment implements View.OnClickListener {
    FragmentMeterRelatedBinding binding;
    MeterRelatedActivity activity;
    /**
     * Starts empty, meaning nothing is chosen, and Submit refuses to call the server while it
     * stays empty; it keeps the last choice until another card is tapped.
     */
    String complaintCode="";

    public MeterRelatedFragment() {

    }

    /**
     * Replaces whatever fragment is in checkComplFrameContainer, and commit schedules the change
     * rather than running it at once.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.checkComplFrameContainer, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The accept flag is matched ignoring case: Y opens SaveOtherComplaintFragment with the
     * message, the chosen code and the meter-related source label, N opens
     * CheckOtherComplaintFragment with only the message, and an empty or any other value leaves
     * the screen as it is.
     */
    private void manageComplaint(ModelCheckOtherComplaint data, String msg) {
        Fragment fragment = null;
        Bundle bundle = null;
        if (!TextUtils.isEmpty(data.getAccept()) && data.getAccept().equalsIgnoreCase("Y")) {
            bundle = new Bundle();
            bundle.putString("Msg", msg);
            bundle.putString("code", complaintCode);
            bundle.putString("comeFrom", activity.getString(R.string.meter_related));
            fragment = new SaveOtherComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        } else if (!TextUtils.isEmpty(data.getAccept()) && data.getAccept().equalsIgnoreCase("N")) {
            bundle = new Bundle();
            bundle.putString("Msg", msg);
            fragment = new CheckOtherComplaintFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }
    private void setClickListener() {
        binding.meterBtnSubmit.setOnClickListener(this);
        binding.meterCardBurnt.setOnClickListener(this);
        binding.meterCardFast.setOnClickListener(this);
        binding.meterCardStop.setOnClickListener(this);
        binding.meterCardDamage.setOnClickListener(this);
    }
    private void webCallCheckOtherComplain() {
        // A progress dialog is shown here and dismissed in both callbacks below.
        activity.showKcsDialog();
        CheckOtherComplaintRequest request = new CheckOtherComplaintRequest();
        request.setCity(CM.getCityId(activity));
        request.setServiceNo(CM.getServiceNo(activity));
        request.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        request.setCode(complaintCode);
        request.setLang(CM.getLanguageCode(activity, false));
        // Agra with code 0008 uses code group ZCODEGR1, and every other combination uses ZCODEGR4;
        // for example, Agra with 0003 still gets ZCODEGR4.
        if(CM.getCityId(activity).equals("AGR") && complaintCode.equals("0008")){
            request.setCodegroup("ZCODEGR1");
        }else{
            request.setCodegroup("ZCODEGR4");
        }
        WebServiceClient.getService().CheckOtherComplain(request).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable e) {
                e.printStackTrace();
                // The callback can arrive after the screen is gone, so it stops before touching
                // the dialog if the activity is null or finishing.
                if (activity == null || activity.isFinishing()) return;
                activity.dismissKcsDialog();
                // The no-internet message appears only when the call was not cancelled and CM
                // recognizes the error; other failures are only logged.
                if (!call.isCanceled() && CM.isKnownException(e)) {
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    String json;
                    CommonResponseModel res = CM.getResponse(response, CommonResponseModel.class);
                    if (res == null) return;
                    // A null parsed body or an error status ends handling here.
                    if (CM.isErrorInWebResponse(activity, res, res.getStatusCode())) return;
                    if (res.getStatus()) {
                        Type type = new TypeToken<List<ModelCheckOtherComplaint>>() {
                        }.getType();
                        // The result arrives as a generic object, so it is written back to JSON
                        // and read again as a typed list of ModelCheckOtherComplaint.
                        json = new Gson().toJson(res.getResult());
                        List<ModelCheckOtherComplaint> result = new Gson().fromJson(json, type);
                        // Only the first list item decides the next screen; an empty list makes
                        // get(0) throw, and the catch below logs it.
                        manageComplaint(result.get(0), res.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public void init() {
        if (CM.getCityId(activity).equals("AGR")) {
            binding.meterLnrForAgra.setVisibility(View.VISIBLE);
            binding.meterLnrForOther.setVisibility(View.GONE);
        } else {
            binding.meterLnrForAgra.setVisibility(View.GONE);
            binding.meterLnrForOther.setVisibility(View.VISIBLE);
        }

        setClickListener();
    }

    @Override
    public void onClick(View v) {
        // The fast, stop and damage cards each tick their own radio button, clear the other two,
        // and then store their code.
        if (v == binding.meterCardFast) {
            binding.meterRadFast.setChecked(true);
            binding.meterRadStop.setChecked(false);
            binding.meterRadDamage.setChecked(false);
            complaintCode = "0001";
        }else if(v == binding.meterCardStop){
            binding.meterRadFast.setChecked(false);
            binding.meterRadStop.setChecked(true);
            binding.meterRadDamage.setChecked(false);
            complaintCode = "0003";
        }else if(v == binding.meterCardDamage){
            binding.meterRadFast.setChecked(false);
            binding.meterRadStop.setChecked(false);
            binding.meterRadDamage.setChecked(true);
            complaintCode = "0007";
        }else if (v == binding.meterCardBurnt) {
            binding.meterRadBurnt.setChecked(true);
            complaintCode = "0008";
        }else if (v ==binding.meterBtnSubmit){
            if (!TextUtils.isEmpty(complaintCode)) {
                if (CM.isInternetAvailable(activity)) {
                    webCallCheckOtherComplain();
                } else {
                    String msg = activity.getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", msg, null);
                }
            } else {
                CM.showMessageOK(activity, "", activity.getString(R.string.msg_meter_selelction), null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meter_related, container, false);
        binding = DataBindingUtil.bind(view);
        // The activity is stored before init because init and every click handler read it through
        // CM.
        activity = (MeterRelatedActivity) getActivity();
        init();
        return view;
    }

}
