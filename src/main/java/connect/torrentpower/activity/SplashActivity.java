/*
 * Runs the startup chain behind the splash screen and then decides where the user goes. When
 * online, it first fetches configuration (feature flags, cities, services, last login) and stores
 * it in shared preferences and the city and service tables. Whatever that call returns, it then
 * runs the version check, which records update flags and always posts run() one second later. When
 * offline, both requests are skipped and run() is posted after one second. run() sends a
 * logged-out user to the login screen, or applies the saved language and opens the dashboard in a
 * fresh task.
 */
package connect.torrentpower.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import connect.torrentpower.R;
import connect.torrentpower.database.Tbl_Cities;
import connect.torrentpower.database.Tbl_Services;
import connect.torrentpower.model.ModelCheckVersion;
import connect.torrentpower.model.ModelCity;
import connect.torrentpower.model.ModelInfo;
import connect.torrentpower.model.ModelService;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends ActivityParent implements Runnable {

    /**
     * Holds this activity; it serves both as the Context for calls and as the Runnable posted to
     * the handler.
     */
    SplashActivity context;
    /**
     * Replaced with a new Handler each time run() is scheduled, so onDestroy removes pending posts
     * from the most recent one; it stays null if nothing was ever scheduled.
     */
    Handler handler;

    /**
     * Built in run() from the saved language id and pushed into the resource configuration.
     */
    Locale locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;

        CallAfterPermissionGranted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed run() so navigation does not start once the screen has been
        // destroyed.
        if (handler != null) handler.removeCallbacks(this);
        // The city request shows this dialog, so it is closed here in case that request is still
        // in flight when the screen goes away.
        dismissBottomKcsDialog();
    }

    /**
     * Chooses the startup path: with a connection, the chain goes city request, then version
     * check, then run(); without one, run() is posted after 1000 ms.
     */
    private void CallAfterPermissionGranted() {
        if (CM.isInternetAvailable(context)) {
            webcallGetCity();
        } else {
            handler = new Handler();
            handler.postDelayed(context, 1000);
        }
    }


    /**
     * Sends the city id, platform and installed version to the server and stores whether an update
     * is offered and whether it is forced. Every outcome ends by posting run() after 1000 ms,
     * through the finally block or through onFailure.
     */
    private void webcallCheckVersion() {

        JsonObject postParam = new JsonObject();

        String strVersionName = "";
        int nVersionNo = 0;
        // If the package lookup fails, version code 0 and an empty version name are sent.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            strVersionName = pInfo.versionName;
            nVersionNo = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        postParam.addProperty(WebServiceTag.CITY, CM.getCityId(context));
        postParam.addProperty(WebServiceTag.PHONE_TYPE, "android");
        postParam.addProperty(WebServiceTag.VERSION, "" + nVersionNo);
        postParam.addProperty(WebServiceTag.VERSION_NAME, "" + strVersionName);

        Call<CommonResponseModel> call = WebServiceClient.getService().CheckVersion(postParam);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                try {
                    if (response.isSuccessful()) {

                        CommonResponseModel response1 = CM.getResponse(response, CommonResponseModel.class);
                        // A return inside the try still runs the finally block, so navigation goes
                        // ahead even on an empty or error response.
                        if (response1 == null) return;
                        if (CM.isErrorInWebResponse(context, response1, response1.getStatusCode()))
                            return;

                        // Both flags are cleared before the answer is read, so a flag stored on an
                        // earlier launch does not survive when the server now reports no update.
                        CM.setSp(context, "ISAPPUPDATEREQUIRED", false);
                        CM.setSp(context, "PREF_IS_APP_FORCE_UPDATE", false);
                        if (response1.getStatus()) {
                            // The result is turned back into JSON and parsed as a list of
                            // ModelCheckVersion; only the first entry is used.
                            Type this_TypeList = new TypeToken<List<ModelCheckVersion>>() {
                            }.getType();
                            List<ModelCheckVersion> this_listData = new Gson().fromJson(new Gson().toJson(response1.getResult()), this_TypeList);

                            if (this_listData != null && this_listData.size() > 0) {
                                // A non-empty list means an update is on offer; its popup title,
                                // message, version and show-popup value are stored for later
                                // screens.
                                CM.setSp(context, "ISAPPUPDATEREQUIRED", true);

                                CM.setSp(context, "PREF_APP_UPDATE_TITLE", this_listData.get(0).getTitlepopup());
                                CM.setSp(context, "PREF_APP_UPDATE_MESSAGE", this_listData.get(0).getMessage());
                                CM.setSp(context, "PREF_APP_UPDATE_VERSION", this_listData.get(0).getVersion());
                                CM.setSp(context, "PREF_APP_UPDATE_SHOWPOPUP", this_listData.get(0).getShowpopup());

                                // The update counts as forced only when the value is "1", compared
                                // without regard to case.
                                if (this_listData.get(0).getIsForceUpdate().equalsIgnoreCase("1")) {
                                    CM.setSp(context, "PREF_IS_APP_FORCE_UPDATE", true);
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } finally {
                    // Runs for success, error responses and parse failures alike, so the splash
                    // always moves on after one second.
                    handler = new Handler();
                    handler.postDelayed(context, 1000);
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                // A failed request also moves on, so a lost version check never blocks startup.
                handler = new Handler();
                handler.postDelayed(context, 1000);
            }
        });
    }

    @Override
    public void run() {
        // A call that answers after the screen was left posts run() anew; nothing is started then.
        if (isFinishing())
            return;
        // A missing isLogin preference counts as false and leads to the login screen.
        if (!(Boolean) CM.getSp(this, "isLogin", false)) {
            CM.startActivity(this, LoginActivity.class);
            finish();
        } else {
            String languageToLoad = (String) CM.getSp(this, "CURRENTLANGUAGEid", "en");
            locale = new Locale(languageToLoad);
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // The configuration is changed in place and written back with updateConfiguration, so
            // later screens load strings in the saved language, which defaults to "en".
            configuration.locale = locale;
            resources.updateConfiguration(configuration, displayMetrics);
            Intent intent = new Intent(this, DashboardWithLoginActivity.class);
            intent.putExtra("is_from", "is_from_splash");
            // CLEAR_TASK together with NEW_TASK removes the splash from the back stack, which is
            // why this branch needs no finish().
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Posts the stored service number and last-login value and caches the server's configuration.
     * The finally block calls webcallCheckVersion after every response, so the chain continues
     * even when parsing fails.
     */
    private void webcallGetCity() {
        showKcsBottomDialog();
        JsonObject postParam = new JsonObject();
        postParam.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(context));
        // On a first launch no last_login is stored yet, so an empty string is sent.
        postParam.addProperty(WebServiceTag.LAST_LOGIN, (String) CM.getSp(context, "last_login", ""));

        Call<CommonResponseModel> call = WebServiceClient.getService().GetCity(postParam);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    // The dialog is closed before any early return, so it never stays on screen
                    // after a response.
                    dismissBottomKcsDialog();
                    if (response.isSuccessful()) {

                        CommonResponseModel response1 = CM.getResponse(response, CommonResponseModel.class);
                        if (response1 == null) return;
                        if (CM.isErrorInWebResponse(context, response1, response1.getStatusCode()))
                            return;
                        if (response1.getStatus()) {
                            Type this_TypeList = new TypeToken<List<ModelInfo>>() {
                            }.getType();
                            // Only the first element is read. An empty list makes get(0) throw
                            // IndexOutOfBoundsException, which is caught below, and the chain
                            // still continues.
                            List<ModelInfo> this_listData = new Gson().fromJson(new Gson().toJson(response1.getResult()), this_TypeList);

                            CM.setSp(context, "InfoTextsCall", this_listData.get(0).getGetInfoTextsCall());
                            CM.setSp(context, "SliderImgCall", this_listData.get(0).getGetSliderImgCall());
                            CM.setSp(context, "rederessalDisable", this_listData.get(0).getDisable_rederessal());
                            CM.setSp(context, "dis_emp_verification", this_listData.get(0).getDisEmpVerification());
                            CM.setSp(context, "dis_comp_meter", this_listData.get(0).getDisCompMeter());
                            CM.setSp(context, "dis_comp_bill", this_listData.get(0).getDisCompBill());
                            CM.setSp(context, "dis_sche_meter", this_listData.get(0).getDisScheMeter());
                            CM.setSp(context, "dis_sche_outage", this_listData.get(0).getDisScheOutage());
                            CM.setSp(context, "dis_reqt_meter_reading", this_listData.get(0).getDisReqtMeterReading());


                            CM.setSp(context, "dis_reqt_statmnt_act", this_listData.get(0).getDisReqtStatmntAct());
                            CM.setSp(context, "dis_reqt_book_appntment", this_listData.get(0).getDisReqtBookAppntment());

                            CM.setSp(context, "is_show_calculator", this_listData.get(0).getIs_show_calculator());
                            CM.setSp(context, "is_show_tutorials", this_listData.get(0).getIs_show_tutorial());
                            CM.setSp(context, "dis_reqt_video_call_apptment", this_listData.get(0).getDis_reqt_video_call_appntment());

                            List<ModelCity> this_list = this_listData.get(0).getCitylist();
                            // The table is replaced only when the server sends a non-empty list;
                            // otherwise the cached rows are kept.
                            if (this_list != null && this_list.size() > 0) {
                                new Tbl_Cities(context).deleteAll();
                                new Tbl_Cities(context).InsertCity(this_list);
                            }

                            List<ModelService> this_list2 = this_listData.get(0).getServices();
                            if (this_list2 != null && this_list2.size() > 0) {
                                new Tbl_Services(context).deleteAll();
                                new Tbl_Services(context).InsertServices(this_list2);
                            }

                            if (this_listData != null && this_listData.size() >= 0) {
                                CM.setSp(context, "last_login", this_listData.get(0).getLastLogin());
                            }

                            // Notifications are stored as off when the value is empty or "0" and
                            // as on otherwise; for example, "1" gives true.
                            if (this_listData != null && this_listData.size() >= 0 && (this_listData.get(0).getIsNotificationOn().equals("") || this_listData.get(0).getIsNotificationOn().equals("0"))) {
                                CM.setSp(context, "NOTIFICATION_STATUS", false);
                            } else {
                                CM.setSp(context, "NOTIFICATION_STATUS", true);
                            }
                        }
                    }
                } catch (JsonSyntaxException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } finally {
                    webcallCheckVersion();
                }
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                t.printStackTrace();
                dismissBottomKcsDialog();
                // If the activity has already gone, nothing more happens. Otherwise the version
                // check is started before any message is shown.
                if (context == null || context.isFinishing()) return;
                webcallCheckVersion();
                // A cancelled call shows no message, and only throwables that CM.isKnownException
                // accepts show the no-internet dialog.
                if (call.isCanceled()) return;
                if (!CM.isKnownException(t)) return;
                String message = context.getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(context, "", message, null);
            }
        });
    }
}
