/*
 * Runs an employee lookup and, after a match, a feedback report against that employee. Taps on the
 * two buttons go through onClick, which checks connectivity and the field rules before the
 * matching web call starts. A successful lookup fills the bound employee model, shows the
 * designation and department rows and the photo, stores the code in empCode and reveals the report
 * button. A failed lookup clears the fields and hides the button again. webCallSubmitFeedback
 * reads empCode and the trimmed remark, and closes the screen only after the user confirms the
 * success dialog.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityEmployeeVerificationBinding;
import connect.torrentpower.model.ModelEmployeeDetails;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.EmployeeFeedbackRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeVerificationActivity extends ActivityParent implements View.OnClickListener {

    /**
     * Set to this in onCreate before init runs, and used as the Context for all dialogs, colours
     * and CM helpers.
     */
    EmployeeVerificationActivity activity;
    ActivityEmployeeVerificationBinding binding;
    /**
     * Holds one label, for the remark field, that is passed to CM.ValidationTextInput by
     * isValidRemark.
     */
    String[] validationLabels;
    /**
     * Starts empty and is only assigned in the lookup callback, so a report sent before any
     * successful lookup carries an empty code.
     */
    String empCode = "";

    /**
     * Checks only that the code field is non-empty, with no trimming, and shows the result on the
     * surrounding TextInputLayout. That layout is found two parents up from the edit text.
     */
    private boolean isValid() {
        TextInputLayout til = (TextInputLayout) binding.VeriEdtEmpCode.getParent().getParent();
        if (TextUtils.isEmpty(binding.VeriEdtEmpCode.getText().toString())) {
            til.setError(getString(R.string.please_enter_employee_code));
            // On error the field background is tinted red with SRC_ATOP, and on success it is
            // reset to the gray border with SRC_IN, so a later valid entry clears the red tint.
            binding.VeriEdtEmpCode.getBackground().setColorFilter(CM.getColor(activity, R.color.color_red), PorterDuff.Mode.SRC_ATOP);
            return false;
        } else {
            binding.VeriEdtEmpCode.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.color_gray_border), PorterDuff.Mode.SRC_IN);
            til.setError(null);
            return true;
        }
    }

    private boolean isValidRemark() {
        // CM.ValidationTextInput signals a pass by returning the exact string "valid", and any
        // other return blocks the report.
        if (!CM.ValidationTextInput(activity, validationLabels, binding.VeriEdtRemark).equals("valid")) {
            return false;
        }
        return true;
    }

    private void setClickListener() {
        binding.verifyBtn.setOnClickListener(this);
        binding.reportBtn.setOnClickListener(this);
    }

    /**
     * empCode is set here when a lookup succeeds, not when the report is sent. Feedback therefore
     * goes against the last code that was successfully looked up, even if the field has been
     * edited since.
     */
    private void webCallEmployeeVerification() {
        showKcsDialog();
        // Captured once, before the request is built, so the code saved into empCode on success is
        // exactly the one that was sent.
        final String code = binding.VeriEdtEmpCode.getText().toString().trim();
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        mJsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        mJsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        mJsonObject.addProperty(WebServiceTag.EMP_CODE, code);

        Call<CommonResponseModel> mCommonResponseModelCall = WebServiceClient.getService().EmployeeVerification(mJsonObject);
        mCommonResponseModelCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    // Dismissed before any checks, so the progress dialog closes even when the
                    // body is null, the HTTP status is not successful or parsing throws.
                    dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null) {
                            return;
                        }
                        // Handle common errors.
                        if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            return;
                        }
                        // Handle service specific response.
                        if (commonResponseModel.getStatus()) {
                            Type type = new TypeToken<List<ModelEmployeeDetails>>() {
                            }.getType();
                            // The result arrives as an untyped object, so it is serialised back to
                            // JSON and parsed again as a list of ModelEmployeeDetails. Only the
                            // first element is used, and an empty list throws inside the try,
                            // leaving the screen unchanged.
                            List<ModelEmployeeDetails> responseJSON = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), type);
                            binding.setModelEmpDet(responseJSON.get(0));
                            empCode = code;
                            binding.reportBtn.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(responseJSON.get(0).designation)) {
                                binding.veriLnrDesi.setVisibility(View.VISIBLE);
                                binding.veriTxtDesi.setText(responseJSON.get(0).designation);
                            } else {
                                // INVISIBLE rather than GONE keeps the row's space, so the layout
                                // does not shift when a designation or department is missing.
                                binding.veriLnrDesi.setVisibility(View.INVISIBLE);
                            }
                            if (!TextUtils.isEmpty(responseJSON.get(0).department)) {
                                binding.veriLnrDept.setVisibility(View.VISIBLE);
                                binding.veriTxtDept.setText(responseJSON.get(0).department);
                            } else {
                                binding.veriLnrDept.setVisibility(View.INVISIBLE);
                            }
                            // The same placeholder drawable is shown while the photo loads and
                            // when loading fails or the URL is empty.
                            Glide.with(activity)
                                    .load(responseJSON.get(0).ImageURL)
                                    .placeholder(R.drawable.technicianopt)
                                    .error(R.drawable.technicianopt)
                                    .into(binding.veriImgEmp);
                        } else {
                            // Clearing the remark and hiding the report button keeps feedback from
                            // being sent for the previously shown employee after a lookup that did
                            // not match.
                            binding.veriTxtName.setText("");
                            binding.veriTxtDesi.setText("");
                            binding.veriTxtDept.setText("");
                            binding.VeriEdtRemark.setText("");
                            binding.reportBtn.setVisibility(View.GONE);
                            CM.showMessageOK(EmployeeVerificationActivity.this.activity,
                                    "", commonResponseModel.getMessage(), null);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // When the screen is already closing, the handler returns before touching the
                // dialog.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dismissKcsDialog();
                // Cancelled calls show nothing, known network exceptions show the no-internet
                // message, and any other failure is only logged.
                if (call.isCanceled()) {
                } else if (CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    /**
     * Sends the remark against the stored empCode, not the code field, using the same city and
     * service numbers as the lookup.
     */
    private void webCallSubmitFeedback() {
        showKcsDialog();
        EmployeeFeedbackRequest mEmployeeFeedbackRequest = new EmployeeFeedbackRequest();
        mEmployeeFeedbackRequest.setCity(CM.getCityId(activity));
        mEmployeeFeedbackRequest.setServiceno(CM.getServiceNo(activity));
        mEmployeeFeedbackRequest.setCurrentServiceNo(CM.getCurrentServiceNo(activity));
        mEmployeeFeedbackRequest.setRemarks(binding.VeriEdtRemark.getText().toString().trim());
        mEmployeeFeedbackRequest.setEmpcode(empCode);
        Call<CommonResponseModel> mCommonResponseModelCall = WebServiceClient.getService().EmployeeFeedback(mEmployeeFeedbackRequest);
        mCommonResponseModelCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null) {
                            return;
                        }
                        // Handle common errors.
                        if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            return;
                        }
                        // Handle service specific response.
                        if (commonResponseModel.getStatus()) {
                            // The activity closes only from the dialog's button, so the user
                            // always sees the server's success message first.
                            CM.showMessageOK(EmployeeVerificationActivity.this.activity, "", commonResponseModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.finishActivity(activity);
                                }
                            });
                        } else {
                            // On a false status the message is shown with no listener and the
                            // screen stays open, so the remark can be edited and sent again.
                            CM.showMessageOK(EmployeeVerificationActivity.this.activity, "", commonResponseModel.getMessage(), null);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dismissKcsDialog();
                if (call.isCanceled()) {
                } else if (CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    public void init() {
        // The remark input passes through CM.mBlockFilter and is capped at CV.MAX_CHARACTERS
        // characters as it is typed.
        binding.VeriEdtRemark.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.emp_verification));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getString(R.string.emp_code);
        validationLabels = new String[]{activity.getString(R.string.remark)
        };
        setClickListener();
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by view identity against the binding, and connectivity is checked
        // before field validation, so offline taps never show field errors.
        if (v == binding.verifyBtn) {
            if (CM.isInternetAvailable(activity)) {
                if (isValid()) {
                    webCallEmployeeVerification();
                }
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        } else if (v == binding.reportBtn) {
            if (CM.isInternetAvailable(activity)) {
                if (isValidRemark()) {
                    webCallSubmitFeedback();
                }
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", message, null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the binding and init, because init and the validation helpers read
        // activity.
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_verification);
        TorrentApp.addTracker(getString(R.string.analytics_employee_vari));
        init();
    }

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
