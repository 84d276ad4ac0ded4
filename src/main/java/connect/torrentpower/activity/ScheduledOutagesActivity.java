/*
 * Shows the scheduled power outages for the stored city and, when a service number is stored, a
 * second list for that number, and downloads an outage PDF through the system download manager.
 * init picks the path: with a service number it requests the service-number list first, and every
 * response of that request, or a failure while the activity is not finishing, then starts the
 * city-wide request that fills the RecyclerView. Without a service number it hides the
 * service-number section and requests only the city list. A download stores its id, folder and
 * file name in fields that the receiver registered in onResume reads when a download completes.
 */
package connect.torrentpower.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterScheduledOutages;
import connect.torrentpower.databinding.ActivityScheduleOutageBinding;
import connect.torrentpower.model.ModelScheduledOutages;
import connect.torrentpower.model.ModelScheduledOutagesWsdl;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduledOutagesActivity extends ActivityParent implements EasyPermissions.PermissionCallbacks {


    /**
     * Stays null until a city-wide response brings a non-empty list; onPermissionsGranted calls
     * downloadPdf on it.
     */
    AdapterScheduledOutages outagesAdapter;



    private Menu mMenu;
    ActivityScheduleOutageBinding binding;
    ScheduledOutagesActivity activity;

    /**
     * Set only in startPDFDownload; the completion receiver returns early while it is still null.
     */
    private DownloadManager mDownloadManager;
    private BroadcastReceiver mReceiver;
    /**
     * Id returned by the last enqueue. The receiver queries only this id, so an earlier download
     * that finishes later gets no dialog.
     */
    private long mEnqueue;
    /**
     * Together with mStrDocName, rebuilds the path of the downloaded file when the user chooses to
     * open it.
     */
    private File mDestinationDir;
    private String mStrDocName;

    /**
     * onPermissionsGranted acts only on results carrying this request code.
     */
    public int RC_READ_WRITE_PERM = 123;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_schedule_outage);
        TorrentApp.addTracker(getString(R.string.analytics_schedule_outage));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        // The service-number menu is inflated only when a number is stored, so with none the
        // toolbar shows no number.
        if (!(CM.getCurrentServiceNo(activity) == null || CM.getCurrentServiceNo(activity).equals(""))) {
            getMenuInflater().inflate(R.menu.service_no, menu);
            View view = menu.findItem(R.id.action_serviceno).getActionView();
            TextView txtServiceNo = view.findViewById(R.id.serviceTxt);
            txtServiceNo.setText(CM.getCurrentServiceNo(activity));
        }
        return true;
    }

    /**
     * Called from onResume, so a completion that arrives while the activity is paused produces no
     * dialog.
     */
    private void registerReceiverDownloadPDF() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                // The system sends this broadcast for any finished download, so the id filter
                // below picks out the one this screen enqueued.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(mEnqueue);
                    if (mDownloadManager == null)
                        return;

                    Cursor c = mDownloadManager.query(query);
                    if (c == null)
                        return;
                    // Only a successful status leads to the open-file dialog; failed or other
                    // states end silently.
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (DownloadManager.STATUS_SUCCESSFUL == status) {


                            CM.showMessageOKCancel(activity, activity.getString(R.string.msg_pdf_download_success),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Uses the folder and name of the most recent
                                            // startPDFDownload call, read when the user confirms,
                                            // not when the download started.
                                            File file = new File(mDestinationDir + File.separator + mStrDocName);
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            Uri uri = null;
                                            // From Android 7 a content URI from FileProvider is
                                            // used and the read grant lets the viewer app open it;
                                            // the authority must match the provider declared for
                                            // this package. Older versions pass a plain file URI.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                uri = FileProvider.getUriForFile(activity, getApplicationContext().getPackageName() + ".provider", file);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            } else {
                                                uri = Uri.fromFile(file);
                                            }
                                            if (uri != null) {
                                                intent.setDataAndType(uri, "application/pdf");
                                                try {
                                                    // If no installed app handles PDFs, startActivity
                                                    // throws and the user is told that no application is
                                                    // available.
                                                    activity.startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_no_application), null);
                                                }

                                            } else {
                                                CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
                                            }
                                        }
                                    });

                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    c.close();
                }
            }
        };

        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    private void setRecyclerViewData(List<ModelScheduledOutages> scheduleOutagesList) {
        // A new adapter replaces any earlier one, so the list is shown whole rather than merged.
        outagesAdapter = new AdapterScheduledOutages(activity, getApplicationContext(), scheduleOutagesList);
        binding.schOutRecyclerview.setAdapter(outagesAdapter);
    }

    private void setRecyclerViewDataWsdl(List<ModelScheduledOutagesWsdl> scheduleOutagesListWsdl) {
        // A null or empty list hides the container; otherwise each item inflates one row appended
        // to it, and rows already there are not removed first.
        if (scheduleOutagesListWsdl != null && scheduleOutagesListWsdl.size() > 0) {
            for (int i = 0; i < scheduleOutagesListWsdl.size(); i++) {
                ModelScheduledOutagesWsdl modelOutages = scheduleOutagesListWsdl.get(i);
                LinearLayout lnrRow = (LinearLayout) View.inflate(activity, R.layout.row_schedule_wsdl, null);
                AppCompatTextView txtOutageDate = lnrRow.findViewById(R.id.rowTxtOutageDate);
                AppCompatTextView txtOutageStarttime = lnrRow.findViewById(R.id.rowTxtStarttime);
                AppCompatTextView txtOutageDuration = lnrRow.findViewById(R.id.rowTxtOutageDuration);

                // Dates come as yyyy-MM-dd and are shown as dd-MM-yyyy; an empty date gives an
                // empty cell instead of a conversion.
                txtOutageDate.setText(!TextUtils.isEmpty(modelOutages.getDate()) ?
                        CM.converDateFormate("yyyy-MM-dd", "dd-MM-yyyy", modelOutages.getDate()) : "");
                txtOutageStarttime.setText(modelOutages.getStartTime());
                txtOutageDuration.setText(modelOutages.getDuration());
                binding.schOutLnrWsdl.addView(lnrRow);
            }
        } else {
            binding.schOutLnrWsdl.setVisibility(View.GONE);
        }

    }

    private void webCallScheduleOutageWsdl() {

        // The dialog opened here is closed by the chained city-wide request, which is why that
        // request is called with false and opens no second dialog.
        showKcsDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        jsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getCurrentServiceNo(activity));

        // Sends both the city id and the service number.
        WebServiceClient.getService().GetScheduleOutageWsdl(jsonObject).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                if (activity != null && !activity.isFinishing()) {
                    webCallScheduledOutage(false);
                }

            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null) {
                            webCallScheduledOutage(false);
                            return;
                        }

                        // An error response returns here after requesting the city-wide list.
                        if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            webCallScheduledOutage(false);
                            return;
                        }
                        if (commonResponseModel.getStatus()) {

                            Type type = new TypeToken<List<ModelScheduledOutagesWsdl>>() {
                            }.getType();
                            // The untyped result is written back to JSON and parsed as a typed
                            // list; a shape mismatch raises JsonSyntaxException, caught below.
                            List<ModelScheduledOutagesWsdl> scheduleOutagesListWsdl = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), type);
                            if (scheduleOutagesListWsdl != null && scheduleOutagesListWsdl.size() > 0) {
                                setRecyclerViewDataWsdl(scheduleOutagesListWsdl);
                            }
                        }
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
                // Reached after a success, an unsuccessful HTTP response, a false status or a
                // parse error, so the city-wide list is requested in all of them.
                webCallScheduledOutage(false);

            }
        });

    }

    /**
     * Fetches the scheduled outages of the current city from the server
     */
    private void webCallScheduledOutage(final boolean showKSC) {

        // True only when this request starts the loading sequence; when chained after the
        // service-number call the dialog is already showing.
        if (showKSC) {
            showKcsDialog();
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(activity));

        WebServiceClient.getService().GetScheduleOutage(jsonObject).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Callbacks arriving after the activity started finishing do nothing, so no dialog
                // is touched on a closing screen.
                if (activity != null && !activity.isFinishing()) {
                    dismissKcsDialog();
                    // Cancelled calls show no message, and other failures show the internet
                    // message only when CM.isKnownException accepts the error.
                    if (!call.isCanceled()) {
                        if (CM.isKnownException(t)) {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                        }
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // Dismissed before parsing, so the dialog closes on every response, including the
                // early returns below.
                dismissKcsDialog();

                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null) {
                            return;
                        }

                        if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode())) {
                            return;
                        }
                        if (commonResponseModel.getStatus()) {
                            Type type = new TypeToken<List<ModelScheduledOutages>>() {
                            }.getType();
                            // Same JSON round trip as the service-number request; an empty list
                            // leaves whatever adapter was set before.
                            List<ModelScheduledOutages> scheduleOutagesList = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), type);
                            if (scheduleOutagesList != null && scheduleOutagesList.size() > 0) {
                                setRecyclerViewData(scheduleOutagesList);
                            }

                        }
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }

            }
        });


    }

    public void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.scheduled_outages));
        binding.toolbarInclude.toolbar.setTitleTextColor(getResources().getColor(R.color.gray_dark));
        // The action bar exists here because the toolbar was set as support action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //isServiceNoAdded
        if (CM.isInternetAvailable(activity)) {
            // TextUtils.isEmpty treats null and "" alike, the same test the menu uses to decide
            // whether to show the number.
            if (!TextUtils.isEmpty(CM.getCurrentServiceNo(activity))) {
                webCallScheduleOutageWsdl();
            } else {
                binding.schOutLnrWsdl.setVisibility(View.GONE);
                webCallScheduledOutage(true);
            }
        } else {
            // Without a connection neither request is made and the screen stays empty after the
            // message.
            String strMsg = activity.getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", strMsg, null);
        }
    }


    @Override
    public void onBackPressed() {
        // Back and the toolbar home button both close the screen through CM.finishActivity.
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
        // Closes a loading dialog still open from an unfinished request so it does not outlive the
        // activity.
        dismissKcsDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both onPause and onStop unregister; setting the field to null makes the second call
        // skip, and the swallowed exception covers a receiver that is no longer registered.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume, matching the unregister in onPause.
        registerReceiverDownloadPDF();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == RC_READ_WRITE_PERM) {
            // Hands the download back to the adapter once permission is given.
            outagesAdapter.downloadPdf();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the dialog that leads to the app's settings; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            new AppSettingsDialog.Builder(activity).build().show();
        }

    }


    public void startPDFDownload(String strFileUrl) {
        // The name is outages_ followed by a timestamp in the pattern ddMMyyyy_hhmmss and .pdf; it
        // is reassigned even when the URL turns out empty below.
        mStrDocName = "outages" + "_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";
        if (TextUtils.isEmpty(strFileUrl)) {
            CM.showMessageOK(activity, "", activity.getString(R.string.msg_file_notextists), null);
            return;
        }
        if (!CM.isInternetAvailable(activity)) {
            CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
            return;
        }

        try {
            mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(strFileUrl));
            // Allows Wi-Fi and mobile data, but the next line forbids roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setVisibleInDownloadsUi(true);


            // mDestinationDir is used only to check or create the folder and to build the path the
            // receiver opens. On Android 10 and newer the request targets that same folder; before
            // that it targets the public Torrent folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mDestinationDir = new File(getApplicationContext().getExternalFilesDir(null), "Torrent");
            } else {
                mDestinationDir = new File(CV.APP_FOLDER_PATH);
            }
            // When the folder is missing the request is enqueued only if mkdirs succeeds;
            // otherwise the method ends with no download and no message.
            if (!mDestinationDir.exists()) {
                if (mDestinationDir.mkdirs()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        request.setDestinationInExternalFilesDir(activity, null, "Torrent" + File.separator + mStrDocName);
                    } else {
                        request.setDestinationInExternalPublicDir("/" + "Torrent", mStrDocName);
                    }
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // Keeps the new id so the completion receiver can match this download.
                    mEnqueue = mDownloadManager.enqueue(request);
                }

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    request.setDestinationInExternalFilesDir(activity, null, "Torrent" + File.separator + mStrDocName);
                } else {
                    request.setDestinationInExternalPublicDir("/" + "Torrent", mStrDocName);
                }
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                mEnqueue = mDownloadManager.enqueue(request);
            }

        } catch (Exception ex) {
            // Any exception while building or enqueuing the request, such as an unparsable URL,
            // ends in the download-failed message.
            ex.printStackTrace();
            CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
        }
    }


}
