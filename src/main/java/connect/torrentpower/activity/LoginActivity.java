package connect.torrentpower.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.BuildConfig;
import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerCity;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivityLoginBinding;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.FingerprintHandler;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.LoginRequestModel;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends ActivityParent implements View.OnClickListener {
    ActivityLoginBinding binding;
    LoginActivity activity;
    private String mCityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        TorrentApp.addTracker(getString(R.string.nav_login));
        init();
    }

    private void init() {
        final List<ModelCity> cities = new Tbl_Cities(activity).SelectAllCity();
        if (cities != null && cities.size() > 0) {
            binding.loginSpnCity.setAdapter(new AdapterSpinnerCity(activity, R.layout.row_city, cities));
            binding.loginSpnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mCityId = cities.get(position).getCityId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            for (int i = 0; i < cities.size(); i++) {
                if (CM.getCityId(activity).equals(cities.get(i).getCityId())) {
                    binding.loginSpnCity.setSelection(i);
                }
            }
        }
        binding.loginBtn.setOnClickListener(activity);
        binding.loginTxtForgotPwd.setOnClickListener(activity);
        binding.loginTxtRegister.setOnClickListener(activity);
        binding.loginTxtActivate.setOnClickListener(activity);
        binding.loginTxtWithoutLogin.setOnClickListener(activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ((String) CM.getFingerSp(activity, "IS_FINGERPRINT_ENABLE", "false")).equals("true")) {
            new FingerprintHandler(activity).startAuth((FingerprintManager) getSystemService(FINGERPRINT_SERVICE), null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.loginBtn) {
            String[] labels = {getString(R.string.service_no), getString(R.string.enter_password)};
            if (!CM.ValidationTextInput(activity, labels, binding.loginEdtService, binding.loginEdtPwd).equals("valid")) {
                return;
            }
            if (!CM.isInternetAvailable(activity)) {
                CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
                return;
            }
            LoginRequestModel model = new LoginRequestModel();
            model.setCity(mCityId);
            model.setServiceNo(binding.loginEdtService.getText().toString().trim());
            model.setPassword(binding.loginEdtPwd.getText().toString().trim());
            model.setPhoneType("android");
            model.setTokenId((String) CM.getSp(activity, "prefs_registration_id", ""));
            model.setDeviceId(CM.getDeviceId(activity));
            model.setVersion(BuildConfig.VERSION_NAME);
            model.setFromPrevVersion("1");
            webCallLogIn(model);
        } else if (v == binding.loginTxtForgotPwd) {
            CM.startActivity(activity, ForgotPasswordActivity.class);
        } else if (v == binding.loginTxtRegister) {
            CM.startActivity(activity, RegisterActivity.class);
        } else if (v == binding.loginTxtActivate) {
            Intent intent = new Intent(activity, ActivateServiceActivity.class);
            intent.putExtra("comeFrom", getString(R.string.register_lbl_activation_service));
            CM.startActivity(intent, activity);
        } else if (v == binding.loginTxtWithoutLogin) {
            CM.startActivity(activity, DashboardWithoutLoginActivity.class);
            finish();
        }
    }

    public void webCallLogIn(final LoginRequestModel loginRequestModel) {
        showKcsDialog();
        WebServiceClient.getService().PostUserLogin(loginRequestModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null) return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode())) return;
                        if (model.getStatus()) {
                            Type type = new TypeToken<List<ModelLogin>>() {
                            }.getType();
                            List<ModelLogin> list = new Gson().fromJson(new Gson().toJson(model.getResult()), type);
                            Tbl_UserProfile tbl_userProfile = new Tbl_UserProfile(activity);
                            tbl_userProfile.deleteAll();
                            new Tbl_Services(activity).deleteAll();
                            tbl_userProfile.InsertLoginUser(list);
                            ModelLogin login = list.get(0);
                            CM.setSp(activity, "isLogin", true);
                            CM.setSp(activity, "SP_USER_LOGINTOKEN", model.getToken());
                            CM.setSp(activity, "SERVICENO", login.getServiceNo());
                            CM.setSp(activity, "CURRENTSERVICENO", login.getServiceNo());
                            CM.setSp(activity, "CURRENTCITYid", login.getCityId());
                            CM.setSp(activity, "CITY_NAME", login.getCity());
                            CM.setSp(activity, "MOBILE_NO", login.getMobile());
                            CM.setSp(activity, "WHATSAPP_MOBILE_NO", login.getWhatsappno());
                            CM.setSp(activity, "EMAIL_ID", login.getEmail());
                            CM.setSp(activity, "is_email_verified", login.getIsEmailVerified());
                            CM.setSp(activity, "USER_NAME", login.getName());
                            CM.setSp(activity, "PASSWORD", loginRequestModel.getPassword());
                            CM.setSp(activity, "last_login", login.getLastLogin());
                            CM.setSp(activity, "SET TOKEN", false);
                            Intent intent = new Intent(activity, DashboardWithLoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            CM.showMessageOK(activity, "", model.getMessage(), null);
                        }
                    } else {
                        CM.showMessageOK(activity, "", getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity.isFinishing()) return;
                dismissKcsDialog();
                if (!call.isCanceled() && CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CM.versionUpdatePopup(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }
}
