/*
 * Lets a signed-in user change their password. Submit checks that all three fields are filled,
 * compares the old password with the locally stored one, then applies the password rules to the
 * new password and the confirmation. Valid input is sent to the server with the account
 * identifiers. When the reply passes the common error checks and the user taps OK, the new
 * password replaces the stored one and the screen closes.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityChangepasswordBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.ChangePwdRequestModel;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends ActivityParent implements View.OnClickListener {
    ActivityChangepasswordBinding binding;
    ChangePasswordActivity activity;
    /**
     * Field labels given to CM.ValidationTextInput, matched by index to the edit-text array;
     * rebuilt on each isValid call.
     */
    String[] messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changepassword);


        TorrentApp.addTracker(getString(R.string.analytics_change_pwd));

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissKcsDialog();

    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    private void init() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.change_password));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark ));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setClickListener();
    }

    /**
     * The required-field check must return exactly "valid" before anything else runs. After that
     * it stops at the first failure: a mismatched old password shows a snackbar and then falls
     * through to the final return false, while the new-password and confirmation checks report
     * through their CM helpers.
     */
    private boolean isValid() {

        messages = new String[]{activity.getString(R.string.old_password), activity.getString(R.string.new_password), activity.getString(R.string.confirm_password)};

        if (CM.ValidationTextInput(activity,
                messages,
                new EditText[]{binding.cpEdtpassword,
                        binding.cpEdtNewpassword,
                        binding.cpEdtConfpassword}).equals("valid")) {

            // Compares the trimmed input with the password stored on the device; the server is not
            // asked.
            if (!binding.cpEdtpassword.getText().toString().trim().equals(CM.getPassword(activity))) {
                CM.showSnackBar(binding.regCoordinatorLayout, getString(R.string.msg_valid_oldpassword));
            } else if (!CM.checkPasswordFieldValidation(activity,binding.cpEdtNewpassword)) {
                return false;
            } else if (!CM.checkConfPasswordValidation(activity,binding.cpEdtNewpassword,binding.cpEdtConfpassword)) {
                return false;
            } else {
                return true;
            }
        }
       return false;
    }

    /**
     * The confirmation field is not sent; it is only checked locally in isValid.
     */
    private ChangePwdRequestModel modelfille() {
        ChangePwdRequestModel changePwdRequestModel = new ChangePwdRequestModel();
        changePwdRequestModel.setCity(CM.getCityId(activity));
        changePwdRequestModel.setServiceNo(CM.getServiceNo(activity));
        changePwdRequestModel.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        changePwdRequestModel.setPassword(binding.cpEdtpassword.getText().toString().trim());
        changePwdRequestModel.setNewPassword(binding.cpEdtNewpassword.getText().toString().trim());
        return changePwdRequestModel;
    }

    private void setClickListener() {
        binding.submitBtn.setOnClickListener(this);
    }

    private void webCallChangePwd() {

        showKcsDialog();

        // Declared final so the callback can store this same new password after the server
        // replies.
        final ChangePwdRequestModel changePwdRequestModel = modelfille();

        Call<CommonResponseModel> call = WebServiceClient.getService().ChangePassword(changePwdRequestModel);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // Returns before dismissing the dialog when the screen is closing; onDestroy then
                // dismisses it.
                if (activity == null || activity.isFinishing())
                    return;
                dismissKcsDialog();

                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response,CommonResponseModel.class);
                        if (responseModel == null)
                            return;

                        if (CM.isErrorInWebResponse(activity, responseModel,responseModel.getStatusCode()))
                            return;

                            // Shown for any parsed reply that CM.isErrorInWebResponse does not
                            // handle; the stored password changes only after the user taps OK.
                            CM.showMessageOK(activity, "", responseModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Keeps the local copy equal to the server's, so a later
                                    // change on this device compares the old password against the
                                    // new value.
                                    CM.setSp(activity,"PASSWORD",changePwdRequestModel.getNewPassword());
                                    CM.finishActivity(activity);
                                }
                            });

                    } else {

                        String strError = activity.getString(R.string.internam_server_error);
                        CM.showMessageOK(activity, "", strError, null);

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A parse error also shows the generic server error, so the user is not left
                    // without feedback.
                    CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity == null || activity.isFinishing())
                    return;
                dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Validation runs before the connectivity check, so field errors appear even offline.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.submitBtn) {
            if (isValid()) {
                if (CM.isInternetAvailable(activity)) {
                    webCallChangePwd();
                } else {
                    String strMsg = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", strMsg, null);
                }
            }
        }
    }

    /**
     * The toolbar up arrow closes the screen through the same CM.finishActivity call as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
