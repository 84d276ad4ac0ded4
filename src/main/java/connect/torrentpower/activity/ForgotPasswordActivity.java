/*
 * Runs a two-step password reset for a service number. The first button press validates the
 * service and mobile fields and sends them, with the spinner's city id, to PostForgotPassword. On
 * a success status it reveals the code section, sets mAfterCode and locks both fields. The second
 * press validates all five fields and sends SetForgotPassword with the new password and the code.
 * mAfterCode is the shared state that decides which validation onClick applies and which request
 * it sends. An SMS retriever and a local broadcast receiver wait for a message and put its text
 * into an empty code field.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerCity;
import connect.torrentpower.callback.SmsListener;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.databinding.ActivityForgotPasswordBinding;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.receiver.MySMSBroadcastReceiver;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Generated view binding for activity_forgot_password; set in onCreate before init, which uses
     * it right away.
     */
    ActivityForgotPasswordBinding binding;
    ForgotPasswordActivity activity;
    String[] afterCodeLabels;
    String[] beforeCodeLabels;
    /**
     * False until PostForgotPassword reports success; while true, the button checks all five
     * fields and sends the set-password request instead.
     */
    private boolean mAfterCode = false;
    /**
     * City id of the spinner row last reported by onItemSelected; stays null if no city list was
     * loaded or no row was ever reported.
     */
    private String mCityId;
    // Kept so the same instance can be unregistered in onDestroy
    private MySMSBroadcastReceiver mSmsReceiver;

    /**
     * Sets up the toolbar, fills the city spinner from the local city table, registers the SMS
     * receiver, starts the retriever and wires the button, in that order.
     */
    private void init() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.forgot_password_header));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final String sp = (String) CM.getSp(activity, "CURRENTCITYid", "");
        final List<ModelCity> cities = new Tbl_Cities(activity).SelectAllCity();

        // With no stored cities the spinner gets no adapter or listener, so mCityId is never set
        // by this screen.
        if (cities != null && cities.size() > 0) {
            final AdapterSpinnerCity adapter = new AdapterSpinnerCity(activity, R.layout.row_city, cities);
            binding.fpSpnCity.setAdapter(adapter);
            binding.fpSpnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A position greater than the list size falls back to the first row; with
                    // three cities, position 5 reads index 0.
                    int index = position > cities.size() ? 0 : position;
                    // Reads the row through the spinner's current adapter rather than the captured
                    // list.
                    mCityId = ((AdapterSpinnerCity) binding.fpSpnCity.getAdapter()).getItem(index).getCityId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Listens for local broadcasts with the action "message"; onDestroy unregisters this same
        // instance.
        mSmsReceiver = new MySMSBroadcastReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mSmsReceiver,
                new IntentFilter("message"));
        // The retriever starts when the screen opens, and again each time the code is
        // requested, so its wait for an SMS covers the request.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed start is only logged; the rest of the screen still works, and the code
                // can be typed by hand.
                Log.e("SMSStatus", e.getLocalizedMessage());
            }
        });
        setClickListener();
    }

    /**
     * Chooses the checks from mAfterCode and returns false at the first check that fails, so later
     * checks run only when earlier ones pass.
     */
    private boolean isValid() {
        if (mAfterCode) {
            afterCodeLabels = new String[]{activity.getString(R.string.service_no_email), activity.getString(R.string.mobile_no_star), activity.getString(R.string.otp),
                    activity.getString(R.string.enter_password), activity.getString(R.string.confirm_password)};

            // The labels and fields are matched by position, so label i must describe field i; CM
            // returns the string "valid" when every field passes.
            String res = CM.ValidationTextInput(activity, afterCodeLabels, new EditText[]{binding.fpEdtService, binding.fpEdtMobileNo, binding.fpEdtCode,
                    binding.fpEdtPwd, binding.fpEdtConfPwd});
            if (!res.equals("valid")) {
                return false;
            } else if (!CM.checkPasswordFieldValidation(activity, binding.fpEdtPwd)) {
                return false;
            } else if (!CM.checkConfPasswordValidation(activity, binding.fpEdtPwd, binding.fpEdtConfPwd)) {
                return false;
            }
        } else {
            // Before the code is sent, only the service and mobile numbers are required.
            beforeCodeLabels = new String[]{activity.getString(R.string.enter_service_no), activity.getString(R.string.mobile_no_star)};

            String res = CM.ValidationTextInput(activity, beforeCodeLabels, new EditText[]{binding.fpEdtService, binding.fpEdtMobileNo});
            if (!res.equals("valid")) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be assigned before init, because init and the listeners it sets up use
        // this field.
        activity = this;
        binding = (ActivityForgotPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        TorrentApp.addTracker(getString(R.string.analytics_forgot_password));
        init();
    }

    /**
     * Builds the first request body from the chosen city and the trimmed service and mobile
     * numbers.
     */
    private JsonObject modelPostForgotPassword() {
        JsonObject jOb = new JsonObject();
        jOb.addProperty(WebServiceTag.CITY, mCityId);
        jOb.addProperty(WebServiceTag.SERVICE_NO, binding.fpEdtService.getText().toString().trim());
        jOb.addProperty(WebServiceTag.MOBILE, binding.fpEdtMobileNo.getText().toString().trim());
        return jOb;
    }

    /**
     * Repeats the first request's fields and adds the new password and the entered code, sent
     * under the TOKEN key; the confirmation field is not sent.
     */
    private JsonObject modelSetPassword() {
        JsonObject jOb = new JsonObject();
        jOb.addProperty(WebServiceTag.CITY, mCityId);
        jOb.addProperty(WebServiceTag.SERVICE_NO, binding.fpEdtService.getText().toString().trim());
        jOb.addProperty(WebServiceTag.MOBILE, binding.fpEdtMobileNo.getText().toString().trim());
        jOb.addProperty(WebServiceTag.NEWPASSWORD, binding.fpEdtPwd.getText().toString().trim());
        jOb.addProperty(WebServiceTag.TOKEN, binding.fpEdtCode.getText().toString().trim());
        return jOb;
    }

    private void setClickListener() {
        binding.fpBtn.setOnClickListener(activity);
    }

    /**
     * Sends the first request; the progress dialog shown here is dismissed on every response and,
     * while the activity is not finishing, on failure.
     */
    private void webCallForgotPwd() {
        showKcsDialog();
        JsonObject jObp = modelPostForgotPassword();
        Call<CommonResponseModel> call = WebServiceClient.getService().PostForgotPassword(jObp);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                if (response.isSuccessful()) {
                    CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                    // An empty body or an error CM has already handled ends the callback without
                    // changing the screen.
                    if (model == null)
                        return;
                    if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                        return;
                    if (model.getStatus()) {
                        binding.fpLnrCode.setVisibility(View.VISIBLE);
                        mAfterCode = true;
                        // Disabling and unfocusing both fields keeps the service and mobile
                        // numbers unchanged for the second request.
                        binding.fpEdtService.setEnabled(false);
                        binding.fpEdtService.setFocusable(false);
                        binding.fpEdtService.setFocusableInTouchMode(false);
                        binding.fpEdtMobileNo.setEnabled(false);
                        binding.fpEdtMobileNo.setFocusable(false);
                        binding.fpEdtMobileNo.setFocusableInTouchMode(false);
                    } else {
                        CM.showMessageOK(activity, "", model.getMessage(), null);
                    }
                } else {
                    // A non-2xx HTTP response resets the step, so the next press sends the first
                    // request again.
                    mAfterCode = false;
                    CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Nothing is touched once the activity is finishing; a failure whose exception CM
                // does not recognise shows no message here.
                if (activity != null && !activity.isFinishing()) {
                    mAfterCode = false;
                    dismissKcsDialog();
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t))
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Sends the new password and code; mAfterCode is left as it is, so after any failure another
     * press retries this same request.
     */
    private void webCallSetForgotPwd() {
        showKcsDialog();
        JsonObject jObp = modelSetPassword();
        Call<CommonResponseModel> call = WebServiceClient.getService().SetForgotPassword(jObp);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                if (response.isSuccessful()) {
                    CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                    if (model == null)
                        return;
                    if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                        return;
                    if (model.getStatus()) {
                        // Login credentials are cleared only when the user taps OK on the success
                        // message.
                        CM.showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                CM.clearAllCredentialForlogin(activity);
                            }
                        });
                    } else {
                        CM.showMessageOK(activity, "", model.getMessage(), null);
                    }
                } else {
                    CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t))
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        else
                            CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                    }
                }
            }
        });
    }

    /**
     * Checks the connection again before starting the retriever and the first request, since the
     * permission callbacks also reach here and onClick's check does not cover them.
     */
    private void webcallAfterPermission() {
        if (CM.isInternetAvailable(activity)) {
            // Restarting the retriever just before the request lets its wait cover the SMS that
            // this request triggers.
            SmsRetriever.getClient(activity).startSmsRetriever();
            webCallForgotPwd();
        } else {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", message, null);
        }
        // The listener is bound even when there is no connection and no request was sent.
        MySMSBroadcastReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText) {
                // Only an empty code field is filled, so a code the user typed is never
                // overwritten.
                if (binding.fpEdtCode.getText().toString().trim().length() == 0) {
                    binding.fpEdtCode.setText(messageText);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fpBtn) {
            if (isValid()) {
                if (CM.isInternetAvailable(activity)) {
                    if (mAfterCode) {
                        webCallSetForgotPwd();
                    } else {
                        webcallAfterPermission();
                    }
                } else {
                    String message = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", message, null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar's up arrow both close the screen through CM.finishActivity.
        CM.finishActivity(activity);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in init.
        if (mSmsReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mSmsReceiver);
        }
        dismissKcsDialog();
    }

    /**
     * Selects the spinner row whose id matches the stored city, ignoring case, and stops at the
     * first match; with no match the current row stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        String city = CM.getCityId(activity);
        List<ModelCity> list = new Tbl_Cities(activity).SelectAllCity();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (city.equalsIgnoreCase(list.get(i).getCityId())) {
                    binding.fpSpnCity.setSelection(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        webcallAfterPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial opens the app settings dialog; any other denial goes on with the
        // request anyway.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            webcallAfterPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
