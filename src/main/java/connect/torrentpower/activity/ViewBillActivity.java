/*
 * Shows the bill portal page in a WebView with an animated loader in front of it. init sets up the
 * toolbar, plays the loader drawable through Glide, configures the WebView settings, installs
 * MyWebViewClient and then loads the page. The client hides the WebView and shows the loader
 * whenever a page starts, and reverses that when it finishes. Back and the toolbar up arrow both
 * leave through CM.finishActivity.
 */
package connect.torrentpower.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import connect.torrentpower.R;
import connect.torrentpower.databinding.ActivityViewBillBinding;
import connect.torrentpower.utils.CM;

public class ViewBillActivity extends ActivityParent {

    ViewBillActivity activity;
    ActivityViewBillBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_bill);

        init();
    }

    public void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.view_bill));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(
                activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The Glide drawable target lets an animated loader resource play instead of showing a
        // single frame.
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(binding.loader);
        Glide.with(activity).load(R.drawable.loader).into(imageViewTarget);

        binding.viewBillWebview.getSettings().setJavaScriptEnabled(true);
        binding.viewBillWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.viewBillWebview.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.viewBillWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.viewBillWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.viewBillWebview.getSettings().setAllowFileAccess(false);
        // The client is installed before loadUrl, so the first page's start and finish events
        // already toggle the loader.
        binding.viewBillWebview.setWebViewClient(new MyWebViewClient());

        binding.viewBillWebview.loadUrl("https://billing.example/portal/index.php");
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * On API 24 and later the request-based overload is called and falls back to the default
         * WebViewClient behaviour.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start, including links followed inside the portal, hides the page and
            // shows the loader again until onPageFinished.
            binding.loader.setVisibility(View.VISIBLE);
            binding.viewBillWebview.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.loader.setVisibility(View.GONE);
            binding.viewBillWebview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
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
}
