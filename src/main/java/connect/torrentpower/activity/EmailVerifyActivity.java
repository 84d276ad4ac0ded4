package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityEmailVerifyBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verifies the stored email: opening the screen has the server send a code to it, and the button
 * confirms that code.
 */
public class EmailVerifyActivity extends ActivityParent implements View.OnClickListener {
    ActivityEmailVerifyBinding binding;
    EmailVerifyActivity activity;
    private String mEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verify);
        TorrentApp.addTracker(getString(R.string.verify));
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.verify));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mEmail = (String) CM.getSp(activity, "EMAIL_ID", "");
        binding.profileEdtOld.setText(mEmail);
        binding.profileEdtOld.setEnabled(false);
        binding.profileBtnSaveVerify.setOnClickListener(activity);
        webCallUpdateProfile(null);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.profileBtnSaveVerify) {
            String[] labels = {getString(R.string.otp)};
            if (!CM.ValidationTextInput(activity, labels, binding.profileEdtEmailOtp).equals("valid")) return;
            if (CM.isInternetAvailable(activity)) {
                webCallUpdateProfile(binding.profileEdtEmailOtp.getText().toString().trim());
            } else {
                CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
            }
        }
    }

    /**
     * Without a code the server sends one to the email; with a code it confirms the email.
     */
    private void webCallUpdateProfile(final String otp) {
        showKcsDialog();
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObj.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        jsonObj.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        jsonObj.addProperty(WebServiceTag.MOBILE, "");
        jsonObj.addProperty(WebServiceTag.WHATSAPPNO, "");
        jsonObj.addProperty(WebServiceTag.EMAIL, mEmail);
        if (otp != null) jsonObj.addProperty(WebServiceTag.MOBILE_CODE, otp);
        WebServiceClient.getService().UpdateProfile(jsonObj).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        if (model == null) return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode())) return;
                        if (model.getStatus() && otp != null) {
                            CM.setSp(activity, "is_email_verified", 1);
                            CM.showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.startActivity(activity, ProfileActivity.class);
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
        dismissKcsDialog();
    }
}
