/*
 * Runs a two-step flow that links another service number to the logged-in user's account. The
 * first tap, while the button reads verify, checks the service number and posts an add-service
 * request. A positive reply locks the number fields, shows the OTP field and relabels the button
 * to submit. The second tap checks the OTP and posts the activation body from dataFill. A
 * non-empty service list in that reply replaces the local services table and, once the user
 * acknowledges, opens RegisteredServicesActivity and finishes this screen. The button label is the
 * only state that picks the step, and an SMS listener bound after the first request can fill the
 * OTP field.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.callback.SmsListener;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivityNewServiceBinding;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.receiver.MySMSBroadcastReceiver;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.AddServiceRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewServiceActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    ActivityNewServiceBinding binding;
    /**
     * Self-reference assigned in onCreate, used by the Retrofit callbacks and dialogs as their
     * context.
     */
    AddNewServiceActivity activity;

    ModelLogin modelLogin;
    /**
     * Rebuilt on every OTP check so its label text follows the current locale's string resources.
     */
    String[] labels;

    // Kept so that the same receiver instance can be unregistered in onDestroy
    MySMSBroadcastReceiver smsReceiver;


    /**
     * Builds the activation body: city id, trimmed service number, the typed OTP sent as the
     * mobile code, the trimmed mobile number text shown on screen, and the language code.
     */
    private JsonObject dataFill() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, binding.newSerEdtSno.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.MOBILE_CODE, binding.newSerEdtOtp.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.MOBILE, binding.newSerTxtMobNum.getText().toString().trim());
        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        return jsonObject;
    }

    /**
     * Only checks that the service number is non-empty; the T-number is not validated. The error
     * goes on the TextInputLayout two parents above the EditText, so this cast depends on that
     * nesting in the layout.
     */
    private boolean isValid() {
        boolean isValid = true;
        TextInputLayout layoutContactNo = (TextInputLayout) binding.newSerEdtSno.getParent().getParent();
        if (TextUtils.isEmpty(binding.newSerEdtSno.getText().toString())) {
            layoutContactNo.setError(getResources().getString(R.string.add_service_error));
            isValid = false;
        }
        return isValid;
    }

    private boolean isValidOtp() {
        labels = new String[]{activity.getString(R.string.otp)};
        boolean retval = false;
        // CM.ValidationTextInput returns a status string, and only the exact literal "valid"
        // counts as a pass.
        String isvalidAll = CM.ValidationTextInput(activity, labels, binding.newSerEdtOtp);
        if (isvalidAll.equals("valid")) {
            retval = true;
        }
        return retval;
    }


    private void setClickListener() {
        binding.newSerImgTin.setOnClickListener(this);
        binding.newSerBtnAdd.setOnClickListener(this);
    }


    /**
     * Sends the OTP-bearing activation request; it is reached only from the submit step, after the
     * add request has succeeded.
     */
    private void webCallActivateService() {

        showKcsDialog();

        Call<CommonResponseModel> call = WebServiceClient.getService().PostActivateService(dataFill());
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The progress dialog is dismissed before any branch, so every early return below
                // still clears it.
                activity.dismissKcsDialog();

                if (response.isSuccessful()) {

                    CommonResponseModel parent = CM.getResponse(response, CommonResponseModel.class);

                    // A body that CM cannot parse ends the handling silently, with no message.
                    if (parent == null) return;

                    // CM.isErrorInWebResponse handles error status codes itself, so this method
                    // just stops.
                    if (CM.isErrorInWebResponse(activity, parent, parent.getStatusCode()))
                        return;


                    if (parent.getStatus()) {

                        Type listType = new TypeToken<List<ModelService>>() {
                        }.getType();
                        // The result arrives untyped, so it is serialised back to JSON and parsed
                        // again as List<ModelService>.
                        List<ModelService> mServices = new Gson().fromJson(new Gson().toJson(parent.getResult()), listType);
                        if (mServices != null && mServices.size() > 0) {
                            // The table is cleared before the insert so the stored services match
                            // the server's list exactly; an empty or null list leaves the table
                            // untouched and shows no message.
                            new Tbl_Services(activity).deleteAll();
                            new Tbl_Services(activity).InsertServices(mServices);

                            CM.showMessageOK(activity, "", parent.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    CM.startActivity(activity, RegisteredServicesActivity.class);
                                    finish();
                                }
                            });
                        }
                    } else {
                        // A negative status shows the server message and keeps the screen open, so
                        // the user can correct the OTP and tap submit again.
                        CM.showMessageOK(activity, "", parent.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // Callbacks can arrive after the screen closes, so the UI is touched only while
                // the activity is alive. Cancelled calls and exceptions that CM does not recognise
                // show nothing.
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissKcsDialog();
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t))
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);

                    }
                }
            }
        });
    }


    private void webCallAddService() {
        activity.showKcsDialog();

        // The stored number from CM.getServiceNo goes in the service-number field, and the number
        // typed here goes in the current-service-number field.
        AddServiceRequest requestmodel = new AddServiceRequest();
        requestmodel.setCity(CM.getCityId(activity));
        requestmodel.setServiceNo(CM.getServiceNo(activity));
        requestmodel.setCurrentServiceNo(binding.newSerEdtSno.getText().toString().trim());
        requestmodel.setTNo(binding.newSerEdtTno.getText().toString().trim());
        requestmodel.setLang(CM.getLanguageCode(activity, false));

        Call<CommonResponseModel> call = WebServiceClient.getService().AddService(requestmodel);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                activity.dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {

                        CommonResponseModel parent = CM.getResponse(response, CommonResponseModel.class);

                        if (parent == null) return;

                        if (CM.isErrorInWebResponse(activity, parent, parent.getStatusCode()))
                            return;

                        // Success moves to step two. The button text becomes submit, which onClick
                        // compares against, and both number fields stop taking focus so the
                        // verified values cannot change before activation.
                        if (parent.getStatus()) {
                            binding.newSerBtnAdd.setText(getText(R.string.submit));
                            binding.newSerEdtSno.setFocusable(false);
                            binding.newSerEdtSno.setFocusableInTouchMode(false);
                            binding.newSerEdtTno.setFocusable(false);
                            binding.newSerEdtTno.setFocusableInTouchMode(false);
                            binding.newSerEdtOtpInput.setVisibility(View.VISIBLE);
                            CM.showMessageOK(activity, "", parent.getMessage(), null);
                        } else {
                            CM.showMessageOK(activity, "", parent.getMessage(), null);
                        }
                    } else {
                        // A non-2xx HTTP status shows a server-error message and closes the screen
                        // when the user dismisses it.
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                CM.finishActivity(activity);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Exceptions thrown while handling the reply are only printed; the dialog was
                    // already dismissed above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissKcsDialog();
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t))
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before init, since init and the callbacks read this field.
        activity = this;
        binding = DataBindingUtil.setContentView(AddNewServiceActivity.this, R.layout.activity_new_service);
        TorrentApp.addTracker(getString(R.string.analytics_add_service));

        init();
    }


    public void init() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        this.setTitle(getString(R.string.add_new_service));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setClickListener();

        modelLogin = new Tbl_UserProfile(activity).SelectLoggedInUser();
        // The logged-in profile is handed to the layout's data-binding variable.
        binding.setModelLogin(modelLogin);

        String servicePre = activity.getString(R.string.service_num);
        String tinPre = activity.getString(R.string.tin_num);

        // Listens for local broadcasts with the action "message"; onDestroy unregisters the
        // instance held in smsReceiver.
        smsReceiver = new MySMSBroadcastReceiver();
        LocalBroadcastManager.getInstance(this).
                registerReceiver(smsReceiver, new IntentFilter("message"));

        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // Starts the Play services SMS Retriever wait. Success needs no action, and a failure is
        // only logged, so the OTP can still be typed by hand.
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("SMSStatus", e.getLocalizedMessage());
            }
        });

    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    /**
     * The add button's branch is chosen by comparing its current label with the localised verify
     * and submit strings. A label matching neither makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.newSerImgTin) {
            Intent intent = new Intent(activity, DialogHelpActivity.class);
            intent.putExtra("DIALOGHELPFILENAME", "service-tnohelp_tno.html");
            CM.startActivity(intent, activity);

        } else if (v == binding.newSerBtnAdd) {
            String str = binding.newSerBtnAdd.getText().toString().trim();

            // Verify step: the service-number check runs first, then connectivity, then the
            // request.
            if (str.equals(getString(R.string.verify))) {
                if (isValid()) {
                    if (CM.isInternetAvailable(activity)) {

                        webcallAfterPermission();

                    } else {
                        String str_net = getResources().getString(R.string.msg_internet_unavailable);
                        CM.showMessageOK(activity, "", str_net, null);
                    }
                }
            } else if (str.equals(getString(R.string.submit))) {
                // Submit step: connectivity is checked before the OTP, the reverse of the verify
                // order.
                if (CM.isInternetAvailable(activity)) {
                    if (isValidOtp()) {
                        webCallActivateService();
                    }
                } else {
                    String str_net = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", str_net, null);
                }
            }
        }
    }

    /**
     * Shared by the verify tap and onPermissionsGranted. It re-checks connectivity, sends the add
     * request, and then binds the SMS listener whether or not the request went out.
     */
    private void webcallAfterPermission() {
        if (CM.isInternetAvailable(activity)) {
            webCallAddService();
        } else {
            String str_net = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", str_net, null);
        }

        MySMSBroadcastReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String message) {
                // An incoming message fills the OTP field only while it is blank, so a code
                // already typed is never overwritten.
                if (binding.newSerEdtOtp.getText().toString().trim().length() == 0) {
                    binding.newSerEdtOtp.setText(message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance that init registered.
        if (smsReceiver != null) {
            LocalBroadcastManager.getInstance(this).
                    unregisterReceiver(smsReceiver);
        }
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            // The toolbar up arrow closes the screen through CM.finishActivity, the same way
            // onBackPressed does.
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant runs the same path as a verify tap, including binding the SMS listener.
        webcallAfterPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission is permanently denied, the user is sent to the app settings dialog. Any
        // other denial still sends the add request, but without binding the SMS listener.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            webCallAddService();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
