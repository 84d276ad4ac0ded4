/*
 * Collects a callback request and sends it to the server. The screen shows the service and mobile
 * numbers already stored for the user, and the user must add a remark. onCreate sets the layout
 * and calls init, which prepares the fields and the toolbar and registers the submit listener. A
 * tap on submit runs isValid, then a connectivity check, then webCallReportCallBack, which builds
 * a JSON body with modelfille and sends it asynchronously. The progress dialog opened before the
 * request is closed in the response callbacks and again in onDestroy.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityReportCallBackBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCallBackActivity extends ActivityParent implements View.OnClickListener {
    /**
     * Self reference, used as the Context in helper calls and inside the anonymous callbacks.
     */
    ReportCallBackActivity activity;
    ActivityReportCallBackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before init runs, because init reads and changes the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_call_back);
        TorrentApp.addTracker(getString(R.string.analytics_report_callback));
        init();
    }

    private void init() {
        // The block filter runs first and the length cap second, so typed and pasted text are both
        // filtered and then cut to CV.MAX_CHARACTERS.
        binding.CBEdtRemark.setFilters(new InputFilter[]{CM.mBlockFilter, new InputFilter.LengthFilter(CV.MAX_CHARACTERS)});
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.callback));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The prefilled service number is only displayed: modelfille sends the stored service
        // numbers, so editing this field does not change the request. The edited mobile number is
        // sent.
        binding.CBEdtServiceNo.setText(CM.getCurrentServiceNo(activity));
        binding.CBEdtMobileNo.setText(CM.getMobileNo(activity));
        setClickListener();
    }

    private boolean isValid() {
        String[] str_err_msg = {
                activity.getString(R.string.service_no),
                activity.getString(R.string.mobile_no)
        };

        EditText et[] = {
                binding.CBEdtServiceNo,
                binding.CBEdtMobileNo,
        };

        // The helper pairs label i with field i and returns the literal "valid" only when every
        // field passes. It runs before the remark check, so its field errors appear even when the
        // remark is also empty.
        String msg = CM.ValidationTextInput(activity, str_err_msg, et);
        // Two getParent steps are needed because TextInputLayout puts the EditText inside an inner
        // frame. The cast throws if the layout nesting changes.
        TextInputLayout inputLayout = (TextInputLayout) binding.CBEdtRemark.getParent().getParent();
        // An empty remark fails the form on its own, whatever the result of the two field checks.
        if (TextUtils.isEmpty(binding.CBEdtRemark.getText().toString())) {
            inputLayout.setError(getString(R.string.please_type_in_any_additional_details));
            return false;
        } else if (!msg.equals("valid")) {
            return false;
        } else {
            return true;
        }
    }

    private void setClickListener() {
        binding.RTBtnSubmit.setOnClickListener(this);
    }

    /**
     * Service numbers and the city come from stored values, and only the mobile number and remark
     * come from the form. Both are trimmed, so a remark of spaces alone is sent as an empty
     * string.
     */
    private JsonObject modelfille() {
        JsonObject mJobj = new JsonObject();
        mJobj.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        mJobj.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        mJobj.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        mJobj.addProperty(WebServiceTag.MOBILENO, binding.CBEdtMobileNo.getText().toString().trim());
        mJobj.addProperty(WebServiceTag.REMARKS, binding.CBEdtRemark.getText().toString().trim());
        mJobj.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        return mJobj;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.RTBtnSubmit) {
            if (isValid()) {
                // When offline, no request is made and a message dialog is shown instead.
                if (CM.isInternetAvailable(activity)) {
                    webCallReportCallBack();

                } else {
                    String mValidMSG = getResources().getString(R.string.msg_internet_unavailable);
                    CM.showMessageOK(activity, "", mValidMSG, null);
                }
            }
        }
    }

    public void webCallReportCallBack() {
        activity.showKcsDialog();
        JsonObject mJobj = modelfille();
        Call<CommonResponseModel> webCall = WebServiceClient.getService().GetCallBack(mJobj);
        webCall.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                // The dialog is dismissed first, then the method returns if the screen is closing,
                // so no message is shown on a dead window.
                if (activity.isFinishing() || activity.isDestroyed())
                    return;
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel model = CM.getResponse(response, CommonResponseModel.class);
                        // A null model or an error that the helper has already reported ends
                        // handling silently. HTTP failures also show nothing.
                        if (model == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, model, model.getStatusCode()))
                            return;

                        // Confirming the server's success message closes the screen.
                        CM.showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CM.finishActivity(activity);
                            }
                        });
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // Any transport failure is reported as missing connectivity.
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissKcsDialog();
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen through the shared helper.
            CM.finishActivity(activity);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
