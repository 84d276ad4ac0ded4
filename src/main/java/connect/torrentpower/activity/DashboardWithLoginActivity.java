/*
 * Runs the signed-in home screen: a navigation drawer whose items open other screens or swap the
 * dashboard fragment into the content area, and a toolbar with a notification badge and a
 * service-number picker. It also makes the network calls that keep the session current. On
 * creation it either repeats the login with stored credentials, when the LoginFirstTimeCall
 * preference is true, or shows the dashboard directly and registers the push token. Session state
 * lives in shared preferences read and written through CM, and in the service and profile tables,
 * so the drawer header, toolbar label and dashboard are refreshed after calls that change them.
 * The isLogin field switches webCallSetToken between token registration and logout.
 */
package connect.torrentpower.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.database.Tbl_UserProfile;
import connect.torrentpower.databinding.ActivityDashboardWithLoginBinding;
import connect.torrentpower.databinding.DialogDashboardWebviewBinding;
import connect.torrentpower.fragment.DashboardWithLoginFragment;
import connect.torrentpower.model.ModelGeneralInfo;
import connect.torrentpower.model.ModelLogin;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.requestmodel.LoginRequestModel;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the drawer's item listener and hosts the dashboard fragment, which is tagged with the
 * dashboard string so it can be found again after the notification screen returns.
 */
public class DashboardWithLoginActivity extends ActivityParent implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in init and kept so onPostCreate and onConfigurationChanged can keep the drawer icon
     * in step with the drawer.
     */
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private ActivityDashboardWithLoginBinding mBinding;
    /**
     * Self reference used as the context inside anonymous listeners and network callbacks.
     */
    private DashboardWithLoginActivity mActivity;

    /**
     * Reloaded from the service table in init and again each time the picker dialog opens, so it
     * reflects services added on other screens.
     */
    List<ModelService> serviceList = new ArrayList<>();
    /**
     * Sent to the server as the ISLOGIN value: "1" registers the device token, while "0", set by
     * the logout item, makes webCallSetToken show progress and end the session on success.
     */
    private String isLogin = "1";
    /**
     * Static, so the last "is_from" extra outlives this instance; it is forwarded to
     * SettingActivity when the value is "is_from_settings".
     */
    public static String isFrom = "";

    /**
     * Request code for the notification screen; onActivityResult reloads dashboard data when a
     * result with this code arrives.
     */
    private int REQUEST_FOR_DETA_WEBCALL = 123;
    /**
     * The service-number label inside the toolbar action view. It is assigned in
     * onCreateOptionsMenu, so the picker dialog and the login success path rely on the options
     * menu already having been created.
     */
    private TextView mTxtServiceNo;

    /**
     * Language code read from preferences in onResume and embedded in the bill calculator query.
     */
    String language = "en";
    /**
     * Shared by showShortInfoWebView, which builds it, and MyBrowser, which shows it once a page
     * has loaded.
     */
    Dialog webViewDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_with_login);
        mActivity = this;
        TorrentApp.addTracker(getString(R.string.analytics_dashboard));

        init();


        // A launch that came from the settings flow reopens SettingActivity on top of the
        // dashboard, passing the same origin value along.
        if (getIntent().hasExtra("is_from")) {
            isFrom = getIntent().getStringExtra("is_from");
            if (getIntent().getStringExtra("is_from").equalsIgnoreCase("is_from_settings")) {
                Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra("is_from", isFrom);
                startActivity(intent);
            }
        }
    }

    private void init() {

        mBinding.appBarMainId.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.gray_dark));
        setSupportActionBar(mBinding.appBarMainId.toolbarInclude.toolbar);

        final DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Binds the drawer to the toolbar so its navigation icon reflects the drawer; syncState
        // sets the icon to match the drawer's current open or closed state.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(DashboardWithLoginActivity.this, drawerLayout, mBinding.appBarMainId.toolbarInclude.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mActionBarDrawerToggle.syncState();
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);

        // Overrides the toggle's click handling so a tap on the toolbar icon closes the drawer if
        // any part of it is visible, including mid-slide, and opens it otherwise.
        mActionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });


        // Fetch User Service List From DB
        Tbl_Services tbl_services = new Tbl_Services(mActivity);
        serviceList = tbl_services.SelectAllService();
        // When LoginFirstTimeCall is true, a login with stored credentials runs first; its success
        // path sets the flag false and then selects the dashboard and registers the token, the
        // same two steps the else branch takes directly.
        if ((Boolean) CM.getSp(mActivity, "LoginFirstTimeCall", false)) {
            webCallLogIn();
        } else {
            setNavigationItemSelected(0);
            CallAfterPermissionGranted();
        }

        mBinding.navigationView.setNavigationItemSelectedListener(this);

        Menu menu = mBinding.navigationView.getMenu();

        // The preference holds a comma-separated list of city ids where the bill calculator is
        // hidden; the split pattern drops spaces around commas, so "2, 5 ,7" gives ["2","5","7"].
        // An empty value leaves the item as the menu resource declares it.
        String hideCal = (String) CM.getSp(mActivity, "is_show_calculator", "");
        if (!TextUtils.isEmpty(hideCal)) {
            List<String> elephantList = Arrays.asList(hideCal.split("\\s*,\\s*"));
            if (elephantList.contains(CM.getCityId(mActivity))) {
                menu.findItem(R.id.nav_bill_calculator).setVisible(false);
            } else {
                menu.findItem(R.id.nav_bill_calculator).setVisible(true);
            }
        }

        // Same rule for the tutorial item, using its own city list.
        String hideTutorial = (String) CM.getSp(mActivity, "is_show_tutorials", "");
        if (!TextUtils.isEmpty(hideTutorial)) {
            List<String> tutorialList = Arrays.asList(hideTutorial.split("\\s*,\\s*"));
            if (tutorialList.contains(CM.getCityId(mActivity))) {
                menu.findItem(R.id.nav_help_tutorial).setVisible(false);
            } else {
                menu.findItem(R.id.nav_help_tutorial).setVisible(true);
            }
        }
    }

    /**
     * Registers the push token only while the "SET TOKEN" flag is false; webCallSetToken sets it
     * true on success and false on failure, so an unsuccessful registration is retried the next
     * time this runs. Offline, only a message is shown.
     */
    private void CallAfterPermissionGranted() {
        if (CM.isInternetAvailable(mActivity)) {
            if (!(boolean) CM.getSp(mActivity, "SET TOKEN", false)) {
                webCallSetToken();
            }

        } else {
            String msg = getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(mActivity, "", msg, null);

        }
    }

    /**
     * Puts the stored unread count on the toolbar badge, and a count of 0 hides the badge. A
     * stored value of another type fails the cast and is caught, leaving the badge as it was.
     */
    public void SetNotificationCount(TextView txtCount) {
        try {
            int count = (int) CM.getSp(mActivity, "notifcount", 0);
            if (count == 0) {
                txtCount.setVisibility(View.GONE);
            } else {
                String mCount = count + "";
                txtCount.setText(mCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The notification screen was opened with this code; on return the dashboard fragment is
        // looked up by the tag loadFragment gave it and asked to reload its data.
        if (requestCode == REQUEST_FOR_DETA_WEBCALL) {
            if (CM.isInternetAvailable(mActivity)) {
                FragmentManager fm = mActivity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentByTag(getString(R.string.dashboard));
                // If no fragment has that tag or it is of another type, the cast or call throws
                // and the exception is only printed, so nothing reloads.
                try {
                    ((DashboardWithLoginFragment) fragment).webCallDashboardInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                String msg = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(mActivity, "", msg, null);

            }
        }
    }


    /**
     * Back first closes an open drawer, then returns to the dashboard item if another item is
     * checked, and asks whether to exit only when the dashboard is already checked.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (!mBinding.navigationView.getMenu().getItem(0).isChecked()) {
            onNavigationItemSelected(mBinding.navigationView.getMenu().getItem(0));
        } else {
            CM.showPopupExitDialog(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Both items use custom action views, so their clicks are wired on the views here; the
        // notification view starts its screen with the request code so the dashboard refreshes on
        // return.
        final MenuItem notification = menu.findItem(R.id.action_notification);
        final MenuItem serviceDialogue = menu.findItem(R.id.action_service);
        View actionView = notification.getActionView();
        View actionView1 = serviceDialogue.getActionView();

        // The picker dialog positions itself against this label, and login success rewrites it
        // with the new current service number.
        mTxtServiceNo = actionView1.findViewById(R.id.serviceTxt);
        mTxtServiceNo.setText(CM.getCurrentServiceNo(mActivity));

        final TextView notification_item_count = actionView.findViewById(R.id.txtCount);
        SetNotificationCount(notification_item_count);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CM.startActivity(new Intent(mActivity, NotificationActivity.class), REQUEST_FOR_DETA_WEBCALL, mActivity);
            }
        });
        actionView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupServiceDialog();
            }
        });

        return true;
    }

    /**
     * Handles the same two items when they arrive as ordinary menu selections; here the
     * notification screen starts without a request code, so returning from it does not reload the
     * dashboard.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_notification:
                CM.startActivity(mActivity, NotificationActivity.class);
                break;

            case R.id.action_service:
                showPopupServiceDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the dashboard item replaces the content fragment and marks itself checked; the other
     * items launch separate screens or dialogs. The drawer is closed after every item, whichever
     * case ran.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case R.id.nav_dashboard:
                getSupportActionBar().setTitle(getString(R.string.dashboard));
                // A new fragment instance is created on each selection, so choosing the dashboard,
                // or a different service, rebuilds it from scratch.
                loadFragment(new DashboardWithLoginFragment(), getString(R.string.dashboard));
                mBinding.navigationView.getMenu().getItem(0).setChecked(true);
                break;

            case R.id.nav_mybill:
                CM.startActivity(mActivity, MyBillActivity.class);
                break;

            case R.id.nav_complaint:
                CM.startActivity(mActivity, ComplaintActivity.class);
                break;

            case R.id.nav_quickInfo:
                CM.startActivity(mActivity, QuickInfoActivity.class);
                break;

            case R.id.nav_bill_calculator:
                // The query is the city id, service number and language joined by "@" and then
                // Base64-encoded; city "3", service "1001" and language "en" give "3@1001@en"
                // before encoding. If encoding throws, the query parameter stays empty.
                String beforeBillCalculatorURL = CM.getCityId(mActivity) + "@" + CM.getServiceNo(mActivity) + "@" + language;
                String encodedString = "";
                try {
                    encodedString = Base64.encodeToString(beforeBillCalculatorURL.getBytes("UTF-8"), Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String billCalculatorURL = "https://connect.power.example/portal/index.php/mobile/billcalculate?q=" + encodedString;
                Log.e("TAG", "beforeBillCalculatorURL: " + beforeBillCalculatorURL);
                Log.e("TAG", "billCalculatorURL: " + billCalculatorURL);

                // The calculator page opens in FAQAndRedressalActivity, which receives the page
                // address in INTENT_DATA and the screen title in comeFrom.
                Intent intent = new Intent(mActivity, FAQAndRedressalActivity.class);
                intent.putExtra("comeFrom", getString(R.string.dashboard_bill_calculator));
                intent.putExtra("INTENT_DATA", "https://connect.power.example/portal/index.php/mobile/billcalculate?q=" + encodedString);
                CM.startActivity(intent, mActivity);
                break;

            case R.id.nav_help_tutorial:
                CM.startActivity(mActivity, TutorialsActivity.class);
                break;

            case R.id.nav_manageservices:
                CM.startActivity(mActivity, ManageServicesActivity.class);
                break;


            case R.id.nav_about_us:
                CM.startActivity(mActivity, AboutUsActivity.class);
                break;

            case R.id.nav_contact_us:
                CM.startActivity(mActivity, ContactUsActivity.class);
                break;

            case R.id.nav_setting:
                CM.startActivity(mActivity, SettingActivity.class);
                break;


            case R.id.nav_rate_us:
                String appPackageName = getPackageName();
                // The market scheme opens the store app; when no app can handle it,
                // ActivityNotFoundException falls back to the store's web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case R.id.nav_logout:
                // Switches webCallSetToken into logout mode before the confirmation dialog can
                // trigger it.
                isLogin = "0";
                showPopupCredentialDialogYesNo(mActivity);
                break;
        }
        // Close drawer back
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * replace removes whatever fragment is in content_base; the tag is what onActivityResult uses
     * to find the dashboard fragment again.
     */
    private void loadFragment(Fragment fragment, String fragment_name) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_base, fragment, fragment_name);
        transaction.commit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Synced again after state restoration so the icon matches a drawer that was left open
        // before recreation.
        mActionBarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the toggle so it can reload its resources.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog the web calls open with showKcsDialog, in case a call is
        // still running when the activity is destroyed.
        dismissKcsDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on each resume so a language chosen in settings takes effect when the user comes
        // back here.
        language = (String) CM.getSp(this, "CURRENTLANGUAGEid", "en");
        Locale mLocale = new Locale(language);
        setLocale(mLocale);

        // Refreshed on resume because the profile screen opened from the header may have changed
        // the stored name or number.
        setUserDrawerHeader();
        if (CM.versionUpdatePopup(mActivity)) {
        }


    }

    /**
     * Fills the drawer header from the stored name and mobile number, with blank text when either
     * is missing. A tap on the header closes the drawer and opens the profile screen.
     */
    private void setUserDrawerHeader() {

        View header = mBinding.navigationView.getHeaderView(0);
        AppCompatTextView mTxtName = header.findViewById(R.id.headerTxtName);
        AppCompatTextView mTxtMobile = header.findViewById(R.id.headerTxtMobile);
        RelativeLayout mLynAction = header.findViewById(R.id.headerLnr);
        ImageView mImgEdit = header.findViewById(R.id.headerImgEdit);

        String mob = (String) CM.getSp(mActivity, "MOBILE_NO", "");
        String name = (String) CM.getSp(mActivity, "USER_NAME", "");

        mTxtName.setText(TextUtils.isEmpty(name) ? "" : name);
        mTxtMobile.setText(TextUtils.isEmpty(mob) ? "" : mob);


        mImgEdit.setVisibility(View.VISIBLE);

        mLynAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                CM.startActivity(mActivity, ProfileActivity.class);
            }
        });
    }

    /**
     * Routes through onNavigationItemSelected so the same action runs as for a real tap, then
     * marks the item checked; position 0 is the dashboard, which is how callers reload it.
     */
    public void setNavigationItemSelected(int position) {
        onNavigationItemSelected(mBinding.navigationView.getMenu().getItem(position));
        mBinding.navigationView.getMenu().getItem(position).setChecked(true);
    }

    /**
     * Asks the user to confirm logout, and returns null without showing anything if the activity
     * is finishing. Offline, clearAllCredentialForlogin runs at once; online, webCallSetToken
     * tells the server first and calls it only when the server reports success.
     */
    public Dialog showPopupCredentialDialogYesNo(final Activity activity) {
        if (activity.isFinishing()) {
            return null;
        }
        String mMessage = getString(R.string.msg_logout);
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setCancelable(false).setMessage(mMessage)
                .setPositiveButton(activity.getResources().getString(R.string.common_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (!CM.isInternetAvailable(activity)) {
                                    CM.clearAllCredentialForlogin(mActivity);
                                } else {
                                    webCallSetToken();

                                }
                            }
                        }
                )
                .setNegativeButton(activity.getResources().getString(R.string.common_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @SuppressLint("InflateParams")
    public void showPopupServiceDialog() {
        Tbl_Services tbl_services = new Tbl_Services(mActivity);
        serviceList = tbl_services.SelectAllService();
        if (serviceList == null || serviceList.size() == 0) {
            return;
        }

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_services_selection);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.setCanceledOnTouchOutside(true);
        // Top-left gravity makes x and y absolute window offsets; with the label at (700, 40) and
        // 48 pixels tall, the dialog's corner lands at (700, 64), half-way down the label.
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;

        int[] location = new int[2];

        mTxtServiceNo.getLocationInWindow(location);

        int x = location[0];
        int y = location[1];

        wmlp.x = x;
        wmlp.y = y + (mTxtServiceNo.getMeasuredHeight() / 2);

        dialog.getWindow().setAttributes(wmlp);


        LinearLayout mLnrList = dialog.findViewById(R.id.dialog_lnrList);
        Button mBtnAddService = dialog.findViewById(R.id.rowBtnAddService);
        mLnrList.removeAllViews();

        mBtnAddService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CM.startActivity(mActivity, AddNewServiceActivity.class);
                dialog.dismiss();
            }
        });

        int len = serviceList.size();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View mLyout = null;
        // Each row shows the service number in bold followed by the name, with a tick on the row
        // that matches the current service number.
        for (int i = 0; i < len; i++) {
            // List Add Dynamically

            mLyout = inflater.inflate(R.layout.row_service_selection, null);
            final AppCompatTextView mTxtService = mLyout.findViewById(R.id.rowTxtService);

            final String ServiceNo = serviceList.get(i).getServiceNo();
            mTxtService.setText(Html.fromHtml("<b>" + ServiceNo + " > </b>" + serviceList.get(i).getName()));

            if (CM.getCurrentServiceNo(mActivity).equals(serviceList.get(i).getServiceNo())) {
                mTxtService.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickmark, 0);

            } else {
                mTxtService.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }
            mTxtService.setTag(i);

            // Choosing a row stores it as the current service, updates the toolbar label and
            // reselects item 0, which reloads the dashboard for that service.
            mTxtService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CM.setSp(mActivity, "CURRENTSERVICENO", ServiceNo);
                    mTxtServiceNo.setText(ServiceNo);
                    setNavigationItemSelected(0);
                    dialog.dismiss();

                }
            });
            mLnrList.addView(mLyout);
        }
        dialog.show();
    }

    /**
     * Builds the login body from stored values: the current service number, saved password, city,
     * device id and push token, plus the installed version name. The version falls back to "1.2"
     * if the package lookup fails.
     */
    private LoginRequestModel modelLoginfille() {

        String versionName = "1.2";
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String tocken = (String) CM.getSp(mActivity, "prefs_registration_id", "");
        // An empty cached token is replaced by the current Firebase token, which is cached for
        // later calls.
        if (TextUtils.isEmpty(tocken)) {
            tocken = FirebaseInstanceId.getInstance().getToken();
            CM.setSp(mActivity, "prefs_registration_id", tocken);
        }

        String servicenumber = (String) CM.getSp(mActivity, "CURRENTSERVICENO", "");
        String password = (String) CM.getSp(mActivity, "PASSWORD", "");
        String cityid = CM.getCityId(mActivity);
        LoginRequestModel modelLogin = new LoginRequestModel();
        modelLogin.setServiceNo(servicenumber);
        modelLogin.setPassword(password);
        modelLogin.setDeviceId(CM.getDeviceId(mActivity));
        modelLogin.setPhoneType("android");
        modelLogin.setTokenId(tocken);
        modelLogin.setVersion(versionName);
        modelLogin.setCity(cityid);
        modelLogin.setFromPrevVersion("1");
        return modelLogin;
    }

    /**
     * Repeats the login with stored credentials behind a progress dialog. On success it replaces
     * the stored profile and service rows, saves the session values from the first returned login
     * record and clears LoginFirstTimeCall. It then refreshes the header, toolbar label and
     * dashboard before registering the token.
     */
    public void webCallLogIn() {
        showKcsDialog();
        final LoginRequestModel loginRequestModel = modelLoginfille();
        Call<CommonResponseModel> call = WebServiceClient.getService().PostUserLogin(loginRequestModel);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                        // A missing body, or one that isErrorInWebResponse flags, ends handling
                        // here.
                        if (commonResponseModel == null) return;
                        if (CM.isErrorInWebResponse(mActivity, commonResponseModel, commonResponseModel.getStatusCode()))
                            return;

                        if (commonResponseModel.getStatus()) {
                            Type type = new TypeToken<List<ModelLogin>>() {
                            }.getType();
                            // The result arrives as a generic object, so it is re-serialized and
                            // parsed as a list of ModelLogin.
                            List<ModelLogin> modelLogins = new Gson().fromJson(
                                    new Gson().toJson(commonResponseModel.getResult()), type);

                            Tbl_UserProfile tbl_userProfile = new Tbl_UserProfile(mActivity);
                            // Both tables are emptied before inserting, so rows from an earlier
                            // session do not remain.
                            tbl_userProfile.deleteAll();
                            Tbl_Services tbl_services = new Tbl_Services(mActivity);
                            tbl_services.deleteAll();
                            tbl_userProfile.InsertLoginUser(modelLogins);
                            CM.setSp(mActivity, "isLogin", true);
                            CM.setSp(mActivity, "SP_USER_LOGINTOKEN", commonResponseModel.getToken());
                            CM.setSp(mActivity, "SERVICENO", modelLogins.get(0).getServiceNo());
                            CM.setSp(mActivity, "CURRENTSERVICENO", modelLogins.get(0).getServiceNo());
                            CM.setSp(mActivity, "CURRENTCITYid", modelLogins.get(0).getCityId());
                            CM.setSp(mActivity, "MOBILE_NO", modelLogins.get(0).getMobile());
                            CM.setSp(mActivity, "EMAIL_ID", modelLogins.get(0).getEmail());
                            CM.setSp(mActivity, "USER_NAME", modelLogins.get(0).getName());
                            // The password saved is the one just sent, so the next automatic login
                            // reuses it.
                            CM.setSp(mActivity, "PASSWORD", loginRequestModel.getPassword());
                            CM.setSp(mActivity, "last_login", modelLogins.get(0).getLastLogin());

                            CM.setSp(mActivity, "LoginFirstTimeCall", false);
                            setUserDrawerHeader();
                            mTxtServiceNo.setText(CM.getCurrentServiceNo(mActivity));
                            setNavigationItemSelected(0);
                            CallAfterPermissionGranted();
                        } else {
                            // A rejected login shows the server's message and calls
                            // clearAllCredentialForlogin when the user presses OK.
                            CM.showMessageOK(mActivity, "", commonResponseModel.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    CM.clearAllCredentialForlogin(mActivity);
                                }
                            });
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // Stops before touching the dialog if the activity is gone or finishing. The
                // offline message appears only for calls that were not canceled and errors that
                // CM.isKnownException accepts.
                if (mActivity == null || mActivity.isFinishing()) return;

                dismissKcsDialog();
                if (!call.isCanceled()) {
                    if (CM.isKnownException(t)) {
                        CM.showMessageOK(mActivity, "",
                                mActivity.getString(R.string.msg_internet_unavailable), null);
                    }
                }
            }
        });
    }

    /**
     * Sends the city, both service numbers, push token, device id, platform and version together
     * with isLogin. In registration mode ("1") it runs without a dialog and records success in
     * "SET TOKEN" along with the notification switch. In logout mode ("0") it shows progress,
     * clears credentials on success and shows the server's message on refusal.
     */
    public void webCallSetToken() {
        if (isLogin.equals("0")) {
            showKcsDialog();
        }

        String versionName = "1.2";
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            versionName = info.versionName;
            int versioncode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String tocken = (String) CM.getSp(mActivity, "prefs_registration_id", "");
        if (TextUtils.isEmpty(tocken)) {
            tocken = FirebaseInstanceId.getInstance().getToken();
            CM.setSp(mActivity, "prefs_registration_id", tocken);
        }


        JsonObject mGsonObject = new JsonObject();
        mGsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(mActivity));
        mGsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(mActivity));
        mGsonObject.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(mActivity));
        mGsonObject.addProperty(WebServiceTag.TOKEN_ID, tocken);
        mGsonObject.addProperty(WebServiceTag.DEVICE_ID, CM.getDeviceId(mActivity));
        mGsonObject.addProperty(WebServiceTag.PHONE_TYPE, "android");
        mGsonObject.addProperty(WebServiceTag.VERSION, versionName);
        mGsonObject.addProperty(WebServiceTag.ISLOGIN, isLogin);

        Call<CommonResponseModel> call = WebServiceClient.getService().SetToken(mGsonObject);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (isLogin.equals("0")) {
                    dismissKcsDialog();
                }
                if (response.isSuccessful()) {
                    CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponseModel == null) return;
                    if (CM.isErrorInWebResponse(mActivity, commonResponseModel, commonResponseModel.getStatusCode()))
                        return;

                    if (commonResponseModel.getStatus()) {
                        if (isLogin.equals("0")) {
                            CM.clearAllCredentialForlogin(mActivity);
                        } else {
                            Type type = new TypeToken<List<ModelGeneralInfo>>() {
                            }.getType();
                            List<ModelGeneralInfo> modelInfo = new Gson().fromJson(
                                    new Gson().toJson(commonResponseModel.getResult()), type);

                            // Notifications are turned off only when the first info record has
                            // isOn "0"; an empty or missing list leaves them on.
                            if (modelInfo != null && modelInfo.size() > 0 && modelInfo.get(0).getIsOn().equals("0")) {
                                CM.setSp(mActivity, "NOTIFICATION_STATUS", false);
                            } else {
                                CM.setSp(mActivity, "NOTIFICATION_STATUS", true);
                            }

                            CM.setSp(mActivity, "SET TOKEN", true);
                        }
                    } else {
                        if (isLogin.equals("0")) {
                            CM.showMessageOK(mActivity, "", commonResponseModel.getMessage(), null);
                        } else {
                            // Leaving the flag false lets CallAfterPermissionGranted retry
                            // registration later.
                            CM.setSp(mActivity, "SET TOKEN", false);
                        }
                    }
                } else {
                    // An unsuccessful HTTP status shows the server error message in either mode.
                    CM.showMessageOK(mActivity, "",
                            mActivity.getString(R.string.internam_server_error), null);

                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                if (isLogin.equals("0")) {
                    dismissKcsDialog();
                }
                // A transport failure also sets the flag false, in both modes.
                CM.setSp(mActivity, "SET TOKEN", false);
            }
        });
    }

    /**
     * Hides the tutorial item regardless of city.
     */
    private void hideItem() {
        Menu nav_Menu = mBinding.navigationView.getMenu();
        nav_Menu.findItem(R.id.nav_help_tutorial).setVisible(false);
    }

    /**
     * Builds a dialog holding a WebView and a close button, then loads the portal page into it.
     * The dialog is shown by MyBrowser when the page finishes, so it does not appear before
     * content is ready.
     */
    private void showShortInfoWebView() {
        webViewDialog = new Dialog(mActivity);
        webViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDashboardWebviewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_dashboard_webview, null, false);
        webViewDialog.setContentView(mBinding.getRoot());
        webViewDialog.setCancelable(false);
        webViewDialog.setCanceledOnTouchOutside(true);
        mBinding.dialogImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webViewDialog.dismiss();
            }
        });

        setOnClick(mBinding.dialogWebview, "https://connect.power.example/portal/index.php");
    }


    /**
     * Prepares the WebView for the portal page: JavaScript and DOM storage on, file access and
     * zoom controls off, content fitted to the width, and navigation routed through MyBrowser.
     */
    private void setOnClick(WebView webview, String loadUrl) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebViewClient(new MyBrowser());
        // load the loginUrl
        webview.loadUrl(loadUrl);
    }

    /**
     * Keeps followed links inside the dialog's WebView and shows webViewDialog when a page
     * finishes loading.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the link in the same view stops the system from handing
            // it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including redirects and followed links, not only the
            // first.
            webViewDialog.show();
        }
    }

    /**
     * Requests short info for the current city and service with INFO_ID "0"; the response passes
     * through the same null and error checks as the other calls.
     */
    private void webCallShortInfoText() {
        JsonObject mGsonObject = new JsonObject();
        mGsonObject.addProperty(WebServiceTag.CITY, CM.getCityId(mActivity));
        mGsonObject.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(mActivity));
        mGsonObject.addProperty(WebServiceTag.INFO_ID, "0");

        Call<CommonResponseModel> call = WebServiceClient.getService().GetShortInfo(mGsonObject);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                if (response.isSuccessful()) {
                    CommonResponseModel commonResponseModel = CM.getResponse(response, CommonResponseModel.class);
                    if (commonResponseModel == null) return;
                    if (CM.isErrorInWebResponse(mActivity, commonResponseModel, commonResponseModel.getStatusCode()))
                        return;

                    if (commonResponseModel.getStatus()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();

                // Returns early when the activity is gone or finishing, as in the login failure
                // handler.
                if (mActivity == null || mActivity.isFinishing()) return;
            }
        });
    }
}
