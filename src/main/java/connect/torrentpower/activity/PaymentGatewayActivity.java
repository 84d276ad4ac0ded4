/*
 * Runs a card-payment page inside a WebView and handles the receipt the page offers afterwards.
 * init posts URL-encoded city, service number, email, amount and mobile to the portal's payment
 * endpoint. MyWebViewClient shows and hides the loader, and switches the toolbar action from
 * cancel to OK once a return URL starts loading. It also catches receipt-PDF links, keeping the
 * URL in mDownloadUrl across the EasyPermissions storage request. downloadReceipt then either runs
 * the DownloadFile task (Android 10+) and hands the result to openfile, or queues a
 * DownloadManager request whose completion the receiver registered in onResume reports. Back and
 * the toolbar action both go through clickOnOkCancel, which reads the menu title to decide between
 * leaving and confirming a cancel.
 */
package connect.torrentpower.activity;

import android.Manifest;
import android.annotation.TargetApi;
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
import android.graphics.Bitmap;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityPaymentGatewayBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PaymentGatewayActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks{
    /**
     * Empty defaults are what gets encoded and posted when the launching intent carries no
     * matching extra.
     */
    String amount = "";
    String email = "";
    String mobile = "";
    /**
     * Its title doubles as page state: clickOnOkCancel compares it with common_ok, so whatever
     * sets the title decides what back and the toolbar action do.
     */
    MenuItem doneMenuItem;
    /**
     * Passed to EasyPermissions.requestPermissions; the permission callbacks below do not check
     * it.
     */
    private static final int REQ_CODE_ASK_PERM_READ_WRITE = 125;
    File downloadFolder;
    private PaymentGatewayActivity mActivity;
    private ActivityPaymentGatewayBinding mBinding;
    private DownloadManager mDownloadManager;
    /**
     * Id returned by DownloadManager.enqueue; the completion receiver filters its query by it so
     * that only this activity's download is reported.
     */
    private long mEnqueue;
    private BroadcastReceiver mReceiver;
    private Menu mMenu;
    /**
     * Holds the last intercepted receipt URL so onPermissionsGranted can resume the download after
     * the system permission dialog returns.
     */
    private String mDownloadUrl = null;
    private int PDF_REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_gateway);
        TorrentApp.addTracker(getString(R.string.analytics_payments));
        init();
    }

    private void init() {
        //setts toolbar
        setSupportActionBar(mBinding.toolbarInclude.toolbar);
        setTitle(getString(R.string.payment));
        mBinding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
        // mMenu is assigned only in onCreateOptionsMenu, so this call changes nothing unless the
        // menu already exists; onCreateOptionsMenu sets the same cancel title itself.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        updateMenuTitles(false);
        String current_serviceno = "";
        // An OTHERS_SERVICE_NO extra takes precedence over the number from CM.getCurrentServiceNo.
        if (getIntent().hasExtra("OTHERS_SERVICE_NO"))
            current_serviceno = getIntent().getStringExtra("OTHERS_SERVICE_NO");
        else current_serviceno = CM.getCurrentServiceNo(mActivity);
        String city = CM.getCityId(mActivity);
        if (getIntent().hasExtra("INTENT_AMOUNT"))
            amount = getIntent().getStringExtra("INTENT_AMOUNT");
        if (getIntent().hasExtra("INTENT_Email"))
            email = getIntent().getStringExtra("INTENT_Email");
        if (getIntent().hasExtra("INTENT_Mobile"))
            mobile = getIntent().getStringExtra("INTENT_Mobile");
        //WebView Settings
        mBinding.paymentGatewayWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                if (progress == 100) {
                    mBinding.loader.clearAnimation();
                    mBinding.loader.setVisibility(View.GONE);
                }
            }
        });
        // Lets the loaded pages run scripts, open windows from script and use DOM storage; wide
        // viewport plus overview mode scale a wide page down to the screen width.
        mBinding.paymentGatewayWebview.getSettings().setJavaScriptEnabled(true);
        mBinding.paymentGatewayWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.paymentGatewayWebview.getSettings().setDomStorageEnabled(true);
        mBinding.paymentGatewayWebview.getSettings().setLoadWithOverviewMode(true);
        mBinding.paymentGatewayWebview.getSettings().setUseWideViewPort(true);
        mBinding.paymentGatewayWebview.getSettings().setAllowFileAccess(false);
        mBinding.paymentGatewayWebview.setWebViewClient(new MyWebViewClient());
        try {
            if (CM.isInternetAvailable(mActivity)) {
                // Builds an application/x-www-form-urlencoded body, e.g.
                // "city=…&serviceno=…&email=a%2Bb%40x.in&amount=1500.00&mobile=…&submitbtn=true";
                // each value is encoded so "+" and "@" become %2B and %40, while submitbtn=true is
                // appended literally.
                StringBuilder paymentData = new StringBuilder();
                paymentData.append("city=").append(URLEncoder.encode(city, "UTF-8")).append("&").
                        append("serviceno=").append(URLEncoder.encode(current_serviceno, "UTF-8")).append("&").
                        append("email=").append(URLEncoder.encode(email, "UTF-8")).append("&").
                        append("amount=").append(URLEncoder.encode(amount, "UTF-8")).append("&").
                        append("mobile=").append(URLEncoder.encode(mobile, "UTF-8")).append("&").
                        append("submitbtn=").append("true");
                // The body is ASCII after URL-encoding, so the default charset used by getBytes
                // yields the same bytes as UTF-8.
                mBinding.paymentGatewayWebview.postUrl("https://portal.example/cp/index.php/payment/payint", paymentData.toString().getBytes());
            } else {
                // Without a connection the WebView is never loaded, so the screen keeps the empty
                // page and only this message appears.
                String info = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(mActivity, "", info, null);
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; it
            // exists only because URLEncoder.encode declares the checked exception.
            e.printStackTrace();
        }
    }

    /**
     * Drives loader visibility and watches navigations for the return page and for receipt PDF
     * links.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mBinding.loader.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The scale animation restarts on every navigation, including redirects inside the
            // gateway flow, and runs until a finish or full-progress callback hides the loader.
            final Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.scale);
            anim.setDuration(1000);
            mBinding.loader.startAnimation(anim);
            mBinding.loader.setVisibility(View.VISIBLE);
            // contains matches anywhere in the URL, including query strings; once either return
            // URL starts loading, the action turns to OK and back leaves for a dashboard instead
            // of asking to cancel.
            if (url.contains("https://portal.example/cp/index.php/mobile/returnurl") || url.contains("https://portal.example/cp/index.php/payment/returnurl")) {
                updateMenuTitles(true);
            }
        }
        /**
         * Used from API 24. A receipt link is stored, then downloaded at once if storage
         * permission is held, otherwise the permission dialog is requested and the download
         * continues in onPermissionsGranted.
         */
        @TargetApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            if (url.contains("https://portal.example/cp/index.php/mobile/mobilepdf")) {
                mDownloadUrl = url;
                if (EasyPermissions.hasPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                    downloadReceipt(url);
                else
                    EasyPermissions.requestPermissions(mActivity, getString(R.string.allow_pdf_display), REQ_CODE_ASK_PERM_READ_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // Returns the superclass result instead of true, so the WebView is not told that this
            // navigation was handled here.
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * The SDK_INT < 24 guard keeps this overload from repeating the receipt handling on newer
         * devices, where the request-based overload already does it and its super call can end up
         * here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String Url) {
            //same above mehtod only for devices less than 7
            if (Build.VERSION.SDK_INT < 24) {
                if (Url.contains("https://portal.example/cp/index.php/mobile/mobilepdf")) {
                    mDownloadUrl = Url;
                    if (EasyPermissions.hasPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                        downloadReceipt(Url);
                    else
                        EasyPermissions.requestPermissions(mActivity, getString(R.string.allow_pdf_display), REQ_CODE_ASK_PERM_READ_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            return super.shouldOverrideUrlLoading(view, Url);
        }
    }

    /**
     * A null or empty URL is ignored silently. On Android 10+ the file goes to the app-specific
     * Receipts folder through downloadFile; older versions hand the URL to DownloadManager in
     * startDownload.
     */
    private void downloadReceipt(String downloadUrl) {
        if (downloadUrl != null && !TextUtils.isEmpty(downloadUrl)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The name is "Payment_" plus the string from CM.getCurrentDate plus ".pdf",
                    // so each call normally produces a new name.
                    String fileName = "Payment_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";
                    try {
                        File file;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            file = new File(getApplicationContext().getExternalFilesDir(null), "Receipts");
                        } else {
                            file = new File(Environment.getExternalStorageDirectory(), "Receipts");
                        }
                        // mkdir creates only the last level; the parent returned by
                        // getExternalFilesDir already exists.
                        if (!file.exists())
                            file.mkdir();
                        downloadFile(mActivity, downloadUrl, fileName);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    startDownload(downloadUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*On Android 10 and above the file is downloaded with an AsyncTask showing progress in a dialog;
    below Android 10 the Download Manager is used instead*/
    public static void downloadFile(Activity mActivity, String downloadUrl, String fileName) throws UnsupportedEncodingException {
        // Built before the existence check, so the dialog and task are created even when an
        // existing file is simply reopened.
        final Dialog dialog;
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with setCanceledOnTouchOutside(false), this leaves btnOk as the only way to
        // close the dialog, so every user cancel goes through downloadFile.cancel(true).
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_downloadfile);
        dialog.setCanceledOnTouchOutside(false);
        //DOWNLOAD PROGRESSBAR
        final ProgressBar progressBar = dialog.findViewById(R.id.download_progressBar);
        final TextView percentText = dialog.findViewById(R.id.download_txtProgressValue);
        final TextView progressValueText = dialog.findViewById(R.id.download_txtProgressOutValue);
        Button btnOk = dialog.findViewById(R.id.download_btnOk); // if button is clicked, close the custom dialog
        //start downllading
        final DownloadFile downloadFile = new DownloadFile(downloadUrl, progressBar, percentText, progressValueText, fileName, dialog, mActivity);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(true) makes isCancelled() true for the read loop and requests an
                // interrupt; a cancelled task gets onCancelled, which deletes the partial file,
                // instead of onPostExecute.
                downloadFile.cancel(true);
                dialog.dismiss();
            }
        });
        File pdfFile;
        // On Android 10+ this path is the same folderPath plus fileName that DownloadFile writes
        // to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pdfFile = new File(mActivity.getExternalFilesDir(null), "Receipts" + File.separator + fileName);
        } else {
            pdfFile = new File(CV.APP_FOLDER_PATH + File.separator + fileName);
        }
        if (pdfFile.exists()) {
            openfile(mActivity, pdfFile);
        } else {
            // execute runs onPreExecute, which shows the dialog, on the UI thread before
            // doInBackground starts.
            if (CM.isInternetAvailable(mActivity))
                downloadFile.execute();
            else
                CM.showMessageOKCancel(mActivity, mActivity.getResources().getString(R.string.msg_internet_unavailable), null);
        }
    }

    /**
     * Streams the URL to folderPath/fileName on a background thread while posting percentage
     * updates to the dialog views; the failed flag carries the outcome to onPostExecute.
     */
    private static class DownloadFile extends AsyncTask<Void, Void, Void> {
        String fileName;
        String url;
        /**
         * long so that bytesDownloaded * 100 cannot overflow: 30,000,000 bytes × 100 =
         * 3,000,000,000, which exceeds Integer.MAX_VALUE.
         */
        long bytesDownloaded = 0;
        /**
         * Set from getContentLength, which returns -1 when the server sends no length; the
         * progress runnable then skips its updates.
         */
        int contentLength;
        ProgressBar progressBar;
        TextView percentText, progressValueText;
        Activity activity;
        Dialog dialog;
        String folderPath;
        /**
         * Set only in the catch block of doInBackground and read in onPostExecute after the
         * background work ends.
         */
        boolean failed;

        public DownloadFile(String url, ProgressBar progressBar, TextView percentText, TextView progressValueText, String fileName, Dialog dialog, Activity activity) {
            this.progressBar = progressBar;
            this.url = url;
            this.activity = activity;
            this.percentText = percentText;
            this.progressValueText = progressValueText;
            this.dialog = dialog;
            this.fileName = fileName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                this.folderPath = activity.getExternalFilesDir(null) + File.separator + "Receipts";
            else
                this.folderPath = CV.DOWNLOADFILEPATH;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // connect() is used only to read the length; url.openStream() opens a separate
                // connection for the bytes, so two requests are made.
                URL url = new URL(this.url);//Create Download URl
                URLConnection connection = url.openConnection();
                connection.connect();//connect the URL Connection
                contentLength = connection.getContentLength();//this will be in bytes
                input = new BufferedInputStream(url.openStream());
                //create a new file, to save the downloaded file
                output = new FileOutputStream(folderPath + File.separator + fileName);
                // Reads in 4096-byte chunks and posts one UI update per chunk.
                byte[] data = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {//now write the bytes in file
                    // Checked before writing, so the chunk read when cancellation is seen is
                    // dropped; the loop ends and the streams close normally before onCancelled
                    // deletes the file.
                    if (isCancelled()) {
                        Log.i("iscancel", "" + isCancelled());
                        break;
                    }
                    bytesDownloaded += count;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the update when the length is unknown (-1) or zero, avoiding a
                            // division by zero. Example: 2048 of 8192 bytes gives (2048*100)/8192
                            // = 25, shown as bar 25, "25%" and "25".
                            if (contentLength <= 0)
                                return;
                            // The runnable reads the fields when it runs, so it may show a later
                            // byte count than the one of the chunk that posted it.
                            progressBar.setProgress((int) ((bytesDownloaded * 100) / contentLength));
                            percentText.setText((int) ((bytesDownloaded * 100) / contentLength) + "%");
                            progressValueText.setText((int) ((bytesDownloaded * 100) / contentLength) + "");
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
                CM.closeQuietly(input);
                CM.closeQuietly(output);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
            progressBar.setVisibility(View.VISIBLE);//show the progressBar
            percentText.setText("0");//progress text
        }

        /**
         * AsyncTask calls this only when the task was not cancelled; a failure deletes the partial
         * file and shows an error, and success passes the file to openfile.
         */
        @Override
        protected void onPostExecute(Void Void) {
            super.onPostExecute(Void);
            progressBar.setVisibility(View.GONE);
            dialog.dismiss();
            percentText.setVisibility(View.GONE);
            progressValueText.setVisibility(View.GONE);
            File pdfFile = new File(folderPath + File.separator + fileName);
            if (failed) {
                if (pdfFile.exists())
                    pdfFile.delete();
                CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
                return;
            }
            openfile(activity, pdfFile);
        }

        @Override
        protected void onCancelled() {
            //if downloading has been cancelled, delete the partial file so it can be downloaded again.
            File file = new File(folderPath + File.separator + fileName);
            if (file.exists()) {
                file.delete();
            }
            super.onCancelled();
        }
    }

    /**
     * Needs a file name with an extension. It asks with an OK/Cancel dialog and opens the PDF
     * viewer only when the positive button is pressed.
     */
    public static void openfile(Activity activity, File file) {
        //pop up here if file exist
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // For a path ending in "Payment_….pdf", fileExt gives ".pdf", substring(1) gives "pdf",
        // and MimeTypeMap maps that to "application/pdf".
        if (fileExt(file.getAbsolutePath()) != null && fileExt(file.getAbsolutePath()).substring(1) != null) {
            String type = mime.getMimeTypeFromExtension(fileExt(file.getAbsolutePath()).substring(1));
            intent.setDataAndType(Uri.fromFile(file), type);
            try {
                //attachment pdf
                CM.showMessageOKCancel(activity, activity.getString(R.string.msg_pdf_download_success), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        File receiptFile = new File(String.valueOf(file));
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", receiptFile);
                            // NO_HISTORY keeps the viewer out of the back stack once the user
                            // leaves it.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(receiptFile);
                        }
                        if (uri != null) {
                            intent1.setDataAndType(uri, "application/pdf");
                            try {
                                // If no app can show PDFs, startActivity throws
                                // ActivityNotFoundException, which this catch turns into the
                                // msg_no_application message.
                                activity.startActivity(intent1);
                            } catch (Exception e) {
                                e.printStackTrace();

                                CM.showMessageOK(activity, "", activity.getString(R.string.msg_no_application), null);
                            }
                        } else {
                            CM.showMessageOK(activity, "", activity.getString(R.string.msg_pdf_download_fail), null);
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

    /**
     * Returns the lower-cased extension with its dot, or null when there is no dot. Example:
     * "…/a/receipt.PDF?id=3" loses the query, gives ".PDF" and returns ".pdf".
     */
    public static String fileExt(String url) {
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf("."));
            // Cuts at an encoded character, e.g. ".pdf%20copy" becomes ".pdf".
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            // Handles a dot that sits only in a directory name: for "/a.b/c" the candidate ".b/c"
            // is cut to ".b".
            if (ext.indexOf(File.separator) > -1) {
                ext = ext.substring(0, ext.indexOf(File.separator));
            }
            return ext.toLowerCase();

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored so updateMenuTitles can retitle the action later; the menu always starts in the
        // cancel state.
        mMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.setting_done, menu);
        doneMenuItem = mMenu.findItem(R.id.action_done);
        doneMenuItem.setTitle(getResources().getString(R.string.common_cancel));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            clickOnOkCancel();
        }
        // Falls through to the superclass for every item, including action_done after it has been
        // handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly; it follows the same
        // OK/cancel rule as the toolbar action.
        clickOnOkCancel();
    }

    private void clickOnOkCancel() {
        // An OK title means a return URL was reached: the boolean CM.getSp gives for "isLogin"
        // (default false) picks which dashboard to open.
        if (((String) doneMenuItem.getTitle()).equalsIgnoreCase(getResources().getString(R.string.common_ok))) {
            boolean isLogedIn = (boolean) CM.getSp(mActivity, "isLogin", false);
            Intent intent;
            if (isLogedIn)
                intent = new Intent(mActivity, DashboardWithLoginActivity.class);
            else
                intent = new Intent(mActivity, DashboardWithoutLoginActivity.class);
            // finishAffinity closes this activity and the ones below it in the task first, so back
            // from the dashboard cannot return to the payment page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finishAffinity();
            startActivity(intent);
        } else {
            performCancel();
        }
    }

    /**
     * Only the positive button of the confirmation leads to CM.finishActivity; otherwise the
     * payment page stays open.
     */
    private void performCancel() {
        String strMsg = getResources().getString(R.string.msg_verify_payment_cancel);
        CM.showMessageOKCancel(mActivity, strMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CM.finishActivity(mActivity);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private void registerReceiverDownload() {
        // Reacts only to ACTION_DOWNLOAD_COMPLETE for mEnqueue, and shows a toast only when the
        // row's status is STATUS_SUCCESSFUL.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(mEnqueue);

                    // mDownloadManager is set only in startDownload, so before any DownloadManager
                    // download there is nothing to query.
                    if (mDownloadManager == null) {
                        return;
                    }

                    Cursor c = mDownloadManager.query(query);

                    if (c == null) {
                        return;
                    }
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (DownloadManager.STATUS_SUCCESSFUL == status) {
                            Toast.makeText(mActivity, getString(R.string.download_completed), Toast.LENGTH_LONG).show();
                        }
                    }
                    c.close();
                }
            }
        };
        // Registered in onResume and removed in onPause/onStop, so a download that finishes while
        // the activity is in the background is not reported here.
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void startDownload(String url) {
        // Android 9 and below: the system downloader saves the receipt under the public Receipts
        // directory and posts its own completion notification.
        String fileName = "Payment_" + CM.getCurrentDate("ddMMyyyy_hhmmss") + ".pdf";
        if (TextUtils.isEmpty(url)) {
            CM.showMessageOK(mActivity, "", getString(R.string.msg_file_notextists), null);
            return;
        }

        if (!CM.isInternetAvailable(mActivity)) {
            CM.showMessageOK(mActivity, "", getString(R.string.msg_internet_unavailable), null);
            return;
        }

        mDownloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Mobile data or Wi-Fi are allowed, but not while roaming; the request then waits for a
        // permitted network.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        // mkdirs creates every missing level of CV.APP_FOLDER_PATH; the DownloadManager
        // destination itself is set separately below.
        downloadFolder = new File(CV.APP_FOLDER_PATH);
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }
        request.setDestinationInExternalPublicDir("/" + "Receipts", fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Overwrites any earlier id, so only the latest queued download is matched by the
        // receiver.
        mEnqueue = mDownloadManager.enqueue(request);
    }

    /**
     * true sets the OK title and false the cancel title; does nothing until the menu exists and
     * contains action_done.
     */
    private void updateMenuTitles(boolean name) {
        if (mMenu != null) {
            doneMenuItem = mMenu.findItem(R.id.action_done);
            if (doneMenuItem != null) {
                if (name)
                    doneMenuItem.setTitle(getResources().getString(R.string.common_ok));
                else
                    doneMenuItem.setTitle(getResources().getString(R.string.common_cancel));
            }
        }
    }

    @Override
    public void onPause() {
        // onPause and onStop both unregister and null the receiver; whichever runs first does the
        // work and the other finds null. Any exception from unregistering is only logged.
        super.onPause();
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this whenever at least one requested permission was granted, even
        // if another was denied, and the download then goes ahead with the stored URL.
        downloadReceipt(mDownloadUrl);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the app-settings dialog; after an ordinary denial
        // nothing happens until the user taps the receipt link again.
        if (EasyPermissions.somePermissionPermanentlyDenied(mActivity, perms)) {
            // This will display a dialog directing them to enable the permission in app settings.
            new AppSettingsDialog.Builder(mActivity).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which in turn calls onPermissionsGranted
        // and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume; since onPause always comes before the
        // next onResume and removes it, at most one is registered at a time.
        registerReceiverDownload();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Same guarded unregister as onPause; mReceiver is usually already null by this point.
        try {
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
