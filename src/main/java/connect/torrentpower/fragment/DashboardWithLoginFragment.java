/*
 * Drives the signed-in dashboard screen. On view creation it sets the pay-now and no-power
 * indicators from cached shared preferences, wires clicks, and requests dashboard info. The
 * dashboard response refreshes those preferences, may show a once-a-day popup (an image or a web
 * page), replaces the stored consumption-versus-load row and re-animates a gauge needle from its
 * percentage. When the response sets its update flag, a second call refreshes the city and service
 * tables. onResume fetches general info texts when two preference counters differ, then replays
 * the graph animation. Swipe-to-refresh and an OK result from the no-power screen re-run the
 * dashboard call.
 */
package connect.torrentpower.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.NoPowerActivity;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.activity.RequestActivity;
import connect.torrentpower.activity.YourVoiceActivity;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.database.Tbl_ConsumptionVSLoad;
import connect.torrentpower.database.Tbl_GeneralInfo;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.databinding.DialogDashboardWebviewBinding;
import connect.torrentpower.databinding.FragmentDashboardWithLoginBinding;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.model.ModelConsLoad;
import connect.torrentpower.model.ModelDashboardInfo;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.model.ModelInfo;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardWithLoginFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound in onCreateView; every view access goes through it, so no other method may run before
     * onCreateView.
     */
    FragmentDashboardWithLoginBinding binding;
    /**
     * Set in onCreateView from getActivity(); it is the Context for preferences, tables, Glide and
     * dialogs, and the network callbacks read it when they return.
     */
    DashboardWithLoginActivity activity;
    /**
     * Holds the latest popup built by showShortInfoWebView; MyBrowser reads it to show the dialog
     * once the page has loaded, and each new popup replaces it.
     */
    Dialog popupDialog = null;

    /**
     * Reads the stored consumption row for the current service number and turns its percentage
     * into a needle angle; with no row or an empty percentage the needle is left untouched.
     */
    private void SetData() {
        ModelConsLoad mconsLoad = new Tbl_ConsumptionVSLoad(activity).SelectServiceByServiceId(CM.getCurrentServiceNo(activity));
        if (mconsLoad != null && !TextUtils.isEmpty(mconsLoad.getPercentage())){
            // The stored percentage may be integer or decimal text, for example "42" or "42.5".
            // Null, empty or non-numeric values leave the needle where it is.
            try {
                // Math.round gives the nearest int, for example 42.5f becomes 43; setAngleToNeedle
                // then clamps the value to the range 0 to 100.
                setAngleToNeedle(binding.consImg, Math.round(Float.parseFloat(mconsLoad.getPercentage())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays the animated graph, animates the needle from stored data, then swaps in the static
     * graph image after 2.6 seconds; nothing runs once the activity is finishing.
     */
    private void graphLoad() {
        if (!activity.isFinishing()) {
            CM.getDeviceResolution(activity);
            // With this one-argument constructor Glide loops an animated drawable indefinitely, so
            // the delayed runnable below is what halts it.
            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(binding.dashGraphImg);
            Glide.with(activity)
                    .load(R.drawable.graph)
                    .into(imageViewTarget);

            SetData();

            // After the animated graph has played, stop it and show the static image
            Handler handler = new Handler();
            // The runnable runs 2600 ms later, when the fragment may already be in a different
            // state, so its whole body sits inside a catch-all.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Drawable drawable = binding.dashGraphImg.getDrawable();

                        // Only animated drawables implement Animatable; if the load gave a static
                        // drawable, stopping is skipped and the swap still happens.
                        if (drawable instanceof Animatable) {
                            Animatable animatable = (Animatable) drawable;

                            if (animatable.isRunning()) {
                                animatable.stop();
                            }
                        }

                        // Re-checked because the activity may have started finishing during the
                        // delay; placeholder and error both use the same static image, so the view
                        // shows that image however the load ends.
                        if (!activity.isFinishing()) {
                            Glide.with(activity).load(R.drawable.graphpng).placeholder(R.drawable.graphpng).error(R.drawable.graphpng).into(binding.dashGraphImg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2600);
        }
    }

    /**
     * Sets the indicators from values cached by the last dashboard response, so they appear before
     * the network returns, then starts the fresh request.
     */
    private void init() {
        // CM.getSp returns an Object that is cast to int; the default 0 hides the indicator, and
        // any other value shows it.
        int paynowflag = (int) CM.getSp(activity, "paynowflag", 0);
        binding.dashboardTxtDue.setVisibility(paynowflag == 0
                ? View.GONE : View.VISIBLE);

        int nopowerflag = (int) CM.getSp(activity, "nopowerflag", 0);
        binding.dashboardImgBulb.setVisibility(nopowerflag == 0
                ? View.GONE : View.VISIBLE);

        // Without a connection only a message is shown; the click listeners are still attached
        // below.
        if (CM.isInternetAvailable(activity)) {
            webCallDashboardInfo();
        } else {
            String message = ((getResources().getString(R.string.msg_internet_unavailable)));
            CM.showMessageOK(activity, "", message, null);
        }

        setClickListenr();

    }

    /**
     * Maps a percentage to a rotation on a semicircle: 0 points to -90 degrees, 50 to 0 and 100 to
     * +90. For example, 43 gives 0.43 * 180 = 77.4, truncated to 77, minus 90, which is -13
     * degrees.
     */
    private void setAngleToNeedle(ImageView needle, int angle) {
        if (angle > 100)
            angle = 100;
        if (angle < 0)
            angle = 0;

        if (angle <= 100) {
            int degree = (int) ((((float) angle) / 100) * 180) - 90;// divide angle by 100, multiply by 180 for semicircle
            // The pivot is the horizontal centre of the needle's bottom edge (0.5, 1.0), so the
            // needle swings around its base. Each call starts from -90 and replays the sweep from
            // the far left.
            RotateAnimation anim = new RotateAnimation(-90, degree,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);

            anim.setDuration(1500);
            anim.setInterpolator(new LinearInterpolator());
            // fillAfter keeps the needle at its final angle once the 1.5 second linear animation
            // ends, rather than snapping back.
            anim.setFillAfter(true);
            needle.startAnimation(anim);

        } else {
            Toast.makeText(activity, getString(R.string.enter_percentage_value), Toast.LENGTH_SHORT).show();
        }

        // Setting a listener also makes these views clickable; these handlers have empty bodies,
        // and each call to this method installs them again.
        binding.consImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.dashGraphImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * All tiles share this fragment's onClick, which tells them apart by view identity.
     * dashboardLnrBottom matches none of its branches.
     */
    private void setClickListenr() {
        binding.dashboardLnrPayNow.setOnClickListener(this);
        binding.dashboardLnrNoPower.setOnClickListener(this);
        binding.dashboardLnrRequest.setOnClickListener(this);
        binding.dashboardLnrYourVoice.setOnClickListener(this);
        binding.dashSwipeView.setOnRefreshListener(this);
        binding.dashboardLnrBottom.setOnClickListener(this);
        binding.consImgDot.setOnClickListener(this);
    }

    /**
     * Configures the popup WebView with JavaScript, DOM storage, overview mode and zoom, disables
     * file access, and loads the URL; MyBrowser shows the dialog when loading completes.
     */
    private void setOnClick(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setBuiltInZoomControls(true);
        view.getSettings().setLoadsImagesAutomatically(true);
        view.getSettings().setAllowFileAccess(false);
        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        MyBrowser temp = new MyBrowser();
        view.setWebViewClient(temp);
        view.loadUrl(url);

    }

    /**
     * Shows the pending popup dialog as each page finishes, so web popups appear only with content
     * in place.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Fires for every page that finishes, including links followed inside the view;
            // calling show on an Android Dialog that is already showing does not open a second
            // window.
            super.onPageFinished(view, url);
            if (popupDialog != null) {
                popupDialog.show();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of passing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    // Consumption popup
    private void showPopupDialog() {
        // Inflated with a null parent because the AlertDialog supplies the window and layout
        // parameters.
        final LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.row_dialog_load, null);
        AppCompatTextView txtUnit = (AppCompatTextView) popupView.findViewById(R.id.consTxtLastConsumptionUnit);
        AppCompatTextView txtPhase = (AppCompatTextView) popupView.findViewById(R.id.consTxtPhaseUnit);
        AppCompatTextView txtload = (AppCompatTextView) popupView.findViewById(R.id.consTxtLoadUnit);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(popupView);

        // Reads the stored row again rather than using the gauge, so the popup shows whatever the
        // last dashboard response saved; with no row the three texts keep their layout defaults.
        ModelConsLoad mconsLoad = new Tbl_ConsumptionVSLoad(activity).SelectServiceByServiceId(CM.getCurrentServiceNo(activity));
        if (mconsLoad != null) {
            // The units string is formatted with no decimals in the default locale, for example
            // "123.6" becomes "124 Units"; each empty field becomes an empty text.
            txtUnit.setText(!TextUtils.isEmpty(mconsLoad.getUnits()) ? (String.format("%.0f", Float.parseFloat(mconsLoad.getUnits())) +" Units"): "");
            txtPhase.setText(!TextUtils.isEmpty(mconsLoad.getPhaseType()) ? (mconsLoad.getPhaseType() + " Phase") : "");
            txtload.setText(!TextUtils.isEmpty(mconsLoad.getLoad()) ? (mconsLoad.getLoad() + " Kw") : "");
        }
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Builds a new untitled popup dialog that shows either an image or a web page, and stores it
     * in popupDialog so MyBrowser can show it later.
     */
    private void showShortInfoWebView(String url, String text, String popup_type, String popup_link) {
        popupDialog = new Dialog(activity);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogDashboardWebviewBinding shortinfoBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_dashboard_webview, null, false);

        popupDialog.setContentView(shortinfoBinding.getRoot());
        // Order matters: Android's setCanceledOnTouchOutside(true) turns cancelable back on, so
        // after these two calls both an outside tap and the back key cancel the dialog.
        popupDialog.setCancelable(false);
        popupDialog.setCanceledOnTouchOutside(true);

        shortinfoBinding.dialogImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });

        shortinfoBinding.dialogTxtHeader.setText(text);
        // The "img" type matches in any letter case; any other type, including an empty one,
        // treats the URL as a web page.
        if (popup_type.equalsIgnoreCase("img")) {
            shortinfoBinding.rlImageview.setVisibility(View.VISIBLE);
            shortinfoBinding.rlWebview.setVisibility(View.GONE);
            // Glide falls back to the menu logo if the image fails, and the dialog is shown right
            // away without waiting for the image.
            Glide.with(activity).load(url).placeholder(R.drawable.menulogo).error(R.drawable.menulogo).into(shortinfoBinding.dialogImageView);
            if (popupDialog != null)
                popupDialog.show();
        } else {
            // The dialog is shown once the page has finished loading
            shortinfoBinding.rlImageview.setVisibility(View.GONE);
            shortinfoBinding.rlWebview.setVisibility(View.VISIBLE);
            setOnClick(shortinfoBinding.dialogWebview, url);
        }

        // Tapping the image area opens popup_link through ACTION_VIEW, which lets the system pick
        // an app; an empty link makes the tap do nothing.
        shortinfoBinding.rlImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(popup_link)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(popup_link));
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Dispatches by comparing the clicked view with the bound views.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.dashboardLnrPayNow) {
            CM.startActivity(activity, PaymentActivity.class);
        } else if (v == binding.dashboardLnrNoPower) {
            // Started with REQUEST_FOR_DETA_WEBCALL so that onActivityResult can recognise the
            // return and refresh the dashboard.
            CM.startActivity(new Intent(activity, NoPowerActivity.class), REQUEST_FOR_DETA_WEBCALL, activity);
        } else if (v == binding.dashboardLnrRequest) {
            CM.startActivity(activity, RequestActivity.class);
        } else if (v == binding.dashboardLnrYourVoice) {
            CM.startActivity(activity, YourVoiceActivity.class);
        } else if (v == binding.consImgDot) {
            showPopupDialog();
        }
    }

    /**
     * The order matters here: init reads both binding and activity, so both must be assigned
     * before it runs. The cast throws ClassCastException if a different activity hosts this
     * fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_with_login, container, false);
        binding = DataBindingUtil.bind(view);
        activity = (DashboardWithLoginActivity) getActivity();
        init();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off in webCallDashboardInfo, on any HTTP response or on failure,
        // and right away when there is no internet connection.
        binding.dashSwipeView.setRefreshing(true);
        if (CM.isInternetAvailable(activity)) {
            webCallDashboardInfo();
        } else {
            binding.dashSwipeView.setRefreshing(false);
            String message = ((getResources().getString(R.string.msg_internet_unavailable)));
            CM.showMessageOK(activity, "", message, null);
        }
    }

    /**
     * The request code 123 that links the no-power launch in onClick with the check in
     * onActivityResult.
     */
    public int REQUEST_FOR_DETA_WEBCALL = 123;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or any result other than RESULT_OK, leaves the dashboard as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FOR_DETA_WEBCALL) {
            if (CM.isInternetAvailable(activity)) {
                webCallDashboardInfo();
            } else {
                String message = ((getResources().getString(R.string.msg_internet_unavailable)));
                CM.showMessageOK(activity, "", message, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // InfoTextsCall holds the counter stored by webcallGetCityAndServices, and
        // TempInfoTextsCall holds the one copied over after general info last loaded. The defaults
        // "0" and "1" differ, so a fresh install fetches once. For example, counters "5" and "4"
        // trigger a fetch, after which both are "5".
        if (!CM.getSp(activity, "InfoTextsCall", "0").equals(CM.getSp(activity, "TempInfoTextsCall", "1"))) {
            if (CM.isInternetAvailable(activity))
                webCallGeneralInfoText();
        }

        // Runs on every resume, so the graph animation and needle sweep replay each time the
        // screen returns.
        graphLoad();
    }

    /**
     * Applies a locale to the configuration object returned by getResources(): setLocale on API 17
     * and later, the locale field before that. It then creates a configuration context above API
     * 24, or updates the resources on API 24 and below.
     */
    public void setLocale(Locale locale) {

        Resources resources = getResources();

        Configuration configuration = resources.getConfiguration();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            configuration.setLocale(locale);
        } else {

            configuration.locale = locale;
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {

            activity.createConfigurationContext(configuration);
        } else {

            resources.updateConfiguration(configuration, displayMetrics);
        }
    }

    /**
     * Posts city, service numbers, last login, device id and language. The first element of the
     * result drives the flags, the popup and the consumption data, and an update flag chains the
     * city and services refresh.
     */
    public void webCallDashboardInfo() {
        JsonObject object = new JsonObject();
        object.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        object.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        object.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        object.addProperty(WebServiceTag.LAST_LOGIN, (String) CM.getSp(activity, "last_login", ""));
        object.addProperty(WebServiceTag.DEVICE_ID, CM.getDeviceId(activity));
        object.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));

        WebServiceClient.getService().GetDashboardInfo(object).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                List<ModelDashboardInfo> list = null;
                // The spinner stops on every HTTP response, including unsuccessful ones and the
                // early returns below.
                binding.dashSwipeView.setRefreshing(false);
                if (response.isSuccessful()) {
                    CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponseModel == null)
                        return;
                    if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode()))
                        return;

                    if (commonResponseModel.getStatus()) {
                        Type type = new TypeToken<List<ModelDashboardInfo>>() {
                        }.getType();
                        // The untyped result is serialised back to JSON and parsed with a
                        // TypeToken, which turns it into a typed list of dashboard models.
                        list = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), type);

                        try {
                            // Only the first element is read, and an empty list changes nothing.
                            if (list != null && list.size() > 0) {
                                // These preferences are what init reads on the next launch, so the
                                // indicators show before the network answers.
                                CM.setSp(activity, "paynowflag", list.get(0).getPaynowFlag());
                                CM.setSp(activity, "paynowcolor", list.get(0).getPaynowColor());
                                CM.setSp(activity, "notifcount", list.get(0).getNotifCount());
                                CM.setSp(activity, "nopowerflag", list.get(0).getNopowerFlag());
                                CM.setSp(activity, "amt_due", list.get(0).getAmtDue());

                                binding.dashboardTxtDue.setVisibility(list.get(0).getPaynowFlag() == 0
                                        ? View.GONE : View.VISIBLE);
                                binding.dashboardImgBulb.setVisibility(list.get(0).getNopowerFlag() == 0
                                        ? View.GONE : View.VISIBLE);

                                String popup_url = list.get(0).getPopup_url();
                                String popup_title = list.get(0).getPopup_title();
                                String popup_type = list.get(0).getPopup_type();
                                String popup_link = list.get(0).getPopup_link();

                                // The popup is shown at most once per day
                                if (!TextUtils.isEmpty(popup_url)) {
                                    String POPUP_DATE = (String) CM.getSp(activity, "POPUP_DATE", "");
                                    Date c = Calendar.getInstance().getTime();
                                    System.out.println("Current time => " + c);
                                    // The date string is compared with the one saved last time; a
                                    // match means the popup was already shown today. The date is
                                    // saved as soon as the popup is built, even if its page never
                                    // loads.
                                    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                                    String formattedDate = df.format(c);
                                    if (!formattedDate.equalsIgnoreCase(POPUP_DATE)) {
                                        showShortInfoWebView(popup_url, popup_title, popup_type, popup_link);
                                        CM.setSp(activity, "POPUP_DATE", formattedDate);
                                    }
                                }


                                // The table is cleared before the insert, so it holds only the
                                // latest row; SetData then re-animates the needle from that row.
                                ModelConsLoad mconsLoad = list.get(0).getConsumptionvsload();
                                if (mconsLoad!=null){
                                    new Tbl_ConsumptionVSLoad(activity).deleteAll();
                                    new Tbl_ConsumptionVSLoad(activity).Insert(mconsLoad);
                                    SetData();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    binding.dashSwipeView.setRefreshing(false);
                }

                // Also reached after an unsuccessful response, where list stays null and nothing
                // happens. An update flag of exactly 1 refreshes the cities, services and feature
                // flags.
                if (list != null && list.size() > 0 && list.get(0).getIsupdatelogin() == 1) {
                    if (CM.isInternetAvailable(activity))
                        webcallGetCityAndServices();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t1) {
                // A failure only stops the spinner; cached flags and table rows stay as they were.
                binding.dashSwipeView.setRefreshing(false);
                if (activity != null && activity.isFinishing()) {
                }

            }
        });
    }

    /**
     * Fetches the general info texts for the city and language. A non-empty result replaces the
     * local table and copies InfoTextsCall into TempInfoTextsCall, so onResume stops fetching
     * until the counter changes again.
     */
    private void webCallGeneralInfoText() {
        JsonObject object = new JsonObject();
        object.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        object.addProperty(WebServiceTag.LANG, CM.getLanguageCode(activity, false));

        WebServiceClient.getService().GetGeneralInfo(object).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponseModel == null)
                        return;
                    if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode()))
                        return;

                    if (commonResponseModel.getStatus()) {
                        Type type = new TypeToken<List<ModelGeneralInfo>>() {
                        }.getType();
                        List<ModelGeneralInfo> generalInfoList = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), type);
                        // An empty or missing list keeps the old rows and leaves the counters
                        // unequal, so the next resume tries again.
                        if (generalInfoList != null && generalInfoList.size() > 0) {
                            new Tbl_GeneralInfo(activity).deleteAll();
                            new Tbl_GeneralInfo(activity).InsertGeneralInfo(generalInfoList);
                            CM.setSp(activity, "TempInfoTextsCall", CM.getSp(activity, "InfoTextsCall", "1"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t1) {
                t1.printStackTrace();
                if (activity != null && activity.isFinishing()) {
                }
            }
        });
    }

    /**
     * Shows the activity's progress dialog, which both callbacks dismiss, then fetches the login
     * info: feature switches, refresh counters, the city list and the service list.
     */
    private void webcallGetCityAndServices() {
        activity.showKcsDialog();
        JsonObject object = new JsonObject();
        object.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        object.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        object.addProperty(WebServiceTag.LAST_LOGIN, (String) CM.getSp(activity, "last_login", ""));

        WebServiceClient.getService().GetCity(object).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                activity.dismissKcsDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        if (commonResponseModel == null)
                            return;
                        if (CM.isErrorInWebResponse(activity, commonResponseModel, commonResponseModel.getStatusCode()))
                            return;

                        if (commonResponseModel.getStatus()) {
                            Type type = new TypeToken<List<ModelInfo>>() {
                            }.getType();
                            // Same JSON round trip as the dashboard call; every value below comes
                            // from the first element.
                            List<ModelInfo> list = new Gson().fromJson(new Gson().toJson(commonResponseModel.getResult()), type);

                            CM.setSp(activity, "LoginInfoCall", list.get(0).getGetLoginInfoCall());
                            // This is the counter that onResume compares with TempInfoTextsCall to
                            // decide whether the general info texts must be fetched.
                            CM.setSp(activity, "InfoTextsCall", list.get(0).getGetInfoTextsCall());
                            CM.setSp(activity, "SliderImgCall", list.get(0).getGetSliderImgCall());
                            CM.setSp(activity, "rederessalDisable", list.get(0).getDisable_rederessal());
                            CM.setSp(activity, "dis_emp_verification", list.get(0).getDisEmpVerification());
                            CM.setSp(activity, "dis_comp_meter", list.get(0).getDisCompMeter());
                            CM.setSp(activity, "dis_comp_bill", list.get(0).getDisCompBill());
                            CM.setSp(activity, "dis_sche_meter", list.get(0).getDisScheMeter());
                            CM.setSp(activity, "dis_sche_outage", list.get(0).getDisScheOutage());
                            CM.setSp(activity, "dis_reqt_meter_reading", list.get(0).getDisReqtMeterReading());
                            CM.setSp(activity, "dis_reqt_statmnt_act", list.get(0).getDisReqtStatmntAct());
                            CM.setSp(activity, "dis_reqt_book_appntment", list.get(0).getDisReqtBookAppntment());


                            List<ModelCity> cityArraylist = list.get(0).getCitylist();
                            // Each table is cleared and refilled only when its list has entries,
                            // so an empty or missing list keeps the previous rows.
                            if (cityArraylist != null && cityArraylist.size() > 0) {
                                new Tbl_Cities(activity).deleteAll();
                                new Tbl_Cities(activity).InsertCity(cityArraylist);
                            }

                            List<ModelService> servicesArraylist = list.get(0).getServices();
                            if (servicesArraylist != null && servicesArraylist.size() > 0) {
                                new Tbl_Services(activity).deleteAll();
                                new Tbl_Services(activity).InsertServices(servicesArraylist);
                            }

                            if (list != null && list.size() >= 0) {
                                // The stored last_login is sent back as LAST_LOGIN in the
                                // dashboard and city requests.
                                CM.setSp(activity, "last_login", list.get(0).getLastLogin());
                            }

                            if (list != null && list.size() >= 0) {
                                // An empty string or "0" turns notifications off; any other value
                                // turns them on.
                                if (list.get(0).getIsNotificationOn().equals("") || list.get(0).getIsNotificationOn().equals("0"))
                                    CM.setSp(activity,"NOTIFICATION_STATUS", false);
                                else
                                    CM.setSp(activity,"NOTIFICATION_STATUS", true);
                            }
                        }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t1) {
                t1.printStackTrace();
                // The progress dialog is dismissed on failure too, so the screen is not left
                // blocked.
                activity.dismissKcsDialog();
                if (activity != null && activity.isFinishing()) {
                }
            }
        });
    }

}
