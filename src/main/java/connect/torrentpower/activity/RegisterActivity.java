/*
 * Collects a new account's city, service number, T number, password, optional email and mobile,
 * checks them locally, then posts them to the registration service. The city comes from the local
 * city table through a spinner whose listener keeps mCity current. With no stored cities the
 * spinner gets no adapter, mCity stays null, and the register button does nothing. A successful
 * status saves the city, service number and mobile to preferences. After the user acknowledges the
 * server message, the activation screen opens and this one finishes. Other links open a help page,
 * the terms page, or the activation screen for a registration already pending.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerCity;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.databinding.ActivityRegisterBinding;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends ActivityParent implements View.OnClickListener {
    ActivityRegisterBinding binding;
    RegisterActivity activity;
    /**
     * Written only by the spinner listener. A null value makes the register click return with no
     * message.
     */
    private ModelCity mCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        TorrentApp.addTracker(getString(R.string.register));
        init();
    }

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.register));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final List<ModelCity> cities = new Tbl_Cities(activity).SelectAllCity();
        // A null or empty city list skips both the adapter and the listener.
        if (cities != null && cities.size() > 0) {
            binding.regSpnCity.setAdapter(new AdapterSpinnerCity(activity, R.layout.row_city, cities));
            binding.regSpnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the same list given to the adapter, so it maps straight
                    // to the chosen city.
                    mCity = cities.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        binding.regBtn.setOnClickListener(activity);
        binding.regImgNote.setOnClickListener(activity);
        binding.regTxtTermCondition.setOnClickListener(activity);
        binding.regTxtPendingActivation.setOnClickListener(activity);
    }

    private boolean isValid() {
        String[] labels = {getString(R.string.service_no), getString(R.string.tin_num), getString(R.string.enter_password),
                getString(R.string.confirm_password), getString(R.string.mobile_no)};
        // Only the five required fields are checked here; email is optional and is checked
        // separately below.
        if (!CM.ValidationTextInput(activity, labels, binding.regEdtService, binding.regEdtTNo, binding.regEdtPwd,
                binding.regEdtConfPwd, binding.regEdtMobile).equals("valid")) {
            return false;
        } else if (!CM.checkPasswordFieldValidation(activity, binding.regEdtPwd)) {
            return false;
        } else if (!CM.checkConfPasswordValidation(activity, binding.regEdtPwd, binding.regEdtConfPwd)) {
            return false;
        } else if (binding.regEdtEmail.length() > 0 && !CM.checkEmailFieldValidation(activity, getString(R.string.msg_valid_email), binding.regEdtEmail)) {
            return false;
        } else if (!CM.checkMobileValidation(activity, binding.regEdtMobile)) {
            return false;
        } else if (!binding.regCheckAgree.isChecked()) {
            // The terms checkbox is the last check and the only one that shows its own message
            // here.
            CM.showMessageOK(activity, "", getString(R.string.msg_accept_terms), null);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.regBtn) {
            // Validation runs before the null-city test, so its checks still apply when no city is
            // chosen.
            if (!isValid() || mCity == null) return;
            if (CM.isInternetAvailable(activity)) {
                webCallRegister();
            } else {
                CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
            }
        } else if (v == binding.regImgNote) {
            Intent intent = new Intent(activity, DialogHelpActivity.class);
            // The help content is named by file and reaches DialogHelpActivity through the
            // "DIALOGHELPFILENAME" extra.
            intent.putExtra("DIALOGHELPFILENAME", "service-tnohelp_tno.html");
            CM.startActivity(intent, activity);
        } else if (v == binding.regTxtTermCondition) {
            Intent intent = new Intent(activity, FAQAndRedressalActivity.class);
            intent.putExtra("comeFrom", getString(R.string.terms_of_service));
            CM.startActivity(intent, activity);
        } else if (v == binding.regTxtPendingActivation) {
            Intent intent = new Intent(activity, ActivateServiceActivity.class);
            intent.putExtra("comeFrom", getString(R.string.register_lbl_activation_service));
            CM.startActivity(intent, activity);
        }
    }

    private void webCallRegister() {
        showKcsDialog();
        // Service number and mobile are captured now because the callback saves them later.
        // Reading the fields then could pick up edits made while the request was pending.
        final String serviceNo = binding.regEdtService.getText().toString().trim();
        final String mobile = binding.regEdtMobile.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, mCity.getCityId());
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, serviceNo);
        jsonObject.addProperty(WebServiceTag.T_NO, binding.regEdtTNo.getText().toString().trim());
        // The password is trimmed before sending, so leading or trailing spaces are not part of
        // it.
        jsonObject.addProperty(WebServiceTag.PASSWORD, binding.regEdtPwd.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.EMAIL, binding.regEdtEmail.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.MOBILE, mobile);
        WebServiceClient.getService().Register(jsonObject).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // Dismissing first means every branch below, including the early returns, clears
                // the dialog.
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null) return;
                        // A true result means the status-code error was already dealt with, so the
                        // handler ends here.
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode())) return;
                        if (model.getStatus()) {
                            // Preferences are written only on a successful status. A failed
                            // registration leaves earlier values in place.
                            CM.setSp(activity, "CURRENTCITYid", mCity.getCityId());
                            CM.setSp(activity, "CITY_NAME", mCity.getCityName());
                            CM.setSp(activity, "SERVICENO", serviceNo);
                            CM.setSp(activity, "MOBILE_NO", mobile);
                            CM.showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(activity, ActivateServiceActivity.class);
                                    // This entry passes the activation_service title, while the
                                    // pending-activation link passes
                                    // register_lbl_activation_service.
                                    intent.putExtra("comeFrom", getString(R.string.activation_service));
                                    CM.startActivity(intent, activity);
                                    // Finishing keeps back navigation from returning to the
                                    // filled-in form.
                                    finish();
                                }
                            });
                        } else {
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body is only logged; the dialog has already been dismissed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Once the activity is finishing, nothing else is touched, and onDestroy clears
                // the dialog.
                if (activity.isFinishing()) return;
                dismissKcsDialog();
                // Cancelled calls and unrecognised exceptions end silently. Only known ones show
                // the no-internet message.
                if (!call.isCanceled() && CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            CM.finishActivity(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This keeps the progress dialog from outliving the window when the activity is destroyed
        // mid-request.
        dismissKcsDialog();
    }
}
