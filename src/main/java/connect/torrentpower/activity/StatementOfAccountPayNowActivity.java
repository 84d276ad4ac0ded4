/*
 * Loads a payment page in a WebView for the payment document and request numbers passed in the
 * intent. A toolbar item starts as Cancel and switches to OK once the page reaches a return page.
 * Back press and the toolbar item share clickOnOkCancel: OK opens a dashboard in place of all
 * current activities, while Cancel asks for confirmation before closing. When the page opens a
 * receipt PDF link, the URL is kept in pdfUrl and handed to DownloadManager with the WebView's
 * cookies and user agent. Storage permission is requested first where it is needed, and
 * EasyPermissions calls back to finish the download.
 */
package connect.torrentpower.activity;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import connect.torrentpower.R;
import connect.torrentpower.databinding.ActivityPaymentGatewayBinding;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StatementOfAccountPayNowActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Passed with the storage permission request; the permission callbacks do not check it.
     */
    private static final int REQ_CODE_ASK_PERM_READ_WRITE = 125;

    ActivityPaymentGatewayBinding binding;
    StatementOfAccountPayNowActivity context;

    /**
     * Filled from intent extras; if an extra is absent the field stays null.
     */
    String paymentDocNo;
    String requestNo;
    /**
     * Set in onCreateOptionsMenu and null before that, so updateMenuTitles does nothing while it
     * is unset.
     */
    private Menu mMenu;
    /**
     * Its title is the state clickOnOkCancel reads: Cancel while paying, OK once a return page is
     * reached.
     */
    MenuItem doneMenuItem;

    /**
     * Keeps the last receipt URL so the download can resume in onPermissionsGranted after the
     * permission dialog.
     */
    String pdfUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_gateway);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissKcsDialog();
    }


    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.statement_of_account));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The options menu is not created yet at this point, so this returns early;
        // onCreateOptionsMenu sets the Cancel title itself.
        updateMenuTitles(false);

        if (getIntent().hasExtra("paymentDocNo"))
            paymentDocNo = getIntent().getStringExtra("paymentDocNo");
        if (getIntent().hasExtra("requestNo"))
            requestNo = getIntent().getStringExtra("requestNo");

        binding.paymentGatewayWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                {
                    // The loader is also hidden once progress reaches 100, besides the hiding in
                    // onPageFinished.
                    if (progress == 100) {
                        binding.loader.clearAnimation();
                        binding.loader.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.paymentGatewayWebview.getSettings().setJavaScriptEnabled(true);
        binding.paymentGatewayWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.paymentGatewayWebview.getSettings().setDomStorageEnabled(true);
        binding.paymentGatewayWebview.getSettings().setLoadWithOverviewMode(true);
        binding.paymentGatewayWebview.getSettings().setUseWideViewPort(true);
        binding.paymentGatewayWebview.getSettings().setAllowFileAccess(false);
        binding.paymentGatewayWebview.setWebViewClient(new MyWebViewClient());

        try {
            if (CM.isInternetAvailable(context)) {
                // Both numbers are URL-encoded as UTF-8; for example, "A B/1" is sent as
                // "A+B%2F1".
                String params = "?payment_doc_no=" +
                        URLEncoder.encode(paymentDocNo, "UTF-8") + "&requestno=" +
                        URLEncoder.encode(requestNo, "UTF-8");

                binding.paymentGatewayWebview.loadUrl("https://portal.example/app/index.php/mobile/paysubmit" + params);
            } else {
                String message = getResources().getString(R.string.msg_internet_unavailable);
                // When offline the page stays blank, and the user can leave through Cancel.
                CM.showMessageOK(context, "", message, null);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it follows the same OK or Cancel path as the
        // toolbar item.
        clickOnOkCancel();
    }

    private void performCancel() {
        String message = getResources().getString(R.string.msg_verify_payment_cancel);
        CM.showMessageOKCancel(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The screen closes only after the user confirms the cancel dialog.
                CM.finishActivity(context);
            }
        });
    }

    private void clickOnOkCancel() {
        // The decision follows the current title, compared with the localized OK string.
        String title = (String) doneMenuItem.getTitle();
        if (title.equalsIgnoreCase(getResources().getString(R.string.common_ok))) {
            Intent intent;
            // The dashboard opened depends on the stored isLogin value, which defaults to false.
            if ((Boolean) CM.getSp(context, "isLogin", false)) {
                intent = new Intent(context, DashboardWithLoginActivity.class);
            } else {
                intent = new Intent(context, DashboardWithoutLoginActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Finishes every activity of this task before the dashboard starts, so back cannot
            // return to the payment page.
            finishAffinity();
            startActivity(intent);
        } else {
            performCancel();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        getMenuInflater().inflate(R.menu.setting_done, menu);
        doneMenuItem = mMenu.findItem(R.id.action_done);
        // Each time the menu is built, it starts in the Cancel state.
        doneMenuItem.setTitle(getResources().getString(R.string.common_cancel));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            clickOnOkCancel();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateMenuTitles(boolean is_ok) {
        // Returns without doing anything until the menu and its done item exist.
        if (mMenu == null) return;
        doneMenuItem = this.mMenu.findItem(R.id.action_done);
        if (doneMenuItem == null) return;
        if (is_ok) {
            doneMenuItem.setTitle(getResources().getString(R.string.common_ok));
        } else {
            doneMenuItem.setTitle(getResources().getString(R.string.common_cancel));
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hide the loader after page is loaded
            super.onPageFinished(view, url);
            binding.loader.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Start the animation before the page load
            super.onPageStarted(view, url, favicon);
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale);
            anim.setDuration(1000);
            binding.loader.startAnimation(anim);
            binding.loader.setVisibility(View.VISIBLE);

            // Reaching either of the two return pages marks the payment flow as done, so the item
            // changes to OK.
            if (url.contains("https://portal.example/app/index.php/mobile/returnurl") || url.contains("https://portal.example/app/index.php/payment/returnurl")) {
                updateMenuTitles(true);
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Used from Android 7 onward. Returning false lets the WebView load the URL itself
            // while the receipt download is queued or permission is requested.
            String url = request.getUrl().toString();

            if (url.startsWith("https://portal.example/app/index.php/mobile/mobilepdf")) {
                pdfUrl = url;
                // From Android 10 the receipt goes to the app's own folder, which needs no permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                    downloadReceipt(url);
                } else {
                    EasyPermissions.requestPermissions(context, getString(R.string.allow_permission_for_pdf), REQ_CODE_ASK_PERM_READ_WRITE, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                }
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("https://portal.example/app/index.php/mobile/mobilepdf")) {
                pdfUrl = url;
                if (EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                    downloadReceipt(url);
                } else {
                    EasyPermissions.requestPermissions(context, getString(R.string.allow_permission_for_pdf), REQ_CODE_ASK_PERM_READ_WRITE, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private void downloadReceipt(final String url) {
        // Covers a permission grant that arrives before any receipt URL was seen, when pdfUrl is
        // still null.
        if (url == null || TextUtils.isEmpty(url)) return;

        Uri uri = Uri.parse(url);
        DownloadManager downloadmanager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // The WebView's cookies, user agent and referer are copied so the download request carries
        // the same session as the page.
        String cookie = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader("Cookie", cookie);
        request.addRequestHeader("User-Agent", binding.paymentGatewayWebview.getSettings().getUserAgentString());
        request.addRequestHeader("Accept", "text/html, application/xhtml+xml, */*");
        request.addRequestHeader("Accept-Language", "en-US,en;q=0.7,he;q=0.3");
        request.addRequestHeader("Referer", url);
        File path;

        // From Android 10 the file goes to a Receipts folder in the app's own external files
        // directory; before that it goes to the shared CV.APP_FOLDER_PATH folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = new File(getApplicationContext().getExternalFilesDir(null), "Receipts");
        } else {
            path = new File(CV.APP_FOLDER_PATH);
        }
        // The download is queued only if the folder exists or could be created.
        if (path.exists() || path.mkdirs()) {
            // The file is named after the last query value of the receipt URL
            String fileName = new File(url.substring(url.lastIndexOf("=") + 1) + ".pdf").getName();
            request.setDestinationUri(Uri.fromFile(new File(path, fileName)));
            // The system shows a notification while the file downloads and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            if (downloadmanager != null) downloadmanager.enqueue(request);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the download with the URL saved before the permission request.
        downloadReceipt(pdfUrl);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; a plain denial is left as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(context, perms)) {
            new AppSettingsDialog.Builder(context).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
