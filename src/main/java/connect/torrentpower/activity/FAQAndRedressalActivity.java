/*
 * Shows one web page chosen by the "comeFrom" extra, with the toolbar title set from that source.
 * Fixed sources build their own address, while bills, slider, bill calculator and tutorials take
 * it from the "INTENT_DATA" extra. webViewCall loads only http or https addresses and sends bills
 * through an online document viewer. Swipe-to-refresh loads the stored address again.
 * MyWebViewClient swaps a loading animation with the page on each page start and finish.
 */
package connect.torrentpower.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.databinding.ActivityViewBillBinding;
import connect.torrentpower.utils.CM;

public class FAQAndRedressalActivity extends ActivityParent implements SwipeRefreshLayout.OnRefreshListener {

    FAQAndRedressalActivity activity;
    ActivityViewBillBinding binding;

    String source;
    /**
     * pageTitle defaults to an empty string, so the tutorials branch falls back to the source name
     * when no "title" extra is passed.
     */
    String intentData , pageTitle = "";
    /**
     * Holds the last address passed to webViewCall, not the page the user has navigated to inside
     * the WebView, so a refresh returns to the starting page.
     */
    String currentUrl;

    private void webViewCall(String url) {
        // Stored even when nothing loads, so a refresh after coming back online retries the same
        // address.
        currentUrl = url;
        if (CM.isInternetAvailable(activity)) {
            if(!TextUtils.isEmpty(url) && isWebUrl(url)) {
                // source cannot be null here, because init only gives URL a value inside branches
                // where source matched a known label.
                if (source.equals(getString(R.string.my_bills))) {
                    binding.viewBillWebview.loadUrl("https://docs.google.com/viewer?url=" + url);
                } else {
                    binding.viewBillWebview.loadUrl(url);
                }
            }
        } else {
            String message = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(activity, "", message, null);
        }
        // Reached on every path, including offline, so the refresh spinner always stops.
        binding.swipeView.setRefreshing(false);
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    public void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Stays null when the source is missing or matches no branch, and webViewCall then loads
        // nothing and sets no title.
        String URL = null;

        // get intent data
        if(getIntent().hasExtra("comeFrom")) {
            source = getIntent().getStringExtra("comeFrom");
        }
        if(getIntent().hasExtra("INTENT_DATA")) {
            intentData = getIntent().getStringExtra("INTENT_DATA");
        }
        if (getIntent().hasExtra("title")) {
            pageTitle = getIntent().getStringExtra("title");
        }

        // Wraps the ImageView in a drawable target so the loader resource can play as an animation
        // instead of a still frame.
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(binding.loader);
        Glide.with(activity).load(R.drawable.loader).into(imageViewTarget);

        if (!TextUtils.isEmpty(source)) {
            if (source.equals(getString(R.string.redressal_forum))) {
                setTitle(source);
                URL = "https://portal.example/cp/index.php/mobile/mcgrf?city=" +
                        CM.getCityId(activity) + CM.getLanguageCode(activity, true);
            } else if (source.equals(getString(R.string.faqs))) {
                setTitle(source);
                URL = "https://portal.example/cp/index.php/mobile/selectmfaq?city=" +
                        CM.getCityId(activity) + CM.getLanguageCode(activity, true);
            } else if (source.equals(getString(R.string.terms_of_service))) {
                setTitle(source);
                URL = "https://portal.example/cp/index.php/callcenter/index?pagename=TERMS+OF+SERVICE";
            } else if (source.equals(getString(R.string.privacy_policy))) {
                setTitle(source);
                URL = "https://portal.example/cp/index.php/callcenter/index?pagename=PRIVACY+POLICY";
            } else if (source.equals(getString(R.string.contactUs))) {
                setTitle(source);
                URL = getString(R.string.contactus_lbl_corporate_website_value);
            } else if (source.equals(getString(R.string.my_bills))) {
                setTitle(source);
                URL = intentData;
            } else if (source.equals(getString(R.string.dashboard_application))) {
                setTitle(source);
                URL = getString(R.string.contactus_lbl_corporate_website_value);
            } else if (source.equals(getString(R.string.dashboard_slider))) {
                setTitle(source);
                URL = intentData ;
            } else if (source.equals(getString(R.string.dashboard_bill_calculator))) {
                setTitle(source);
                URL = intentData ;
            } else if (source.equals(activity.getString(R.string.help_tutorials))) {
                if (!TextUtils.isEmpty(pageTitle))
                    setTitle(pageTitle);
                else
                    setTitle(source);
                URL = intentData ;
            }
            Log.e("TAG", "URL: "+URL );
        }
        // JavaScript and pop-up windows are enabled for the portal pages, while every kind of file
        // access from and to file URLs is turned off.
        binding.viewBillWebview.getSettings().setJavaScriptEnabled(true);
        binding.viewBillWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.viewBillWebview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.viewBillWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.viewBillWebview.getSettings().setAllowFileAccess(false);
        binding.viewBillWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.viewBillWebview.setWebViewClient(new MyWebViewClient());
        webViewCall(URL);
        binding.swipeView.setOnRefreshListener(this);

    }

    @Override
    public void onBackPressed() {
        CM.finishActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_bill);
        TorrentApp.addTracker(getString(R.string.analytics_faq));
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Turned on here and always turned off again at the end of webViewCall.
        binding.swipeView.setRefreshing(true);
        webViewCall(currentUrl);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            request.getUrl();
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Returning false lets the WebView follow links itself instead of handing them to another
         * app. The request-based overload above defers to the base class.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Together with onPageStarted, this means every navigation, including links inside the
            // page, hides the page behind the loader until it finishes.
            binding.loader.setVisibility(View.GONE);
            binding.viewBillWebview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.loader.setVisibility(View.VISIBLE);
            binding.viewBillWebview.setVisibility(View.GONE);
        }
    }
}
