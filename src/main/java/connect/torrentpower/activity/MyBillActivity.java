/*
 * Shows the account's bill header (amount due or in credit, a date and the pay button's label)
 * from stored preferences, hosts three fragment tabs in a view pager, and fetches the bill PDF.
 * Tapping View Bill checks the storage permissions and then calls the view-bill web service, which
 * returns a list whose first entry carries the bill URL. On API 29 and up, the static downloadFile
 * and its DownloadFile task stream that URL into app storage behind a progress dialog. Older
 * versions enqueue it with the system DownloadManager instead. That path shares mEnqueue,
 * mStrDocName, downloadFolder and mDownloadManager with a completion receiver, which is registered
 * in onResume and removed in onPause or onStop. Both paths end by offering to open the PDF in a
 * viewer app.
 */
package connect.torrentpower.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityMyBillBinding;
import connect.torrentpower.fragment.BillHistoryFragment;
import connect.torrentpower.fragment.ConsLoadFragment;
import connect.torrentpower.fragment.ConsTrendFragment;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.requestmodel.CommonRequest;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the bill summary, consumption trend and bill history, and downloads the bill PDF.
 */
public class MyBillActivity extends ActivityParent implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Set to this in onCreate and used as the context everywhere; the web callbacks check it for
     * null or finishing before touching the UI.
     */
    private MyBillActivity mActivity;
    private ActivityMyBillBinding mBinding;
    /**
     * Null until startDownload runs, so the completion receiver returns early for any broadcast
     * that arrives before then.
     */
    private DownloadManager mDownloadManager;
    /**
     * Id returned by DownloadManager.enqueue; the receiver queries only this id, so only the most
     * recent enqueue from this activity is checked.
     */
    private long mEnqueue;
    /**
     * Timestamped PDF name set by startDownload and by the API 29+ path; the receiver joins it
     * with downloadFolder to find the finished file.
     */
    private String mStrDocName;
    private BroadcastReceiver mReceiver;
    private static final int REQ_CODE_ASK_PERM_READ_WRITE = 125;

    /**
     * Evaluated once, when the class is loaded, from the external storage root.
     */
    public static final String DOWNLOADFILEPATH = Environment.getExternalStorageDirectory().getPath() + File.separator +
            "Torrent";
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Set by startDownload and read later by the completion receiver to build the file path.
     */
    File downloadFolder;
    private Menu mMenu;

    /**
     * Builds a full-screen, transparent, non-cancelable progress dialog and a DownloadFile task
     * bound to its views. If the target file already exists it is opened at once; otherwise the
     * task runs only when the network is available, and a message is shown when it is not. A new
     * task is created on every call, because an AsyncTask can be executed only once.
     */
    public static void downloadFile(final Activity activity, final String mFileUrl,
                                    String fileName) throws UnsupportedEncodingException {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with setCanceledOnTouchOutside(false), back presses and outside taps cannot
        // close the dialog, so it closes only through the OK button or when the task finishes.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_downloadfile);
        dialog.setCanceledOnTouchOutside(false);


        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.download_progressBar);
        TextView txtProgressValue = (TextView) dialog.findViewById(R.id.download_txtProgressValue);
        TextView txtProgressOutValue = (TextView) dialog.findViewById(R.id.download_txtProgressOutValue);
        Button btnOk = dialog.findViewById(R.id.download_btnOk);

        File pdfFile = null;
        // The task is created before the existence check and is simply never executed when the
        // file is already there.
        final DownloadFile downloadfile = new DownloadFile(mFileUrl, progressBar, txtProgressValue, txtProgressOutValue,
                fileName, dialog, activity);


        // cancel(true) interrupts the background thread and makes isCancelled() true, so the copy
        // loop stops and onCancelled deletes the partial file in place of onPostExecute.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadfile.cancel(true);
                dialog.dismiss();
            }
        });

        // From API 29 the file lives in the app-specific external directory; older versions use
        // the shared app folder in CV.APP_FOLDER_PATH.
        if (Build.VERSION.SDK_INT >= 29) {
            pdfFile = new File(activity.getExternalFilesDir(null), "Torrent" + File.separator + fileName);
        } else {
            pdfFile = new File(CV.APP_FOLDER_PATH + File.separator + fileName);
        }

        if (pdfFile.exists()) {
            MyBillActivity.openfile(activity, pdfFile);
        } else {
            if (CM.isInternetAvailable(activity))
                downloadfile.execute();
            else
                CM.showMessageOKCancel(activity, activity.getResources()
                        .getString(R.string.msg_internet_unavailable), null);
        }

    }

    /**
     * Copies a URL to a local file on a background thread and pushes percentage updates to the
     * dialog's views on the UI thread. onPostExecute then opens the file or deletes it and reports
     * the failure, while a cancelled run goes through onCancelled, which deletes it.
     */
    private static class DownloadFile extends AsyncTask<Void, Void, Void> {

        String url;
        ProgressBar progressBar;
        TextView countView, percentView;
        Activity activity;
        Dialog dialog;
        /**
         * Written by the background thread and read by the posted UI runnables, so a runnable may
         * show a slightly later total than the chunk that posted it.
         */
        long downloadedBytes = 0;
        /**
         * Set only in the catch block of doInBackground and checked in onPostExecute.
         */
        boolean failed;
        int contentLength;
        String fileName, folderPath;


        /**
         * The caller passes txtProgressValue as percentView and txtProgressOutValue as countView,
         * in that parameter order.
         */
        public DownloadFile(String url, ProgressBar progressBar, TextView percentView, TextView countView, String filename,
                            Dialog download_dialog, Activity activity) {
            this.progressBar = progressBar;
            this.url = url;
            this.activity = activity;
            this.percentView = percentView;
            this.countView = countView;
            this.dialog = download_dialog;
            this.fileName = filename;
            if (Build.VERSION.SDK_INT >= 29) {
                folderPath = CM.getPath_R(activity);
            } else {
                folderPath = CV.DOWNLOADFILEPATH;
            }

        }

        @Override
        protected Void doInBackground(Void... voids) {
            URLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL mfileurl = new URL(url);
                connection = mfileurl.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length; the UI runnable
                // checks for this before dividing.
                contentLength = connection.getContentLength();

                // The bytes are read from a new stream opened on the URL; the earlier connection
                // is used only for the content length.
                input = new BufferedInputStream(mfileurl.openStream());

                // The target folder is not created here, so it must already exist. Otherwise the
                // stream constructor throws and the download is reported as failed.
                output = new FileOutputStream(folderPath + File.separator + fileName);

                // Reads up to 4096 bytes per pass; read returns -1 at end of stream, which ends
                // the loop.
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {

                    // The check runs before the write, so the chunk just read is dropped and the
                    // loop exits to the flush and close.
                    if (isCancelled()) {
                        Log.i("iscancel", "" + isCancelled());
                        break;
                    }

                    // Percentages use long arithmetic so that large byte counts do not overflow.
                    // For example, 50000 bytes of 200000 gives 50000 * 100 / 200000 = 25, which
                    // sets the bar to 25 and the text to "25%".
                    downloadedBytes += count;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the update when the length is unknown (-1) or zero, which
                            // avoids a division by zero; the bar then stays where it was.
                            if (contentLength <= 0) return;
                            progressBar.setProgress((int) (downloadedBytes * 100 / contentLength));
                            percentView.setText((int) (downloadedBytes * 100 / contentLength) + "%");
                            countView.setText((int) (downloadedBytes * 100 / contentLength) + "");
                        }
                    });
                    Log.i("iscancel", "out above");

                    output.write(data, 0, count);

                    Log.i("iscancel", "out below");
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                CM.closeQuietly(output);
                CM.closeQuietly(input);
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            progressBar.setVisibility(View.GONE);
            dialog.dismiss();
            percentView.setVisibility(View.GONE);
            countView.setVisibility(View.GONE);
            File pdffile = new File(folderPath + File.separator + fileName);
            // The partial file is removed so that no incomplete PDF is left at the target path.
            if (failed) {
                if (pdffile.exists()) {
                    pdffile.delete();
                }
                CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
                return;
            }
            openfile(activity, pdffile);
        }

        @Override
        protected void onCancelled() {
            File fileToDelete = new File(folderPath + File.separator + fileName);

            if (fileToDelete.exists()) {
                fileToDelete.delete();
            }
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            progressBar.setVisibility(View.VISIBLE);
            percentView.setText("0");
        }
    }

    /* Returns the lower-case extension of the given path including its leading dot, or null */
    public static String fileExt(String url) {
        // The query string is cut off first, so dots inside parameters are not taken as the
        // extension. Example: "/a/bill.PDF?x=1.2" becomes "/a/bill.PDF", which gives ".pdf".
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"));
        }
        // The last dot anywhere in the path is used, so "/dir.v2/file" yields ".v2/file" here; the
        // separator cut below then reduces it to ".v2". A "%" cuts it the same way, so "a.b%20c"
        // gives ".b".
        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf("."));
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            if (ext.indexOf(File.separator) > -1) {
                ext = ext.substring(0, ext.indexOf(File.separator));
            }
            return ext.toLowerCase();

        }
    }

    /**
     * Returns true only when both the write and the read external storage permissions are granted.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Sets up the toolbar, tabs and click listeners, and fills the header with placeholder dates.
     * The pay button is tinted from the stored "paynowcolor": "Green" and "Orange" are matched
     * case-insensitively, the default is green, and any other value gives red.
     */
    private void init() {
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        setTitle(getString(R.string.my_bills));
        mBinding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(mActivity,
                R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupViewPager();
        setClickListener();
        // Placeholder values; setHeaderData ignores the bill date and shows one of the two other
        // dates depending on the stored amount.
        setHeaderData("00", "00-00-0000", "00-00-0000");

        // The cast assumes the preference holds a String.
        String payColor = (String) CM.getSp(mActivity, "paynowcolor", "GREEN");
        if (payColor.equalsIgnoreCase("Green")) {
            mBinding.billBtnPayNow.setBackgroundTintList(ContextCompat.getColorStateList(mActivity,
                    R.color.green));
        } else if (payColor.equalsIgnoreCase("Orange")) {
            mBinding.billBtnPayNow.setBackgroundTintList(ContextCompat.getColorStateList(mActivity,
                    R.color.colorAccent));
        } else {
            mBinding.billBtnPayNow.setBackgroundTintList(ContextCompat.getColorStateList(mActivity,
                    R.color.color_red));
        }
    }

    /**
     * Fills a request with the stored city id, service number and current service number; the
     * view-bill web call sends it.
     */
    private CommonRequest modelFill() {
        CommonRequest requestModel = new CommonRequest();
        requestModel.setCity(CM.getCityId(mActivity));
        requestModel.setServiceNo(CM.getServiceNo(mActivity));
        requestModel.setCurrentServiceNo(CM.getCurrentServiceNo(mActivity));
        return requestModel;
    }

    public static void openfile(final Activity activity, final File file) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (fileExt(file.getAbsolutePath()) != null && fileExt(file.getAbsolutePath()).substring(1) != null) {
            String mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExt(file.getAbsolutePath()).substring(1));
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            try {
                // The viewer is started later, inside the listener, so its failures are caught by
                // the inner catch, which shows the no-application message.
                CM.showMessageOKCancel(activity, activity.getString(R.string.msg_pdf_download_success),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                File pdfFile = new File(String.valueOf(file));
                                Intent target = new Intent(Intent.ACTION_VIEW);
                                Uri uri;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pdfFile);
                                    // NO_HISTORY keeps the viewer out of the back stack once the
                                    // user leaves it.
                                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                } else {
                                    uri = Uri.fromFile(pdfFile);
                                }
                                if (uri != null) {
                                    target.setDataAndType(uri, "application/pdf");
                                    try {
                                        activity.startActivity(target);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        CM.showMessageOK(activity, "",
                                                activity.getString(R.string.msg_no_application), null);
                                    }
                                } else {
                                    CM.showMessageOK(activity, "",
                                            activity.getString(R.string.msg_pdf_download_fail), null);
                                }
                            }
                        });
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(mActivity);
    }

    /* Handle Pay Now and View Bill clicks */
    @Override
    public void onClick(View view) {
        // Buttons are matched by identity against the binding's views.
        if (view == mBinding.billBtnPayNow) {
            /* Paynow option */
            CM.startActivity(MyBillActivity.this, PayNowActivity.class);
        } else if (view == mBinding.billBtnViewBill) {
            webcallForPDFTask();
        }
    }

    /* Creating Activity */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MyBillActivity.this;
        // The binding must exist before init, because init reads views from mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_bill);
        TorrentApp.addTracker(getString(R.string.analytics_my_bills));
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        mMenu = menu;
        // The action view of the service-number menu item shows the current service number; its
        // layout must contain serviceTxt.
        getMenuInflater().inflate(R.menu.service_no, menu);
        final MenuItem serviceView = menu.findItem(R.id.action_serviceno);
        View view = serviceView.getActionView();
        TextView tv = view.findViewById(R.id.serviceTxt);
        tv.setText(CM.getCurrentServiceNo(mActivity));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog so that it does not outlive the activity.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle the Home/Up button in the action bar.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                CM.finishActivity(mActivity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* Stop registration to broadcast receiver */
    @Override
    public void onPause() {
        super.onPause();
        // unregister download broadcast receiver
        try {
            // onPause and onStop both unregister the receiver; nulling the field makes the second
            // call do nothing, and the exception from an unregistered receiver is ignored. While
            // the activity is paused, completion broadcasts are not received.
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception ex) {
            // to ignore the exception
        }
    }

    /* EasyPermission Denied Callback */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Opens the app settings dialog only when a permission was permanently denied; otherwise a
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(mActivity, perms)) {
            new AppSettingsDialog.Builder(mActivity).build().show();
        }
    }

    /* Receives the result of the storage permission request */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted rerun of
        // webcallForPDFTask.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /* Resume activity for register broadcast receiver */
    @Override
    protected void onResume() {
        super.onResume();
        // Registers a new receiver on every resume, paired with the unregistration in onPause.
        registerReceiverDownloadPDF();
    }

    /* Unregister the download broadcast receiver when the activity stops */
    @Override
    protected void onStop() {
        super.onStop();
        // unregister download broadcast receiver
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception ex) {
            // to ignore the exception
        }
    }

    /**
     * @param billDate    (Bill Date, not used)
     * @param dueDate     (Due Date shown when an amount is due)
     * @param paymentDate (Payment Date shown when no amount is due)
     */
    public void setHeaderData(String billDate, String dueDate, String paymentDate) {
        // A negative stored amount means credit. Example: "-250.50" parses to -250.5, so the
        // credit label shows "250.50", the button reads pay advance and the due date is shown.
        // "150" shows amount due, pay now and the due date, while "0" shows amount due Rs 0, pay
        // advance and the payment date. A non-numeric value makes parseFloat throw.
        String amount = (String) CM
                .getSp(mActivity, "amt_due", "0");
        float finalVal = Float.parseFloat(!TextUtils.isEmpty(amount) ? amount : "0");
        if (finalVal >= 0) {
            mBinding.paymentTxtAmountCr.setVisibility(View.GONE);
            mBinding.billTxtAmountDue.setText(!TextUtils.isEmpty(amount) ? mActivity.getString(R.string.rs) + " " +
                    amount : mActivity.getString(R.string.rs) + " 0");
            mBinding.billTxtAmount.setText(getString(R.string.amount_due));
        } else {
            amount = amount.replace("-", "");
            mBinding.paymentTxtAmountCr.setVisibility(View.VISIBLE);
            mBinding.billTxtAmountDue.setText(!TextUtils.isEmpty(amount) ? mActivity.getString(R.string.rs) + " " +
                    amount : mActivity.getString(R.string.rs) + " 0");
            mBinding.billTxtAmount.setText(getString(R.string.amount_credit));
        }

        if (finalVal <= 0) {
            mBinding.billBtnPayNow.setText(getString(R.string.pay_adv));
        } else {
            mBinding.billBtnPayNow.setText(getString(R.string.pay_now));
        }

        // Only the exact strings "0" and "00" count as zero here, because this check works on the
        // text while the checks above compare numbers.
        if (!TextUtils.isEmpty(amount) && !amount.equals("0") && !amount.equals("00")) {
            mBinding.billTxtDueDate.setText(TextUtils.isEmpty(dueDate) ? "" : dueDate);
            mBinding.billTxtDate.setText(getString(R.string.due_date));
        } else {
            mBinding.billTxtDueDate.setText(TextUtils.isEmpty(paymentDate) ? "" : paymentDate);
            mBinding.billTxtDate.setText(getString(R.string.payment_dates));
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills in step, so a tab's
     * position indexes both.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void registerReceiverDownloadPDF() {
        // On a download-complete broadcast, queries the row for mEnqueue. If its status is
        // successful, it offers to open downloadFolder/mStrDocName, using a FileProvider URI from
        // Android N. Any other status, or no row at all, shows nothing.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(mEnqueue);

                    if (mDownloadManager == null)
                        return;


                    Cursor c = mDownloadManager.query(query);
                    // The early returns come before the cursor is used; once a cursor exists it is
                    // always closed below.
                    if (c == null)
                        return;
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));

                        if (DownloadManager.STATUS_SUCCESSFUL == status) {
                            CM.showMessageOKCancel(mActivity,
                                    mActivity.getString(R.string.msg_pdf_download_success),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            File file = new File(downloadFolder + File.separator + mStrDocName);
                                            Intent target = new Intent(Intent.ACTION_VIEW);
                                            Uri uri = null;
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                uri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", file);
                                                target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            } else {
                                                uri = Uri.fromFile(file);
                                            }
                                            if (uri != null) {
                                                target.setDataAndType(uri, "application/pdf");
                                                try {
                                                    mActivity.startActivity(target);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                    CM.showMessageOK(mActivity,
                                                            "", mActivity.
                                                                    getString(R.string.msg_no_application), null);
                                                }
                                            } else {
                                                CM.showMessageOK(mActivity,
                                                        "", mActivity
                                                                .getString(R.string.msg_pdf_download_fail), null);
                                            }
                                        }
                                    });
                        }
                    }
                    c.close();
                }
            }
        };
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * Both buttons send their clicks to onClick, which tells them apart by view.
     */
    private void setClickListener() {
        mBinding.billBtnPayNow.setOnClickListener(this);
        mBinding.billBtnViewBill.setOnClickListener(this);
    }

    /**
     * Tab order follows insertion: consumption trend, then history, then consumption load; the
     * titles come from string resources.
     */
    private void setupViewPager() {
        ConsLoadFragment consLoadFragment = new ConsLoadFragment();
        BillHistoryFragment billHistoryFragment = new BillHistoryFragment();
        ConsTrendFragment consTrendFragment = new ConsTrendFragment();
        /* ViewPagerAdapter for TabLayout add fragments list to show fragments */
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(consTrendFragment, getString(R.string.cons_trend));
        viewPagerAdapter.addFragment(billHistoryFragment, getString(R.string.history));
        viewPagerAdapter.addFragment(consLoadFragment, getString(R.string.cons_load));

        /* Set Adapter to viewpager for tabLayout */
        mBinding.billViewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager takes the tab labels from getPageTitle.
        mBinding.billTabs.setupWithViewPager(mBinding.billViewPager);
        mBinding.billViewPager.setCurrentItem(0);
    }


    /**
     * After the storage permissions are granted with code 125, EasyPermissions calls this method
     * again, so the download continues without a second tap.
     */
    @AfterPermissionGranted(REQ_CODE_ASK_PERM_READ_WRITE)
    public void webcallForPDFTask() {
        if (hasCameraPermission()) {
            // Have permission, download the bill pdf.
            webcallForPDF();
        } else {
            // Ask for storage permissions
            EasyPermissions.requestPermissions(this,
                    getString(R.string.allow_pdf_display),
                    REQ_CODE_ASK_PERM_READ_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Left empty; the annotated webcallForPDFTask handles continuing after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Used before API 29. The name is built first. An empty URL or no network shows a message and
     * stops. Otherwise the PDF is enqueued over Wi-Fi or mobile data, without roaming, to
     * "/Torrent" in the public external directory, with a notification on completion.
     */
    private void startDownload(String fileUrl) {
        // get download service and enqueue file
        mStrDocName = "viewbill_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";
        if (TextUtils.isEmpty(fileUrl)) {
            CM.showMessageOK(mActivity,
                    "", getString(R.string.msg_file_notextists), null);
            return;
        }

        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(mActivity,
                    "", getString(R.string.msg_internet_unavailable), null);
            return;
        }

        mDownloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        if (Build.VERSION.SDK_INT >= 29) {
            downloadFolder = new File(getApplicationContext().getExternalFilesDir(null), "Torrent");
        } else {
            downloadFolder = new File(CV.APP_FOLDER_PATH);
        }

        // downloadFolder is created here and kept for the receiver to build the file path.
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }

        request.setDestinationInExternalPublicDir("/Torrent", mStrDocName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved so that the completion receiver can find this download's row.
        mEnqueue = mDownloadManager.enqueue(request);
    }

    /**
     * Shows a progress dialog and sends the view-bill request asynchronously. Retrofit delivers
     * the callbacks on the main thread, so they may touch views directly.
     */
    private void webCallViewBill() {
        /* Show Dialog on UI Thread */
        showKcsDialog();
        final CommonRequest requestModel = modelFill();

        WebServiceClient.getService().GetViewEBill(requestModel).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // Returns without touching the UI when the activity is gone; otherwise, after
                // dismissing the dialog, a message is shown only for a known exception on a call
                // that was not cancelled.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                /* Dismiss Dialog on response failure */
                dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(mActivity, "",
                                mActivity.getString(R.string.msg_internet_unavailable), null);
                        return;
                    }
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                /* Dismiss Dialog on response */
                dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        /* Json Object get From Success response */
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (responseModel == null) {
                            return;
                        }
                        /* Check response status code for errors */
                        if (CM.isErrorInWebResponse(mActivity, responseModel, responseModel.getStatusCode())) {
                            return;
                        }
                        if (responseModel.getStatus()) {
                            // The result is turned back into JSON and parsed as a list of
                            // ModelCity; only the first entry's getBill value is used, as the PDF
                            // URL.
                            Type type = new TypeToken<List<ModelCity>>() {
                            }.getType();
                            List<ModelCity> lstCityModel = new Gson().fromJson((new Gson().toJson(responseModel
                                    .getResult())), type);
                            // An empty or null list ends the flow without any message.
                            if (lstCityModel != null && lstCityModel.size() > 0) {
                                /* Download the bill PDF */
                                if (Build.VERSION.SDK_INT >= 29) {
                                    mStrDocName = "viewbill_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";
                                    try {
                                        File folder;
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            folder = new File(getApplicationContext().getExternalFilesDir(null), "Torrent");
                                        } else {
                                            folder = new File(Environment.getExternalStorageDirectory(), "Torrent");
                                        }
                                        // mkdir creates one level only; here that is enough,
                                        // because the app's external files directory is its
                                        // parent.
                                        if (!folder.exists()) {
                                            folder.mkdir();
                                        }

                                        downloadFile(mActivity, lstCityModel.get(0).getBill(), mStrDocName);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    startDownload(lstCityModel.get(0).getBill());
                                }
                            }
                        }
                    } else {
                        // Non-2xx HTTP responses show the server error message.
                        CM.showMessageOK(mActivity, "",
                                mActivity.getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException json) {
                    json.printStackTrace();
                    return;
                }
            }
        });
    }

    private void webcallForPDF() {
        // Checks connectivity before the web call, so offline taps show a message and send no
        // request.
        if (CM.isInternetAvailable(mActivity)) {
            webCallViewBill();
        } else {
            String strInterNetAvailable = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(mActivity, "", strInterNetAvailable, null);
        }
    }
}
