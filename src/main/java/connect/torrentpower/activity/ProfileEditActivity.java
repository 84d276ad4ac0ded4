/*
 * Shows the pending mobile number or email from the launching intent as read-only text and takes
 * the verification code the user types. It then posts the value and code, with the stored city and
 * service numbers, to the profile-update service. The "comeFrom" extra sets the mode once in
 * onCreate. isMobile then decides which JSON field carries mValue and which local records are
 * written on success. A successful status saves the value to both shared preferences and the
 * profile table before the confirmation dialog leads back to ProfileActivity. Any other outcome
 * only shows a message and leaves stored data unchanged.
 */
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
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivityProfileEditBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms the new mobile number or email that ProfileActivity sent to UpdateProfile, with the
 * code the server sent for it.
 */
public class ProfileEditActivity extends ActivityParent implements View.OnClickListener {
    ActivityProfileEditBinding binding;
    ProfileEditActivity activity;
    /**
     * Set only in onCreate. It is true only when "comeFrom" equals the mobile-number edit string;
     * any other or missing value is handled as an email edit.
     */
    private boolean isMobile;
    /**
     * The new number or address taken from the "INTENT_DATA" extra. It is sent to the server and,
     * on success, written locally unchanged.
     */
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        String comeFrom = getIntent().getStringExtra("comeFrom");
        // The extra is compared with the resource text, so a caller must pass exactly that string
        // for a mobile edit.
        isMobile = getString(R.string.mobile_no_edit).equals(comeFrom);
        TorrentApp.addTracker(getString(isMobile ? R.string.mobile_no_edit : R.string.email_edit));
        mValue = getIntent().getStringExtra("INTENT_DATA");
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(comeFrom);
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.profileEdtTxtInputNew.setHint(getString(isMobile ? R.string.mobile_no : R.string.email_address));
        binding.profileEdtNew.setText(mValue);
        // The field is locked so the code is checked against the value the caller submitted, not
        // one edited here.
        binding.profileEdtNew.setEnabled(false);
        binding.profileBtnSaveVerify.setOnClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.profileBtnSaveVerify) {
            String[] labels = {getString(R.string.otp)};
            // Any result other than the literal "valid" stops the click before any network check
            // or request.
            if (!CM.ValidationTextInput(activity, labels, binding.profileEdtOtp).equals("valid")) return;
            if (CM.isInternetAvailable(activity)) {
                webCallUpdateProfile();
            } else {
                CM.showMessageOK(activity, "", getString(R.string.msg_internet_unavailable), null);
            }
        }
    }

    private void webCallUpdateProfile() {
        // The progress dialog opened here is dismissed in both callbacks and again in onDestroy.
        showKcsDialog();
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObj.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        jsonObj.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        // Only one of mobile and email carries the new value; the other field and the WhatsApp
        // number are sent as empty strings.
        jsonObj.addProperty(WebServiceTag.MOBILE, isMobile ? mValue : "");
        jsonObj.addProperty(WebServiceTag.WHATSAPPNO, "");
        jsonObj.addProperty(WebServiceTag.EMAIL, isMobile ? "" : mValue);
        // The typed code goes in the MOBILE_CODE field for both mobile and email confirmations.
        jsonObj.addProperty(WebServiceTag.MOBILE_CODE, binding.profileEdtOtp.getText().toString().trim());
        WebServiceClient.getService().UpdateProfile(jsonObj).enqueue(new Callback<CommonResponseModel>() {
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
                            Tbl_UserProfile tbl_userProfile = new Tbl_UserProfile(activity);
                            if (isMobile) {
                                // Preferences and the local profile table are both updated, so the
                                // value is the same whichever store is read later.
                                CM.setSp(activity, "MOBILE_NO", mValue);
                                tbl_userProfile.UpdateMobileNo(mValue);
                            } else {
                                CM.setSp(activity, "EMAIL_ID", mValue);
                                // Only an email confirmation also stores the verified flag, as 1.
                                CM.setSp(activity, "is_email_verified", 1);
                                tbl_userProfile.UpdateEmail(mValue);
                            }
                            CM.showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Navigation happens only after the user dismisses the success
                                    // message; finishing removes this form from the back stack.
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
                    // A malformed body is only logged. The dialog is already dismissed, so the
                    // screen stays usable.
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
                // Cancelled calls and exceptions that isKnownException does not recognise end
                // silently. Only recognised ones show the no-internet message.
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
        // while a request is still pending.
        dismissKcsDialog();
    }
}
