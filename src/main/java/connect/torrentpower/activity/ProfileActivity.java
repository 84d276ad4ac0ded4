/*
 * Shows the signed-in user's profile, read from the local user-profile table, and lets the user
 * edit one contact field at a time (mobile, WhatsApp number or email) or deactivate the account.
 * Tapping a field's edit image makes that field editable and the other two read-only. Tapping its
 * save text checks the input, then calls webCallUpdateProfile, and the flags in the server reply
 * decide whether the value is stored locally or the user moves to ProfileEditActivity to verify
 * it. The isWhatsAppEdit field must be set before webCallUpdateProfile(true) runs, because it
 * picks which number is sent. onCreate must assign activity and binding before init, since every
 * helper reads those two fields.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivityProfileBinding;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.model.ModelUpdateProfileFlag;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Show user profile details
 */
public class ProfileActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate to this instance. The CM helpers and the anonymous callbacks use it as their
     * Context, and the network callbacks check it before touching the UI.
     */
    ProfileActivity activity;
    /**
     * Loaded from Tbl_UserProfile in init and bound to the layout. Its email decides whether the
     * pending-verification label is shown.
     */
    ModelLogin loginModel;
    ActivityProfileBinding binding;
    /**
     * Rebuilt by each validator, so it only ever holds the label of the field being checked.
     */
    String[] validationLabels;
    /**
     * Read by webCallUpdateProfile only when isMobileUpdate is true: true sends the WhatsApp
     * field, false sends the mobile field. The save clicks set it, and otherwise it keeps its last
     * value, which is also what the permission path uses.
     */
    boolean isWhatsAppEdit = false;

    /**
     * Read-only state for a field: it is disabled and cannot take focus, its edit image is shown
     * and its save text is hidden. The two methods below do the same for mobile and WhatsApp.
     */
    private void disableEmailEditMode() {
        binding.profileEdtEmail.setEnabled(false);
        binding.profileEdtEmail.setFocusable(false);
        binding.profileEdtEmail.setFocusableInTouchMode(false);
        binding.profileImgEmail.setVisibility(View.VISIBLE);
        binding.profileTextEmailSave.setVisibility(View.GONE);
    }

    private void disableMobileEditMode() {
        binding.profileEdtMobileno.setEnabled(false);
        binding.profileEdtMobileno.setFocusable(false);
        binding.profileEdtMobileno.setFocusableInTouchMode(false);
        binding.profileImgMobileno.setVisibility(View.VISIBLE);
        binding.profileTextMobilenoSave.setVisibility(View.GONE);
    }

    private void disablewhatsAppEditMode() {
        binding.profileEdtWhatsappno.setEnabled(false);
        binding.profileEdtWhatsappno.setFocusable(false);
        binding.profileEdtWhatsappno.setFocusableInTouchMode(false);
        binding.profileImgWhatsappno.setVisibility(View.VISIBLE);
        binding.profileTextWhatsappnoSave.setVisibility(View.GONE);
    }

    /**
     * Exact inverse of the disable method, so at most one save text is visible when onClick calls
     * one enable and two disables.
     */
    private void enableEmailEditMode() {
        binding.profileEdtEmail.setEnabled(true);
        binding.profileEdtEmail.setFocusable(true);
        binding.profileEdtEmail.setFocusableInTouchMode(true);
        binding.profileImgEmail.setVisibility(View.GONE);
        binding.profileTextEmailSave.setVisibility(View.VISIBLE);
    }

    private void enableMobileEditMode() {
        binding.profileEdtMobileno.setEnabled(true);
        binding.profileEdtMobileno.setFocusable(true);
        binding.profileEdtMobileno.setFocusableInTouchMode(true);
        binding.profileImgMobileno.setVisibility(View.GONE);
        binding.profileTextMobilenoSave.setVisibility(View.VISIBLE);
    }

    private void enableWhatsAppEditMode() {
        binding.profileEdtWhatsappno.setEnabled(true);
        binding.profileEdtWhatsappno.setFocusable(true);
        binding.profileEdtWhatsappno.setFocusableInTouchMode(true);
        binding.profileImgWhatsappno.setVisibility(View.GONE);
        binding.profileTextWhatsappnoSave.setVisibility(View.VISIBLE);
    }

    private boolean isValidEmail() {
        validationLabels = new String[]{activity.getString(R.string.email_address)};
        String message = CM.ValidationTextInput(activity, validationLabels, binding.profileEdtEmail);
        if (message.equals("valid")) {
            String prev_email = (String) CM.getSp(activity, "EMAIL_ID", "");
            String cur_email = binding.profileEdtEmail.getText().toString().trim();
            if (!TextUtils.isEmpty(cur_email) && (prev_email.equals(cur_email))) {
                CM.showMessageOK(activity, "", getString(R.string.email_register), null);
                return false;
            } else if (!TextUtils.isEmpty(cur_email) && cur_email.length() > 0) {
                // A non-empty new address still has to pass the format check, whose result is
                // returned directly.
                return CM.checkEmailFieldValidation(activity, getString(R.string.msg_valid_email), binding.profileEdtEmail);
            }
            // Reached only when the trimmed text is empty after the required-field check.
            return true;
        }
        return false;
    }

    /**
     * Checks run in order: required field, then mobile format, then inequality with the stored
     * MOBILE_NO. A number that matches the stored one is rejected with the already-registered
     * message.
     */
    private boolean isValidMobile() {
        validationLabels = new String[]{activity.getString(R.string.mobile_no)};
        String message = CM.ValidationTextInput(activity, validationLabels, binding.profileEdtMobileno);
        if (message.equals("valid")) {
            if (!CM.checkMobileValidation(activity, binding.profileEdtMobileno)) {
                return false;
            }
            String mobileNo = (String) CM.getSp(activity, "MOBILE_NO", "");
            if (mobileNo.equals(binding.profileEdtMobileno.getText().toString().trim())) {
                CM.showMessageOK(activity, "", getString(R.string.mobile_no_register), null);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Same sequence as isValidMobile, but against the WHATSAPP_MOBILE_NO preference and with the
     * WhatsApp labels and messages.
     */
    private boolean isValidWhatsAppMobile() {
        validationLabels = new String[]{activity.getString(R.string.whatsapp_number)};
        String message = CM.ValidationTextInput(activity, validationLabels, binding.profileEdtWhatsappno);
        if (message.equals("valid")) {
            if (!CM.checkMobileValidation(activity, binding.profileEdtWhatsappno)) {
                return false;
            }
            String mobileNo = (String) CM.getSp(activity, "WHATSAPP_MOBILE_NO", "");
            if (mobileNo.equals(binding.profileEdtWhatsappno.getText().toString().trim())) {
                CM.showMessageOK(activity, "", getString(R.string.whatsapp_number_registered), null);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Set view click listener
     */
    private void setClickListener() {
        // Each view is routed to onClick, which tells them apart by reference comparison.
        binding.profileBtnDeActivateAc.setOnClickListener(this);
        binding.profileImgMobileno.setOnClickListener(this);
        binding.profileImgWhatsappno.setOnClickListener(this);
        binding.profileImgEmail.setOnClickListener(this);
        binding.profileTextMobilenoSave.setOnClickListener(this);
        binding.profileTextWhatsappnoSave.setOnClickListener(this);
        binding.profileTextEmailSave.setOnClickListener(this);
        binding.profileTxtActPendingEmail.setOnClickListener(this);
    }

    /**
     * Web call for Deactivate account
     */
    private void webCallDeactivateAccount() {
        // The dialog opened here is dismissed in both callbacks, so every exit of the request
        // closes it.
        showKcsDialog();

        // Fill json parameter for web service call
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObj.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        jsonObj.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        // Deactivation sends the stored password along with the city and service identifiers.
        jsonObj.addProperty(WebServiceTag.PASSWORD, CM.getPassword(activity));

        Call<CommonResponseModel> responseModelCall = WebServiceClient.getService().DeactivateAccount(jsonObj);
        responseModelCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> responseCall, Response<CommonResponseModel> response) {
                try {
                    // Dismissed before parsing, so an early return or a JsonSyntaxException cannot
                    // leave the dialog open.
                    dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null) return;
                        if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                            return;            // if there is any error in web service response then it will return
                        // A false status shows nothing here. The message appears only on success,
                        // and credentials are cleared only once the user presses OK.
                        if (responseModel.getStatus()) {
                            CM.showMessageOK(activity, "", responseModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.clearAllCredentialForlogin(activity);
                                }
                            });
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // The UI is touched only while the screen is still alive. An error message is
                // shown only for a call that was not cancelled and whose throwable
                // CM.isKnownException accepts.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Web call for Update user profile
     */
    private void webCallUpdateProfile(Boolean isMobileUpdate) {
        // Builds a request in which exactly one of MOBILE, WHATSAPPNO and EMAIL is non-empty. For
        // example, isMobileUpdate true with isWhatsAppEdit true gives MOBILE "", WHATSAPPNO the
        // trimmed WhatsApp text, and EMAIL "".
        showKcsDialog();

        // Fill json parameter for web service call
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObj.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        jsonObj.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        if (isMobileUpdate) {
            if (isWhatsAppEdit) {
                jsonObj.addProperty(WebServiceTag.MOBILE, "");
                jsonObj.addProperty(WebServiceTag.WHATSAPPNO, binding.profileEdtWhatsappno.getText().toString().trim());
                jsonObj.addProperty(WebServiceTag.EMAIL, "");
            } else {
                jsonObj.addProperty(WebServiceTag.MOBILE, binding.profileEdtMobileno.getText().toString().trim());
                jsonObj.addProperty(WebServiceTag.WHATSAPPNO, "");
                jsonObj.addProperty(WebServiceTag.EMAIL, "");
            }
        } else {
            jsonObj.addProperty(WebServiceTag.MOBILE, "");
            jsonObj.addProperty(WebServiceTag.WHATSAPPNO, "");
            jsonObj.addProperty(WebServiceTag.EMAIL, binding.profileEdtEmail.getText().toString().trim());
        }

        Call<CommonResponseModel> responseModelCall = WebServiceClient.getService().UpdateProfile(jsonObj);
        responseModelCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> responseCall, Response<CommonResponseModel> response) {
                // Dismissed first, as in the deactivation call, so every branch below runs with
                // the dialog already closed.
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null) return;
                        if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                            return;            // if there is any error in web service response then it will return
                        if (responseModel.getStatus()) {
                            // The anonymous TypeToken subclass captures the full
                            // List<ModelUpdateProfileFlag> type, so Gson can build typed elements
                            // instead of untyped maps.
                            Object listType = new TypeToken<List<ModelUpdateProfileFlag>>() {
                            }.getType();
                            // The generic result is serialized back to JSON and parsed again,
                            // which turns whatever shape it was read into into the typed flag
                            // list. Malformed data raises JsonSyntaxException, which is caught
                            // below.
                            List<ModelUpdateProfileFlag> flagList = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), (Type) listType);
                            if (flagList != null && flagList.size() > 0) {
                                // Only the first element's flags are read, and a value of 0
                                // selects the branch.
                                int isMobileVerified = flagList.get(0).getIsMobile();
                                int isEmailVerified = flagList.get(0).getIsEmail();
                                // Both flags 0 is handled as a WhatsApp update. The WhatsApp field
                                // text is stored as the new WHATSAPP_MOBILE_NO, so a repeated save
                                // of the same number is then rejected by isValidWhatsAppMobile.
                                if (isMobileVerified == 0 && isEmailVerified == 0) {
                                    CM.setSp(activity, "WHATSAPP_MOBILE_NO", binding.profileEdtWhatsappno.getText().toString().trim());
                                    disablewhatsAppEditMode();
                                    CM.showMessageOK(activity, "", responseModel.getMessage(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                } else if (isMobileVerified == 0) {
                                    disableMobileEditMode();
                                    CM.showMessageOK(activity, "", responseModel.getMessage(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String mobile = binding.profileEdtMobileno.getText().toString().trim();
                                            Intent intent = new Intent(activity, ProfileEditActivity.class);
                                            intent.putExtra("comeFrom", getString(R.string.mobile_no_edit));
                                            intent.putExtra("INTENT_DATA", mobile);
                                            CM.startActivity(intent, activity);
                                            finish();
                                        }
                                    });
                                } else if (isEmailVerified == 0) {
                                    disableEmailEditMode();
                                    CM.showMessageOK(activity, "", responseModel.getMessage(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String emailId = binding.profileEdtEmail.getText().toString().trim();
                                            Intent intent = new Intent(activity, ProfileEditActivity.class);
                                            intent.putExtra("comeFrom", getString(R.string.email_edit));
                                            intent.putExtra("INTENT_DATA", emailId);
                                            CM.startActivity(intent, activity);
                                            finish();
                                        }
                                    });
                                }
                            } else {
                                // A successful status with a null or empty flag list only shows
                                // the server message. No field is locked and nothing is stored.
                                CM.showMessageOK(activity, "", responseModel.getMessage(), null);
                            }
                        } else {
                            CM.showMessageOK(activity, "", responseModel.getMessage(), null);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled() && CM.isKnownException(t)) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Web call used after the permission result
     */
    private void webcallAfterPermission() {
        // Used by the permission callbacks. It always sends a phone-number update, and which
        // number goes out depends on the current isWhatsAppEdit.
        if (CM.isInternetAvailable(activity)) {
            webCallUpdateProfile(Boolean.TRUE);
        } else {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", message, null);
        }
    }

    /**
     * Variable and view initialization
     */
    public void init() {
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called below, or that call would return no bar.
        setSupportActionBar(binding.toolbarInclude.toolbar);

        // Set screen title
        setTitle(getString(R.string.profile));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fetch login details and show into screen
        loginModel = new Tbl_UserProfile(activity).SelectUserDetail(); // fetch information of login user
        binding.setModel(loginModel);
        // The preference defaults to 0. The pending-verification label appears only when it is 0
        // and the profile has a non-empty email, so a user without an email never sees it.
        Integer is_email_verify = (Integer) CM.getSp(activity, "is_email_verified", 0);
        if (is_email_verify == 0 && !TextUtils.isEmpty(loginModel.getEmail())) {
            binding.profileTxtActPendingEmail.setVisibility(View.VISIBLE);
        } else {
            binding.profileTxtActPendingEmail.setVisibility(View.GONE);
        }


        // Every field starts read-only with its edit image visible, and listeners are attached
        // only after that state is set.
        disableMobileEditMode();
        disableEmailEditMode();
        disablewhatsAppEditMode();
        setClickListener();

        // Both numbers are filled from preferences rather than from loginModel. These same keys
        // are what the validators compare new input against.
        String mobileNo = (String) CM.getSp(activity, "MOBILE_NO", "");
        String whatsappNo = (String) CM.getSp(activity, "WHATSAPP_MOBILE_NO", "");
        binding.profileEdtMobileno.setText(mobileNo);
        binding.profileEdtWhatsappno.setText(whatsappNo);
    }

    @Override
    public void onBackPressed() {
        // Back goes through CM.finishActivity, the same path as the toolbar home button, instead
        // of the default behaviour.
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.profileBtnDeActivateAc) {
            // Connectivity is checked before the confirmation dialog, so the user is only asked to
            // confirm when the request can be sent.
            final boolean isInternetConnectionExist = CM.isInternetAvailable(activity);
            if (isInternetConnectionExist) {
                String msg = getString(R.string.msg_confirm_deactivate_account);
                CM.showMessageOKCancel(activity, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        webCallDeactivateAccount();
                    }
                });
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (view == binding.profileImgMobileno) {
            enableMobileEditMode();
            disableEmailEditMode();
            disablewhatsAppEditMode();
        } else if (view == binding.profileImgWhatsappno) {
            disableMobileEditMode();
            disableEmailEditMode();
            enableWhatsAppEditMode();
        } else if (view == binding.profileImgEmail) {
            enableEmailEditMode();
            disableMobileEditMode();
            disablewhatsAppEditMode();
        } else if (view == binding.profileTextMobilenoSave) {
            if (CM.isInternetAvailable(activity)) {
                if (isValidMobile() ) {
                    // isWhatsAppEdit must be set before the call, because webCallUpdateProfile
                    // reads it to choose the mobile field.
                    isWhatsAppEdit = false;
                    webCallUpdateProfile(Boolean.TRUE);
                }
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (view == binding.profileTextWhatsappnoSave) {
            if (CM.isInternetAvailable(activity)) {
                if (isValidWhatsAppMobile()) {
                    // Set to true so the same webCallUpdateProfile(true) call sends the WhatsApp
                    // number instead.
                    isWhatsAppEdit = true;
                    webCallUpdateProfile(Boolean.TRUE);
                }
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (view == binding.profileTextEmailSave) {
            if (CM.isInternetAvailable(activity)) {
                if (isValidEmail()) {
                    // The email path passes false and leaves isWhatsAppEdit as it was, since the
                    // email branch does not read it.
                    webCallUpdateProfile(Boolean.FALSE);
                }
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (view == binding.profileTxtActPendingEmail) {
            if (CM.isInternetAvailable(activity)) {
                // Opens email verification and closes this screen, but only when a connection is
                // available.
                Intent intent = new Intent(activity, EmailVerifyActivity.class);
                CM.startActivity(intent, activity);
                finish();
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before the binding and init, because init and every helper read
        // activity.
        activity = ProfileActivity.this;
        binding = (ActivityProfileBinding) ((DataBindingUtil.setContentView(activity,
                R.layout.activity_profile)));
        // Records a screen view under the profile analytics label before the content is filled.
        TorrentApp.addTracker(getString(R.string.analytics_profile));
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog from a request still in flight, so it does not outlive the screen.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow enabled in init ends the screen the same way as back.
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial sends the user to the app settings dialog. Any other denial still
        // goes ahead with the update, exactly as a grant does.
        if (EasyPermissions.somePermissionPermanentlyDenied(ProfileActivity.this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            webcallAfterPermission();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        webcallAfterPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
