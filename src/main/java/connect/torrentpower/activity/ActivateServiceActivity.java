/*
 * Runs the service-activation screen, which posts a service number, mobile number and activation
 * code to the activation web service. The "comeFrom" extra picks the mode. In registration mode
 * the user picks a city from the local cities table and types every field. In the other mode the
 * stored city, service number and mobile number are shown read-only, so only the code is entered.
 * An SMS Retriever session and a local broadcast receiver fill the code field from an incoming
 * message. Submit runs the internet check, then isValid, then the request, and a successful
 * activation clears stored login credentials once its dialog is acknowledged.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerCity;
import connect.torrentpower.callback.SmsListener;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.databinding.ActivityActivateServiceBinding;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.receiver.MySMSBroadcastReceiver;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivateServiceActivity extends ActivityParent implements View.OnClickListener {

    ActivityActivateServiceBinding binding;
    ActivateServiceActivity activity;
    String[] activationCodeLabels, serviceFieldLabels;
    private String mCityId;
    String comeFrom = null;
    private MySMSBroadcastReceiver smsBroadcastReceiver;
    /**
     * Rebound in onDestroy in place of the listener set in init, because that listener captures
     * this activity's binding and MySMSBroadcastReceiver.bindListener is called statically.
     */
    private static final SmsListener NO_OP_SMS_LISTENER = new SmsListener() {
        @Override
        public void messageReceived(String messageText) {
        }
    };

    /**
     * Builds the activation request body; every text field is trimmed, so " 12345 " is sent as
     * "12345". The city comes from CM.getCityId, not from mCityId.
     */
    private JsonObject dataFill() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, binding.asEdtServiceno.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.MOBILE_CODE, binding.asEdtCode.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.MOBILE, binding.asEdtMobileno.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        return jsonObject;
    }

    /**
     * Needs binding and activity already set, so onCreate calls it only after setContentView.
     */
    private void init() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.activation_service));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without this extra comeFrom stays null; its value selects the mode here and again in
        // isValid.
        if (getIntent().hasExtra("comeFrom")) {
            comeFrom = getIntent().getStringExtra("comeFrom");
        }

        final String serviceNo = CM.getServiceNo(activity);
        CM.getCityId(activity);
        final String mobileNo = CM.getMobileNo(activity);
        final String CityName = (String) CM.getSp(activity, "CITY_NAME", "");

        // Registration mode: the city spinner replaces the read-only city field.
        if (comeFrom.equals(getString(R.string.register_lbl_activation_service))) {

            binding.asEdtCityInput.setVisibility(View.GONE);
            binding.acTxtCity.setVisibility(View.VISIBLE);
            binding.asSpnCity.setVisibility(View.VISIBLE);

            final List<ModelCity> cities = new Tbl_Cities(activity).SelectAllCity();
            // With no stored cities the spinner gets no adapter or listener, and mCityId stays
            // null.
            if (cities != null && cities.size() > 0) {
                AdapterSpinnerCity adapterRechargeAmount = new AdapterSpinnerCity(activity, R.layout.row_city, cities);
                binding.asSpnCity.setAdapter(adapterRechargeAmount);
                binding.asSpnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        AdapterSpinnerCity adapterRecAmount = (AdapterSpinnerCity) binding.asSpnCity.getAdapter();
                        int tempInt = position;
                        // A position greater than the list size falls back to index 0, the first
                        // city.
                        if (tempInt > cities.size())
                            tempInt = 0;
                        mCityId = adapterRecAmount.getItem(tempInt).getCityId();
                        // The chosen city name and id are saved to shared preferences under
                        // "CITY_NAME" and "CURRENTCITYid".
                        CM.setSp(activity, "CITY_NAME", adapterRecAmount.getItem(tempInt).getCityName());
                        CM.setSp(activity, "CURRENTCITYid", mCityId);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        } else {
            // Prefilled mode: blank or missing stored values show as empty text.
            binding.asEdtCity.setText(TextUtils.isEmpty(CityName) ? "" : CityName);
            binding.asEdtServiceno.setText(TextUtils.isEmpty(serviceNo) ? "" : serviceNo);
            binding.asEdtMobileno.setText(TextUtils.isEmpty(mobileNo) ? "" : mobileNo);

            binding.acTxtCity.setVisibility(View.GONE);
            binding.asSpnCity.setVisibility(View.GONE);
            binding.asEdtCityInput.setVisibility(View.VISIBLE);

            // Clearing both focus flags keeps city, service number and mobile from being edited,
            // leaving only the code field open.
            binding.asEdtCity.setFocusable(false);
            binding.asEdtCity.setFocusableInTouchMode(false);
            binding.asEdtServiceno.setFocusable(false);
            binding.asEdtServiceno.setFocusableInTouchMode(false);
            binding.asEdtMobileno.setFocusable(false);
            binding.asEdtMobileno.setFocusableInTouchMode(false);
        }

        //region SMS RETRIEVER API
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // Starts SmsRetriever, which waits for a matching SMS message.
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            // Nothing to do on start; a matching SMS arrives later through the broadcast receiver.
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
            }
        });

        // A failed start is only logged; the user can still type the code by hand.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
                Log.e("SMSStatus", e.getLocalizedMessage());
            }
        });

        //endregion

        //Register BroadcastReceiver to receive event from MySMSBroadcastReceiver and grabs data...
        smsBroadcastReceiver = new MySMSBroadcastReceiver();
        // Listens only for local broadcasts with action "message"; onDestroy unregisters this
        // instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsBroadcastReceiver,
                new IntentFilter("message"));

        //Register listener and grabbing data if success.
        MySMSBroadcastReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText) {
                // Fills the code only while the field is empty, so a code the user has already
                // typed is not overwritten.
                if (binding.asEdtCode.getText().toString().trim().length() == 0)
                    binding.asEdtCode.setText(messageText);
            }
        });

        setClickListener();
    }

    /**
     * Returns false as soon as a check fails. CM.ValidationTextInput signals success by returning
     * the string "valid", and each label array lines up with the fields passed after it.
     */
    private boolean isValid() {
        // Registration mode checks service number, mobile and code, and then the mobile format.
        // The other mode checks only the code, since the rest is prefilled.
        if (comeFrom.equals(getString(R.string.register_lbl_activation_service))) {
            serviceFieldLabels = new String[]{activity.getString(R.string.enter_service_no),
                    activity.getString(R.string.mobile_no), activity.getString(R.string.activationcode)};
            String valid = CM.ValidationTextInput(activity, serviceFieldLabels, binding.asEdtServiceno, binding.asEdtMobileno, binding.asEdtCode);
            if (valid.equals("valid")) {
            } else {
                return false;
            }
            if (!CM.checkMobileValidation(activity, binding.asEdtMobileno)) {
                return false;
            }
        } else {
            activationCodeLabels = new String[]{activity.getString(R.string.activationcode)};
            String valid = CM.ValidationTextInput(activity, activationCodeLabels, binding.asEdtCode);
            if (valid.equals("valid")) {
            } else {
                return false;
            }
        }
        return true;
    }

    private void setClickListener() {
        binding.asBtnSubmit.setOnClickListener(ActivateServiceActivity.this);
    }

    /**
     * Shows the progress dialog, then sends the request asynchronously. Both callbacks dismiss the
     * dialog before showing any message.
     */
    private void webCallActivateService() {
        showKcsDialog();
        JsonObject jsonObject = dataFill();
        Call<CommonResponseModel> call = WebServiceClient.getService().PostActivateService(jsonObject);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable e) {
                e.printStackTrace();
                // Skips all UI work when the activity is gone or finishing.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    // A cancelled call shows nothing. Other failures show the offline message only
                    // when CM.isKnownException accepts the error.
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(e)) {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> responseRetrofit) {
                dismissKcsDialog();
                try {
                    if (responseRetrofit.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(responseRetrofit, CommonResponseModel.class);
                        // An unparseable body returns silently; the progress dialog has already
                        // been dismissed.
                        if (commonResponseModel == null) return;
                        if (!CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            // The body's status flag decides the outcome. On true, tapping OK
                            // clears stored login credentials; on false, only the server message
                            // is shown.
                            if (commonResponseModel.getStatus()) {
                                CM.showMessageOK(activity, null, commonResponseModel.getMessage(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        CM.clearAllCredentialForlogin(activity);
                                    }
                                });
                            } else {
                                CM.showMessageOK(activity, "", commonResponseModel.getMessage(), null);
                            }
                        }
                    } else {
                        // A non-2xx HTTP reply shows the offline message, and tapping OK also
                        // clears stored credentials.
                        CM.showMessageOK(activity, null, activity.getString(R.string.msg_internet_unavailable), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.clearAllCredentialForlogin(activity);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar home button both leave through CM.finishActivity.
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled; the internet check runs before validation.
        if (v == binding.asBtnSubmit) {
            if (CM.isInternetAvailable(activity)) {
                if (isValid()) {
                    webCallActivateService();
                }
            } else {
                String msg = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", msg, null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before init and the request callbacks, which use activity as their
        // context.
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_service);

        // ANALYTICS
        TorrentApp.addTracker(getString(R.string.analytics_activate_service));

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dismissKcsDialog returns early while finishing; super.onDestroy in ActivityParent
        // already dismisses a showing dialog.
        dismissKcsDialog();
        if (smsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
        MySMSBroadcastReceiver.bindListener(NO_OP_SMS_LISTENER);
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

}
