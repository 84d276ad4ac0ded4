/*
 * Fetches the meter reading schedule for the stored city and service numbers as soon as the screen
 * opens, and renders the returned message as HTML in a WebView. A false status shows that message
 * in a dialog. An unsuccessful HTTP reply or a JSON parse error shows the internal server error
 * text. The toolbar menu displays the current service number.
 */
package connect.torrentpower.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityScheduleMeterBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduledMeterReadingActivity extends ActivityParent {
    ScheduledMeterReadingActivity scheduledMeterReadingActivity;
    ActivityScheduleMeterBinding scheduleMeterBinding;
    /**
     * Menu kept from onCreateOptionsMenu.
     */
    private Menu mMenu;

    //call web service to get the meter reading schedule and show it in the web view
    private void webCallGetMeterReading() {
        // Either callback dismisses the progress dialog.
        scheduledMeterReadingActivity.showKcsDialog();
        CommonRequest commonRequest = modelFill();
        Call<CommonResponseModel> call = WebServiceClient.getService().GetMeterReading(commonRequest);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // The reply may arrive after the screen has closed, so the dialog and messages are
                // touched only while the activity is alive.
                if (scheduledMeterReadingActivity != null && !scheduledMeterReadingActivity.isFinishing()) {
                    scheduledMeterReadingActivity.dismissKcsDialog();
                    // Cancelled calls stay silent, and only failures that CM.isKnownException
                    // accepts show the offline message.
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t))
                            CM.showMessageOK(scheduledMeterReadingActivity, "", scheduledMeterReadingActivity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    scheduledMeterReadingActivity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        // A null parse result leaves the page blank with no message.
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null)
                            return;
                        // CM shows its own notice when the status code marks an error, and
                        // handling stops there.
                        if (CM.isErrorInWebResponse(scheduledMeterReadingActivity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            return;
                        }
                        if (commonResponseModel.getStatus()) {
                            // The message is treated as HTML; with a null base URL and a null
                            // history URL it loads as plain data in UTF-8.
                            scheduleMeterBinding.meterWebviewMsg.loadDataWithBaseURL(null,commonResponseModel.getMessage(), "text/html", "utf-8", null);
                        } else {
                            CM.showMessageOK(scheduledMeterReadingActivity, "", commonResponseModel.getMessage(), null);
                        }
                    } else {
                        // Reached for any HTTP status outside the 2xx range.
                        CM.showMessageOK(scheduledMeterReadingActivity, "", scheduledMeterReadingActivity.getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                    CM.showMessageOK(scheduledMeterReadingActivity, "", scheduledMeterReadingActivity.getString(R.string.internam_server_error), null);
                }
            }
        });

    }

    //add all parameters to the CommonRequest model
    private CommonRequest modelFill() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setCity(CM.getCityId(scheduledMeterReadingActivity));
        commonRequest.setServiceNo(CM.getServiceNo(scheduledMeterReadingActivity));
        commonRequest.setCurrentServiceNo(CM.getCurrentServiceNo(scheduledMeterReadingActivity));
        commonRequest.setLang(CM.getLanguageCode(scheduledMeterReadingActivity, false));
        return commonRequest;
    }

    public void init() {
        setSupportActionBar(scheduleMeterBinding.toolbarInclude.toolbar);
        setTitle(getString(R.string.schedule_meter_reading));
        scheduleMeterBinding.toolbarInclude.toolbar.setTitleTextColor(getResources().getColor(R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a connection the request is never sent, so the page stays empty after the
        // message.
        if (CM.isInternetAvailable(scheduledMeterReadingActivity)) {
            webCallGetMeterReading();
        } else {
            String strError = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(scheduledMeterReadingActivity, "", strError, null);
        }
        setClickListener();
    }

    private void setClickListener() {

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through CM.finishActivity, the same path as the toolbar up
        // button.
        CM.finishActivity(scheduledMeterReadingActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before init, because the web call and the CM helpers use it.
        scheduledMeterReadingActivity = this;
        scheduleMeterBinding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_meter);
        TorrentApp.addTracker(getString(R.string.analytics_mrs));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        getMenuInflater().inflate(R.menu.service_no, menu);
        // The service number item uses a custom action view whose serviceTxt TextView shows the
        // current service number.
        TextView serviceNoTextView =  menu.findItem(R.id.action_serviceno).getActionView().findViewById(R.id.serviceTxt);
        serviceNoTextView.setText(CM.getCurrentServiceNo(scheduledMeterReadingActivity));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if the request is still pending when the screen is destroyed.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            CM.finishActivity(scheduledMeterReadingActivity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
