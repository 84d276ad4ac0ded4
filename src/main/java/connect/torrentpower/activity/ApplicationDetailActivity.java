/*
 * Loads a single application's detail for the number in the "AppNo" extra and renders it as a
 * status timeline. A missing or empty number sends no request and leaves the bindings empty. The
 * untyped result is re-serialised into a list, and only its first element is used.
 * createDynamicView binds that element, toggles the info-text card and appends one inflated row
 * per status entry.
 */
package connect.torrentpower.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityApplicationDetailBinding;
import connect.torrentpower.model.ModelApplicationDetail;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.ApplicationDetailRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationDetailActivity extends ActivityParent {
    ApplicationDetailActivity activity;
    ActivityApplicationDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(ApplicationDetailActivity.this, R.layout.activity_application_detail);
        TorrentApp.addTracker(getString(R.string.application_detail));
        init();
    }


    public void init() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        this.setTitle(getString(R.string.application_detail));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TorrentApp.addTracker(getString(R.string.analytics_application));
        String strAppno="";

        // Without the extra, strAppno stays ""; TextUtils.isEmpty below also treats a null extra
        // as empty.
        if(getIntent().hasExtra("AppNo")){
            strAppno = getIntent().getStringExtra("AppNo");
        }

        if(!TextUtils.isEmpty(strAppno)){
            if (CM.isInternetAvailable(activity)) {
                webCallApplicationDetail(strAppno);
            } else {
                String str_net = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", str_net, null);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow finishes the screen and then still delegates to super; other items
                // only go to super.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void webCallApplicationDetail(String strAppno) {

        activity.showKcsDialog();

        // Besides city, application number and language, this request also carries the device id
        // from CM.
        ApplicationDetailRequest requestmodel = new ApplicationDetailRequest();
        requestmodel.setCity(CM.getCityId(activity));
        requestmodel.setAppno(strAppno);
        requestmodel.setDevice_id(CM.getDeviceId(activity));
        requestmodel.setLang(CM.getLanguageCode(activity,false));

        Call<CommonResponseModel> call = WebServiceClient.getService().ApplicationDetail(requestmodel);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // Dismissed first, so every early return below still clears the dialog.
                activity.dismissKcsDialog();


                try {
                    if (response.isSuccessful()) {

                        CommonResponseModel parent =CM.getResponse(response, CommonResponseModel.class);

                        if (parent==null) return;

                        // CM.isErrorInWebResponse reports error status codes itself, so this
                        // method only stops.
                        if(CM.isErrorInWebResponse(activity,parent,parent.getStatusCode()))
                            return;

                        if (parent.getStatus()) {
                            Type listType = new TypeToken<List<ModelApplicationDetail>>() {
                            }.getType();
                            // The result is serialised back to JSON and parsed as
                            // List<ModelApplicationDetail>. An empty list renders nothing and
                            // shows no message.
                            List<ModelApplicationDetail> mList = new Gson().fromJson(new Gson().toJson(parent.getResult()), listType);
                            if (mList != null && !mList.isEmpty())
                                createDynamicView(mList.get(0));
                        } else {
                            // A negative status shows the server message and closes the screen on
                            // OK, since there is nothing to display.
                            CM.showMessageOK(activity, "", parent.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    CM.finishActivity(activity);
                                }
                            });
                        }
                    } else {
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                CM.finishActivity(activity);
                            }
                        });
                    }
                } catch (JsonSyntaxException e) {
                    // A result that does not fit the detail model shows a generic server error but
                    // keeps the screen open. Only JsonSyntaxException is caught here.
                    e.printStackTrace();
                    CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // UI is touched only while the activity is alive. Cancelled calls and exceptions
                // that CM does not recognise show nothing.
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

    private void createDynamicView(ModelApplicationDetail mAppDet) {
        // Binding the model first fills the layout's data-bound fields; the code below adds only
        // the info card and the timeline rows.
        binding.setModelDetail(mAppDet);
        if (!TextUtils.isEmpty(mAppDet.getInfotext())) {
            binding.appDetCardviewMsg.setVisibility(View.VISIBLE);
            binding.appDetTxtMsg.setText(mAppDet.getInfotext());
        } else {
            binding.appDetCardviewMsg.setVisibility(View.GONE);
        }

        if (mAppDet.getAppstatusarray().size() > 0) {

            for (int i = 0; i < mAppDet.getAppstatusarray().size(); i++) {
                // Each status is "CODE|label|detail"; the pipe is escaped because split takes a
                // regex. For example, "PEND|Inspection|Awaited" gives a pending icon, the label
                // "Inspection" and the detail "Awaited".
                String[] appDetailstatus = mAppDet.getAppstatusarray().get(i).getStatus().split("\\|");
                LinearLayout mLinearLayout = (LinearLayout) android.view.View.inflate(activity, R.layout.row_application_detail, null);
                AppCompatTextView mRowAppDateTxt = mLinearLayout.findViewById(R.id.rowAppDateTxt);
                AppCompatTextView mRowAppDate = mLinearLayout.findViewById(R.id.rowAppDate);

                ImageView mImageView = mLinearLayout.findViewById(R.id.rowAppImg);
                // A status with fewer than three parts throws here, and the exception is caught.
                // For "ACTV|Survey", the label is set, the second text keeps its layout default
                // and the active icon is still chosen.
                try {
                    mRowAppDateTxt.setText(appDetailstatus[1]);
                    mRowAppDate.setText(appDetailstatus[2]);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // The code is trimmed before matching. A code other than COMP, ACTV, PEND or R
                // leaves the row's default image.
                if (appDetailstatus[0].trim().equals("COMP")) {
                    mImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.statusdone));
                } else if (appDetailstatus[0].trim().equals("ACTV")) {
                    mImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.statusact));
                } else if (appDetailstatus[0].trim().equals("PEND")) {
                    mImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.statuspending));
                } else if (appDetailstatus[0].trim().equals("R")) {
                    mImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.circle_red));
                }
                // Rows are appended in array order beneath any views already in the container.
                binding.appDetLinearRadio.addView(mLinearLayout);
            }


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }

}
