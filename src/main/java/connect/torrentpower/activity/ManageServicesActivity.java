/*
 * Shows a menu of three service cards and, when the locally stored general info texts look
 * outdated or missing, refreshes them from the web service. onCreate sets the activity and binding
 * fields, then calls init; init and the click handling both depend on those fields. init sets up
 * the toolbar, decides from two shared-preference keys and the Tbl_GeneralInfo table whether to
 * call webCallGeneralInfo, and then attaches the card listeners. The asynchronous response
 * replaces every row in Tbl_GeneralInfo and copies the version key, which changes the outcome of
 * the check in later init calls.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.databinding.ActivityManageServicesBinding;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageServicesActivity extends ActivityParent implements View.OnClickListener {
    /**
     * Points at this instance once onCreate has run, and the Retrofit callbacks use it to reach
     * the dialog and context.
     */
    ManageServicesActivity activity;
    ActivityManageServicesBinding binding;

    /**
     * This activity listens to all three cards, and onClick tells them apart by reference.
     */
    private void setClickListener() {
        binding.servCardSubs.setOnClickListener(this);
        binding.servCardAddRemove.setOnClickListener(this);
        binding.servCardRegist.setOnClickListener(this);
    }

    /**
     * Shows the progress dialog, then posts the city id and language code; both callbacks dismiss
     * the dialog, except when onFailure finds the activity gone or finishing.
     */
    private void webCallGeneralInfo() {
        activity.showKcsDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        WebServiceClient.getService().GetGeneralInfo(jsonObject).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                activity.dismissKcsDialog();
                if (response.isSuccessful()) {
                    // A null parsed body or a response that CM reports as an error ends the
                    // handler without touching stored data.
                    CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (responseModel == null) return;
                    if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode())) {
                        return;
                    }
                    if (responseModel.getStatus()) {
                        Type type = new TypeToken<List<ModelGeneralInfo>>() {
                        }.getType();
                        // The untyped result is turned back into JSON and parsed again with a
                        // TypeToken, because a plain List class cannot carry the ModelGeneralInfo
                        // element type.
                        List<ModelGeneralInfo> mModel = new Gson().fromJson(new Gson().toJson(responseModel.getResult()), type);
                        // A null or empty list leaves both the table and the version key as they
                        // were, so the next init repeats the check.
                        if (mModel != null && mModel.size() > 0) {
                            // All rows are deleted before the insert, so the table holds only this
                            // response. If InfoTextsCall holds "5", TempInfoTextsCall becomes "5"
                            // and init's first test is false afterward. If InfoTextsCall was never
                            // set, TempInfoTextsCall becomes "1" while init reads "0", so that
                            // test stays true.
                            new Tbl_GeneralInfo(activity).deleteAll();
                            new Tbl_GeneralInfo(activity).InsertGeneralInfo(mModel);
                            // Remember which version of the info texts is now stored locally
                            CM.setSp(activity, "TempInfoTextsCall", CM.getSp(activity, "InfoTextsCall", "1"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Cancelled calls and exceptions that CM does not recognise give no message; only
                // the stack trace is printed.
                if (activity == null || activity.isFinishing()) return;
                ManageServicesActivity.this.activity.dismissKcsDialog();
                if (!call.isCanceled() && CM.isKnownException(t)) {
                    CM.showMessageOK(activity, "", ManageServicesActivity.this.activity.getString(R.string.msg_internet_unavailable), null);
                }
            }
        });
    }

    public void init() {
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.manage_service));
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.color_white));
        // getSupportActionBar is called right after setSupportActionBar, so it returns the
        // toolbar-backed bar that the up arrow needs.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Fetch the general info texts when the stored version is outdated or nothing is cached
        if (!CM.getSp(activity, "InfoTextsCall", "0").equals(CM.getSp(activity, "TempInfoTextsCall", "1")) || new Tbl_GeneralInfo(activity).SelectByPagenameModel("aboutus") == null) {
            // On a fresh install both keys are missing, so the defaults "0" and "1" differ and the
            // fetch runs whether or not the "aboutus" row exists. Offline, the fetch is
            // skipped without a message.
            if (CM.isInternetAvailable(activity)) {
                webCallGeneralInfo();
            }
        }
        // Listeners are attached even while the request is pending, because the fetch only queues
        // the call and returns.
        setClickListener();
    }

    @Override
    public void onBackPressed() {
        // Both back and the toolbar home item close the screen through CM.finishActivity.
        CM.finishActivity(activity);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.servCardSubs) {
            CM.startActivity(activity, SubscriptionsActivity.class);
        } else if (v == binding.servCardAddRemove) {
            CM.startActivity(activity, AddNewServiceActivity.class);
        } else if (v == binding.servCardRegist) {
            CM.startActivity(activity, RegisteredServicesActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setContentView and init, because init and the listeners read this
        // field.
        activity = ManageServicesActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_services);
        TorrentApp.addTracker(getString(R.string.analytics_manage_service));
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the progress dialog if the screen is destroyed while a request is still pending.
        dismissKcsDialog();
    }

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
}
