/*
 * Confirms a finished action. Its layout starts as a payment-done screen, and init turns it into a
 * meter-reading confirmation when the "comeFrom" extra equals the submit_meter_reading string,
 * showing the INTENT_DATA text and relabelling the button to done. The button closes the screen
 * only while it carries that done label. webCallLogIn posts the request built by modelfille,
 * stores the token, service number and city id from the first result entry, and then opens
 * DashboardWithLoginActivity.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.databinding.ActivityPaymentDoneBinding;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.LoginRequestModel;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentDoneActivity extends ActivityParent implements View.OnClickListener {

    ActivityPaymentDoneBinding binding;

    PaymentDoneActivity activity;

    /**
     * Both stay null when the starting intent lacks the matching extra, which leaves the default
     * payment-done layout in place.
     */
    String comeFrom = null;
    String intentData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_done);
        init();
    }

    private void init() {
        // setToolbar
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.payment_done));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().hasExtra("comeFrom"))
            comeFrom = getIntent().getStringExtra("comeFrom");

        if (getIntent().hasExtra("INTENT_DATA"))
            intentData = getIntent().getStringExtra("INTENT_DATA");

        // The comparison is against the localized string resource, so the caller must send exactly
        // that resource's text in "comeFrom".
        if (!TextUtils.isEmpty(comeFrom) && comeFrom.equals(getString(R.string.submit_meter_reading)) ) {
            binding.paymentDoneTxt.setText(TextUtils.isEmpty(intentData) ? "" : intentData);
            binding.paymentDoneTxtNo.setVisibility(View.GONE);
            binding.paymentDoneBtnViewRecipt.setText(getString(R.string.done));
            setTitle(getString(R.string.meter_submeted));
        }

        setClickListener();
    }

    /**
     * Fills every login field with fixed values: city "AHD", service number "000000" and a fixed
     * password string.
     */
    private LoginRequestModel modelfille() {
        LoginRequestModel loginModelRequest = new LoginRequestModel();
        loginModelRequest.setCity("AHD");
        loginModelRequest.setServiceNo("000000");
        loginModelRequest.setPassword("PASSWORD_PLACEHOLDER");
        return loginModelRequest;
    }

    private void setClickListener() {
        binding.paymentDoneBtnViewRecipt.setOnClickListener(this);
    }

    private void webCallLogIn() {
        showKcsDialog();

        LoginRequestModel reqModel = modelfille();
        WebServiceClient.getService().PostUserLogin(reqModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // A failure after the screen has closed only logs the error; a cancelled call or
                // one for which CM.isKnownException returns false shows no message.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();

                // Returns early when CM.getResponse gives null or CM.isErrorInWebResponse reports
                // an error, so no login values are stored in those cases.
                CommonResponseModel commonResModel = CM.getResponse(response, CommonResponseModel.class);
                if (commonResModel == null)
                    return;

                if (CM.isErrorInWebResponse(activity, commonResModel, commonResModel.getStatusCode()))
                    return;

                Type listType = new TypeToken<List<ModelLogin>>() {
                }.getType();
                // The result arrives as an untyped object, so it is serialized back to JSON and
                // parsed with a TypeToken into a List of ModelLogin; only element 0 is read.
                List<ModelLogin> loginModel = new Gson().fromJson(new Gson().toJson(commonResModel.getResult()), listType);

                // Stored before the dashboard starts, so that screen opens with the new token,
                // service number and city id already in place.
                CM.setSp(activity, "isLogin", true);
                CM.setSp(activity, "SP_USER_LOGINTOKEN", commonResModel.getToken());
                CM.setSp(activity, "SERVICENO", loginModel.get(0).getServiceNo());
                CM.setSp(activity, "CURRENTCITYid", loginModel.get(0).getCityId());

                CM.startActivity(activity, DashboardWithLoginActivity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.paymentDoneBtnViewRecipt) {
            // Text equality decides the action: with the default label the click does nothing, and
            // after the meter-reading switch it finishes the screen.
            if (binding.paymentDoneBtnViewRecipt.getText().toString().trim().equals(getString(R.string.done))) {
                CM.finishActivity(activity);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog a pending login call left open, so it does not outlive the
        // window.
        dismissKcsDialog();
    }
}
