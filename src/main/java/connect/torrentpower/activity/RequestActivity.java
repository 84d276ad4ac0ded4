/*
 * Shows four request cards, for statement of accounts, meter reading submission, appointment
 * booking and video call appointment booking, and opens the matching activity when one is tapped.
 * During init each card is hidden when a comma-separated city list kept in shared preferences
 * contains the current city id. The same init compares the stored "InfoTextsCall" and
 * "TempInfoTextsCall" values. When they differ and the network is up, it fetches general info for
 * the city and language. A non-empty result replaces the rows of the general info table and copies
 * "InfoTextsCall" into "TempInfoTextsCall", so later opens skip the fetch until "InfoTextsCall"
 * changes.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.databinding.ActivityRequestBinding;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestActivity extends ActivityParent implements View.OnClickListener {
    /**
     * Self reference assigned in onCreate before init runs; the network callbacks use it as their
     * Context and to check isFinishing.
     */
    RequestActivity requestActivity;
    /**
     * Binding for activity_request, created in onCreate; every method here reaches the cards
     * through it, so it must be set before init.
     */
    ActivityRequestBinding requestBinding;

    /**
     * All four cards share this activity as listener, and onClick tells them apart by view
     * identity.
     */
    private void setClickListener() {
        requestBinding.reqCardAccount.setOnClickListener(this);
        requestBinding.reqCardSubmit.setOnClickListener(this);
        requestBinding.reqCardAppoint.setOnClickListener(this);
        requestBinding.reqCardVideoCallAppoint.setOnClickListener(this);
    }
  /**
   * Shows the progress dialog, then posts the city id and language code as one JSON object; either
   * callback dismisses the dialog.
   */
  private void webCallGeneralInfo() {
        requestActivity.showKcsDialog();
        JsonObject commonObject = new JsonObject();
        commonObject.addProperty(WebServiceTag.CITY, CM.getCityId(requestActivity));
        commonObject.addProperty(WebServiceTag.LANG, CM.getLanguageCode(requestActivity, false));
        Call<CommonResponseModel> call = WebServiceClient.getService().GetGeneralInfo(commonObject);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // The callback can arrive after the screen has closed, so the dialog and message
                // are touched only while the activity is alive.
                if (requestActivity != null && !requestActivity.isFinishing()) {
                    requestActivity.dismissKcsDialog();
                    // A cancelled call shows nothing, and only failures that CM.isKnownException
                    // accepts get the offline message; any other failure is just logged.
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t))
                            CM.showMessageOK(requestActivity, "", requestActivity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                requestActivity.dismissKcsDialog();
                if (response.isSuccessful()) {
                    // A null parse result ends handling with the table and the sync flag
                    // unchanged.
                    CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponseModel == null)
                        return;
                    // When CM reports an error for the status code, it handles the notice itself
                    // and the rest is skipped.
                    if (CM.isErrorInWebResponse(requestActivity, commonResponseModel, commonResponseModel.getStatusCode())) {
                        return;
                    }
                    if (commonResponseModel.getStatus()) {
                        Type listType = new TypeToken<List<ModelGeneralInfo>>() {
                        }.getType();
                        // The result is serialised back to JSON and parsed again with the
                        // TypeToken, which gives a typed List of ModelGeneralInfo.
                        List<ModelGeneralInfo> modelGeneralInfoList = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), listType);
                        // A null or empty list leaves the table and the flags as they were, so the
                        // next open tries the fetch again.
                        if(modelGeneralInfoList!=null && modelGeneralInfoList.size()>0) {
                            Tbl_GeneralInfo tbl_generalInfo = new Tbl_GeneralInfo(requestActivity);
                            // Old rows are deleted before the insert, so the table holds only the
                            // latest list.
                            tbl_generalInfo.deleteAll();
                            tbl_generalInfo.InsertGeneralInfo(modelGeneralInfoList);
                            // Records that this version is stored: e.g. InfoTextsCall "5" makes
                            // TempInfoTextsCall "5", and the comparison in init then skips the
                            // call.
                            CM.setSp(requestActivity, "TempInfoTextsCall", CM.getSp(requestActivity, "InfoTextsCall", "1"));
                        }
                    }
                }
            }
        });
    }

    public void init() {
        setSupportActionBar(requestBinding.toolbar);
        setTitle(getString(R.string.request));
        requestBinding.toolbar.setTitleTextColor(ContextCompat.getColor(requestActivity, R.color.color_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setClickListener();


        // The preference holds city ids split on commas, with surrounding spaces dropped, e.g. "2,
        // 7 ,9" gives "2", "7", "9". An empty value leaves the card as the layout set it.
        String strCityIds = (String) CM.getSp(requestActivity, "dis_reqt_statmnt_act", "");
        if (!TextUtils.isEmpty(strCityIds)) {
            List<String> disbleCityIds = Arrays.asList(strCityIds.split("\\s*,\\s*"));
            if (disbleCityIds.contains(CM.getCityId(requestActivity)))
                requestBinding.reqCardAccount.setVisibility(View.GONE);
            else
                requestBinding.reqCardAccount.setVisibility(View.VISIBLE);
        }

        // Same rule for the meter reading submission card.
        strCityIds = (String) CM.getSp(requestActivity, "dis_reqt_meter_reading", "");
        if (!TextUtils.isEmpty(strCityIds)) {
            List<String> disbleCityIds = Arrays.asList(strCityIds.split("\\s*,\\s*"));
            if (disbleCityIds.contains(CM.getCityId(requestActivity)))
                requestBinding.reqCardSubmit.setVisibility(View.GONE);
            else
                requestBinding.reqCardSubmit.setVisibility(View.VISIBLE);
        }

        // Same rule for the appointment booking card.
        strCityIds = (String) CM.getSp(requestActivity, "dis_reqt_book_appntment", "");
        if (!TextUtils.isEmpty(strCityIds)) {
            List<String> disbleCityIds = Arrays.asList(strCityIds.split("\\s*,\\s*"));
            if (disbleCityIds.contains(CM.getCityId(requestActivity)))
                requestBinding.reqCardAppoint.setVisibility(View.GONE);
            else
                requestBinding.reqCardAppoint.setVisibility(View.VISIBLE);
        }

        // Same rule for the video call appointment card.
        strCityIds = (String) CM.getSp(requestActivity, "dis_reqt_video_call_apptment", "");
        if (!TextUtils.isEmpty(strCityIds)) {
            List<String> disbleCityIds = Arrays.asList(strCityIds.split("\\s*,\\s*"));
            if (disbleCityIds.contains(CM.getCityId(requestActivity)))
                requestBinding.reqCardVideoCallAppoint.setVisibility(View.GONE);
            else
                requestBinding.reqCardVideoCallAppoint.setVisibility(View.VISIBLE);
        }

        // The defaults "0" and "1" differ, so the fetch runs when neither key is stored. With no
        // connection the fetch is skipped silently and tried again on the next open.
        if(!CM.getSp(requestActivity,"InfoTextsCall","0").equals(CM.getSp(requestActivity,"TempInfoTextsCall","1"))) {
            //call web
            if(CM.isInternetAvailable(requestActivity)) {
                webCallGeneralInfo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar home button both close the screen through CM.finishActivity.
        CM.finishActivity(requestActivity);
    }

    @Override
    public void onClick(View view) {
        if (view == requestBinding.reqCardAccount) {
            CM.startActivity(requestActivity, StatementOfAccountsActivity.class);
        } else if (view == requestBinding.reqCardSubmit) {
            CM.startActivity(requestActivity, SubmitMeterReadingActivity.class);
        } else if (view == requestBinding.reqCardAppoint) {
            CM.startActivity(requestActivity, BookAppointmentActivity.class);
        } else if (view == requestBinding.reqCardVideoCallAppoint) {
            CM.startActivity(requestActivity, BookVideoCallAppointmentActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before init, which passes it to the CM helpers and the web call.
        requestActivity = this;
        requestBinding = DataBindingUtil.setContentView(this, R.layout.activity_request);
        TorrentApp.addTracker(getString(R.string.analytics_request));
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if a request is still running when the screen is
        // destroyed.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            CM.finishActivity(requestActivity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
