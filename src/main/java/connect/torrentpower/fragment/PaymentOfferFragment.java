/*
 * Shows a web page of payment offers for the user's city inside a WebView, with an animated loader
 * covering it while each page loads. onCreate takes the host PaymentActivity, and onCreateView
 * binds the layout and calls init. init sets up the WebView and starts the load only when CM
 * reports a network connection. The inner client swaps visibility between the loader and the
 * WebView on every page start and finish, and keeps link navigation inside the WebView.
 */
package connect.torrentpower.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import connect.torrentpower.R;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.databinding.FragmentOfferBinding;
import connect.torrentpower.utils.CM;

public class PaymentOfferFragment extends Fragment
{
    /**
     * Host activity, set in onCreate. init uses it for Glide, the city id and dialogs, so it must
     * be set before onCreateView runs.
     */
    PaymentActivity paymentActivity;
    FragmentOfferBinding offerBinding;

    private void init()
    {
        // Glide drives the loader image through this target, which can play an animated drawable
        // rather than only its first frame.
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(offerBinding.loader);
        Glide.with(paymentActivity).load(R.drawable.loader).into(imageViewTarget);
        offerBinding.offerWebview.getSettings().setJavaScriptEnabled(true);
        offerBinding.offerWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        offerBinding.offerWebview.getSettings().setAllowFileAccessFromFileURLs(true);
        offerBinding.offerWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        offerBinding.offerWebview.getSettings().setAllowFileAccess(false);
        offerBinding.offerWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        offerBinding.offerWebview.setWebViewClient(new MyWebViewClient());

        // The stored city id from CM is the only query parameter, so the offers shown follow the
        // city saved for the user.
        String url = "https://connect.example/cp/index.php/payment/appoffer?city=" + CM.getCityId(paymentActivity);

        if (CM.isInternetAvailable(paymentActivity))
        {
            offerBinding.offerWebview.loadUrl(url);
        }
        else
        {
            // With no network nothing is loaded, so neither client callback runs and only the
            // message dialog appears.
            String msg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(paymentActivity, "", msg, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        paymentActivity = (PaymentActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        offerBinding = DataBindingUtil.bind(view);
        init();

        return view;
    }

    private class MyWebViewClient extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // The loader is hidden only when the page finishes, so the user never sees a
            // half-drawn page.
            offerBinding.loader.setVisibility(View.GONE);
            offerBinding.offerWebview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            // This runs for every navigation, not just the first load, so each new page is hidden
            // behind the loader until onPageFinished.
            offerBinding.loader.setVisibility(View.VISIBLE);
            offerBinding.offerWebview.setVisibility(View.GONE);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            request.getUrl();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning false lets the WebView load the link itself instead of passing it to
            // another app; this String overload is the one called on API levels below N.
            return false;
        }
    }
}
