/*
 * Shows the change-tariff screen. onCreate inflates the layout through data binding and then runs
 * init, which sets up the toolbar, builds the one-message arrays used for field validation and
 * attaches the submit listener. Pressing submit checks connectivity and shows the no-internet
 * dialog when offline. A login request built from fixed values can be posted through the shared
 * web service client. On a valid reply it stores the login flag, service number and city id in
 * shared preferences and opens the dashboard. The toolbar home button finishes the screen.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.databinding.ActivityChangeTeriffBinding;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.LoginRequestModel;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeTarrifActivity extends ActivityParent implements View.OnClickListener {
    private String mCityId;
    ChangeTarrifActivity activity;
    String[] categoryMessages, remarkMessages;

    //Init Call
    private void init() {
        setSupportActionBar((binding.toolbarInclude.toolbar));
        setTitle(getString(R.string.change_tariff_category));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each array holds exactly one message, which is passed to CM.ValidationTextInput together
        // with the matching input field.
        categoryMessages = new String[]{activity.getString(R.string.show_existing_category)};
        remarkMessages = new String[]{activity.getString(R.string.remark)};

        setClickListener();
    }

    /**
     * Form Validate
     */
    private boolean isValid() {
        // The category field is checked first and the method stops at the first field that does
        // not return "valid", so the remark field is only checked once the category passes.
        if (!CM.ValidationTextInput(activity, categoryMessages, binding.ctcEdtcategory).equals("valid")) {
            return false;
        } else if (!CM.ValidationTextInput(activity, remarkMessages, binding.ctcEdtRemark).equals("valid")) {
            return false;
        }
        return true;
    }

    private LoginRequestModel modelfille(){
        LoginRequestModel loginRequestModel = new LoginRequestModel();
        loginRequestModel.setCity("AHD");
        loginRequestModel.setServiceNo("000000");
        loginRequestModel.setPassword("PASSWORD_PLACEHOLDER");
        return loginRequestModel;

    }
    /**
     * Set Click listener
     */
    private void setClickListener() {
        binding.ctcBtnSubmit.setOnClickListener(this);
    }

    /**
     * Login Api with fixed request data, opens the dashboard on success
     */
    private void webCallBookAppointment() {
        // The progress dialog opened here is dismissed in both callbacks; on failure that only
        // happens while the activity is still alive.
        showKcsDialog();

        LoginRequestModel loginAdduser = modelfille();
        WebServiceClient.getService().PostUserLogin(loginAdduser).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    // A cancelled call, or an exception CM does not recognise, ends after the
                    // stack trace is printed and shows no message.
                    if (!call.isCanceled() && CM.isKnownException(t))
                        CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {

                        CommonResponseModel commonResponse = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponse == null)
                            return;

                        if (CM.isErrorInWebResponse(activity, commonResponse, commonResponse.getStatusCode())) {
                            return;
                        }
                        // The result is written back to JSON and parsed again with a TypeToken,
                        // because the list element type is erased at runtime and only the
                        // anonymous subclass keeps it.
                        Type type = new TypeToken<List<ModelLogin>>() {
                        }.getType();
                        List<ModelLogin> list = new Gson().fromJson(new Gson().toJson(commonResponse.getResult()), type);

                        /**
                         * Set SP
                         */

                        CM.setSp(activity, "isLogin", true);

                        // Only the first entry of the returned list supplies the stored service
                        // number and city id.
                        CM.setSp(activity, "SERVICENO", list.get(0).getServiceNo());
                        CM.setSp(activity, "CURRENTCITYid", list.get(0).getCityId());
                        CM.startActivity(activity, DashboardWithLoginActivity.class);

                    }

                } catch (JsonSyntaxException e) {
                    // Only malformed JSON is caught here; the dialog is already dismissed, so the
                    // screen stays as it is.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Local copy of the field; the only view this listener reacts to is the submit button.
        ActivityChangeTeriffBinding binding = this.binding;
        if (view == binding.ctcBtnSubmit) {
            if (!CM.isInternetAvailable(activity)) {
                String strError = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", strError, null);
            }
        }
    }

    //Activity life cycle method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ChangeTarrifActivity.this;
        // The binding must be assigned before init runs, since init and every listener read views
        // through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_change_teriff);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog so it does not outlive the destroyed window while a call
        // is still pending.
        dismissKcsDialog();
    }

    //action for home button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Set once in onCreate from DataBindingUtil and null until then.
     */
    ActivityChangeTeriffBinding binding;
}
