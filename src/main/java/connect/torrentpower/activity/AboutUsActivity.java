/*
 * Shows the About Us page text in a web view and refreshes it from the server first when needed.
 * init sets up the toolbar and buttons, then compares two stored preference values. If they differ
 * and the device is online, it calls webCallAboutUs; otherwise it goes straight to dataDisplay.
 * The web call replaces the rows of the general information table with the server's list and
 * always ends in dataDisplay, which reads the aboutus row back from that table. The terms and
 * privacy buttons both open FAQAndRedressalActivity.
 */
package connect.torrentpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.databinding.ActivityAboutusBinding;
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

public class AboutUsActivity extends ActivityParent implements View.OnClickListener {
    /**
     * Holds this instance, set in onCreate and used as the context inside callbacks.
     */
    AboutUsActivity activity;
    ActivityAboutusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        TorrentApp.addTracker(getString(R.string.analytics_about_us));
        init();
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

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.dashboard_about_us));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setClickListener();
        // Fetch fresh info texts only when the stored version differs from the latest one
        String tempId, dbID;
        // With neither preference saved, the defaults "0" and "1" differ, so a first visit fetches
        // from the server when online. Only equal stored values skip the request.
        tempId = (String) CM.getSp(activity, "InfoTextsCall", "0");
        dbID = (String) CM.getSp(activity, "TempInfoTextsCall", "1");
        if (tempId.equals(dbID)) {
            dataDisplay();
        } else {
            if (CM.isInternetAvailable(activity)) {
                webCallAboutUs();
            } else {
                // Offline, whatever the table already holds is shown.
                dataDisplay();
            }
        }
    }

    private void setClickListener() {
        binding.abtusBtnTerms.setOnClickListener(this);
        binding.abtusBtnPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons open the same screen and differ only in the localized title passed as
        // comeFrom.
        if (v == binding.abtusBtnTerms) {
            Intent intent = new Intent(activity, FAQAndRedressalActivity.class);
            intent.putExtra("comeFrom", getString(R.string.terms_of_service));
            CM.startActivity(intent, activity);
        } else if (v == binding.abtusBtnPrivacy) {
            Intent intent = new Intent(activity, FAQAndRedressalActivity.class);
            intent.putExtra("comeFrom", getString(R.string.privacy_policy));
            CM.startActivity(intent, activity);
        }
    }

    private void webCallAboutUs() {
        // The progress dialog is dismissed in both callbacks and again in onDestroy.
        activity.showKcsDialog();
        JsonObject requestObject = new JsonObject();
        // The request carries the selected city and language code, and the reply is handled
        // asynchronously in the callbacks below.
        requestObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        requestObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));
        Call<CommonResponseModel> call = WebServiceClient.getService().GetGeneralInfo(requestObject);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // The dialog is dismissed before parsing, so it closes on every response path. The
                // finally block then shows stored text even for non-2xx responses.
                activity.dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel generalModelResponse = CM.getResponse(response, CommonResponseModel.class);
                        // On a null body or an error status, the stored text is shown by the
                        // finally block below.
                        if (generalModelResponse == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, generalModelResponse, generalModelResponse.getStatusCode()))
                            return;
                        if (generalModelResponse.getStatus()) {
                            Type GeneralInfolist = new TypeToken<List<ModelGeneralInfo>>() {
                            }.getType();
                            // The result is serialized back to JSON and parsed with the list type
                            // token, which turns Gson's generic objects into ModelGeneralInfo
                            // items.
                            List<ModelGeneralInfo> generalInfoList = new Gson().fromJson(new Gson().toJson(generalModelResponse.getResult()), GeneralInfolist);
                            // Old rows are deleted only when the new list has entries, so an empty
                            // or missing result leaves the previous text in place.
                            if (generalInfoList != null && generalInfoList.size() > 0) {
                                new Tbl_GeneralInfo(activity).deleteAll();
                                new Tbl_GeneralInfo(activity).InsertGeneralInfo(generalInfoList);
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } finally {
                    dataDisplay();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // A finishing activity returns before touching the dialog or views, leaving the
                // dialog to onDestroy.
                if (activity == null || activity.isFinishing())
                    return;
                activity.dismissKcsDialog();
                dataDisplay();
                // The network message appears only when the call was not cancelled and
                // CM.isKnownException accepts the error; stored text is shown first either way.
                if (!call.isCanceled() && CM.isKnownException(t))
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            }
        });
    }

    /**
     * Reads the aboutus row from the local table. Non-empty HTML is rendered directly with no base
     * URL, empty text falls back to the bundled about_us.html asset, and a missing row leaves the
     * view unchanged.
     */
    private void dataDisplay() {
        ModelGeneralInfo generalInfo = new Tbl_GeneralInfo(activity).SelectByPagenameModel("aboutus");
        if (generalInfo != null) {
            String filldata = generalInfo.getpagetext();
            if (!TextUtils.isEmpty(filldata)) {
                binding.abtusTxtDescription.loadDataWithBaseURL(null, filldata, "text/html", "utf-8", null);
            } else {
                binding.abtusTxtDescription.loadUrl("file:///android_asset/about_us.html");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog in case the screen closes while a request is still
        // pending.
        super.onDestroy();
        dismissKcsDialog();
    }

}
