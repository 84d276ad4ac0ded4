/*
 * Runs the settings screen, which covers the notification switch, the fingerprint login switch,
 * the app version label and a four-entry language spinner. Turning the notification switch sends a
 * JSON body to the web service, and the response decides both the switch state and the stored
 * NOTIFICATION_STATUS. Turning the fingerprint switch goes through EasyPermissions and then copies
 * the current login values into the fingerprint store. Picking a language saves its id and
 * restarts the dashboard in a cleared task. onResume moves the spinner to the saved id, and the
 * suppressLanguageChange flag keeps that programmatic selection from relaunching, so init in
 * onCreate must fill the list first.
 */
package connect.torrentpower.activity;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.adapter.AdapterSpinnerLanguage;
import connect.torrentpower.databinding.ActivitySettingBinding;
import connect.torrentpower.model.ModelLanguage;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;
import connect.torrentpower.webAPI.WebServiceTag;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends ActivityParent implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set to this in onCreate; the listeners and web callbacks use it as their context.
     */
    SettingActivity activity;
    ActivitySettingBinding binding;
    private static final int REQ_CODE_ASK_PERM_FINGERPRINT = 120;
    /**
     * The touch-id switch from the last click, set in onClick before fingerPrintTask runs; it is
     * null until that click.
     */
    private View mView;
    FingerprintManager fingerprintManager;
    /**
     * Holds "1" or "0" for the state the user asked for; modelFill sends it and both web callbacks
     * read it to set the switch.
     */
    String notificationOn = "0";
    /**
     * Static, so it keeps the last "is_from" extra across instances until a later intent carries a
     * new one.
     */
    public static String isFrom = "";
    /**
     * The language id read in onResume; setLocale compares a picked id against it to decide
     * whether to relaunch.
     */
    private String mLanguageId = "en";
    ArrayList<ModelLanguage> languageList = null;
    boolean suppressLanguageChange = false;

    /**
     * From API 23 up, it checks the permission again and returns silently if it is missing.
     * Without sensor hardware it unchecks the switch and shows a toast. A checked switch stores
     * "true" plus the service number, city, password and device id; an unchecked one stores only
     * "false" and leaves the earlier values in place.
     */
    private void CallAfterPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            final KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                return;
            } else {
                if (!fingerprintManager.isHardwareDetected()) {
                    binding.settingSwitchTouchId.setChecked(false);
                    Toast.makeText(activity, getString(R.string.does_not_have_fingerprint_sensor), Toast.LENGTH_LONG).show();
                } else {
                    // mView must already be set by onClick; the cast reads the checked state the
                    // click produced.
                    if (((SwitchCompat) mView).isChecked()) {

                        CM.setFingerSp(activity, "IS_FINGERPRINT_ENABLE", "true");
                        CM.setFingerSp(activity, "SERVICENO", CM.getServiceNo(activity));
                        CM.setFingerSp(activity, "CURRENTCITYid", CM.getCityId(activity));
                        // CURRENTSERVICENO is filled from CM.getServiceNo, the same source as
                        // SERVICENO.
                        CM.setFingerSp(activity, "CURRENTSERVICENO", CM.getServiceNo(activity));
                        CM.setFingerSp(activity, "PASSWORD", CM.getPassword(activity));
                        CM.setFingerSp(activity, "DEVICEID", CM.getDeviceId(activity));
                    } else {
                        CM.setFingerSp(activity, "IS_FINGERPRINT_ENABLE", "false");
                    }
                }
            }
        } else {
            binding.settingSwitchTouchId.setChecked(false);
            Toast.makeText(activity, getString(R.string.does_not_have_fingerprint_sensor), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only from API 23 up with USE_FINGERPRINT granted; on older versions it returns
     * false.
     */
    private boolean hasFingerPrintPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        } else {
            if (EasyPermissions.hasPermissions(this,
                    Manifest.permission.USE_FINGERPRINT)) {

                return true;
            }
        }
        return false;
    }

    private void init() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        setTitle(getString(R.string.action_settings));
        binding.toolbarInclude.toolbar.setTitleTextColor(ContextCompat.getColor(activity,R.color.gray_dark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default false means a fresh install shows notifications as off until a successful
        // web call stores true.
        boolean isOn = (boolean) CM.getSp(activity, "NOTIFICATION_STATUS", false);

        binding.settingSwitchNotification.setChecked(isOn);
        binding.settingSwitchTouchId.setOnClickListener(this);

        //hide FingerPrint permission below Marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.LnrLayoutTouchId.setVisibility(View.VISIBLE);
            // Stored as a string; any value other than "false" (case ignored) shows the switch as
            // on.
            String isFingerPrintON = (String) CM.getFingerSp(activity, "IS_FINGERPRINT_ENABLE", "false");
            if (isFingerPrintON.equalsIgnoreCase("false")) {
                binding.settingSwitchTouchId.setChecked(false);
            } else {
                binding.settingSwitchTouchId.setChecked(true);
            }

        } else {
            binding.LnrLayoutTouchId.setVisibility(View.GONE);
        }

        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            binding.settingTxtVersion.setText("Version : "+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        languageList = new ArrayList<>();
        // This array and the id array below are parallel: index i pairs a display name with its
        // id, for example 1 with "gu". Both must keep the same length and order, because the loop
        // walks only the name array's length.
        String[] languageArray = new String[]{getString(R.string.str_english), getString(R.string.str_gujarati), getString(R.string.str_hindi), getString(R.string.str_marathi)};
        String[] languageArrayID = new String[]{"en", "gu", "hi", "mr"};

        for (int i = 0; i < languageArray.length; i++) {
            ModelLanguage model = new ModelLanguage();
            // autoId equals the list index, which is also the spinner position onResume selects.
            model.setAutoId(i);
            model.setLanguage_id(languageArrayID[i]);
            model.setLanguageName(languageArray[i]);
            languageList.add(model);
        }

        AdapterSpinnerLanguage languageCustomSpinnerAdapter
                = new AdapterSpinnerLanguage(activity, R.layout.row_city, languageList);

        binding.spLanguage.setAdapter(languageCustomSpinnerAdapter);

        // A real user choice saves CURRENTLANGUAGEid and TempInfoTextsCall, then calls setLocale.
        // setLocale relaunches only when the id differs from mLanguageId.
        binding.spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The flag is consumed by exactly one selection event, the one caused by
                // setSelection or the first layout after onResume.
                if (!suppressLanguageChange) {
                    AdapterSpinnerLanguage adapter = (AdapterSpinnerLanguage) binding.spLanguage.getAdapter();
                    if (position > languageList.size())
                        position = 0;
                    CM.setSp(activity, "CURRENTLANGUAGEid", adapter.getItem(position).getLanguage_id());
                    CM.setSp(activity, "TempInfoTextsCall", "1");
                    setLocale(adapter.getItem(position).getLanguage_id());
                } else {
                    // Reset flag
                    suppressLanguageChange = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.settingTxtChangePwd.setOnClickListener(this);
        binding.settingSwitchNotification.setOnClickListener(this);
    }


    /**
     * Builds the request body from the stored city, service numbers and device id plus
     * notificationOn; for example, switching on sends IS_ON "1".
     */
    private JsonObject modelFill() {
        JsonObject object = new JsonObject();
        object.addProperty(WebServiceTag.CITY, CM.getCityId(activity));
        object.addProperty(WebServiceTag.SERVICE_NO, CM.getServiceNo(activity));
        object.addProperty(WebServiceTag.CURRENT_SERVICE_NO, CM.getCurrentServiceNo(activity));
        object.addProperty(WebServiceTag.DEVICE_ID, CM.getDeviceId(activity));
        object.addProperty(WebServiceTag.IS_ON, notificationOn);
        return object;
    }

    /**
     * Shows the progress dialog, which both callbacks dismiss, then enqueues the call
     * asynchronously; the switch and preference change only in the callbacks.
     */
    private void webcallSetNotification() {
        activity.showKcsDialog();
        JsonObject object = modelFill();
        WebServiceClient.getService().SetNotificationOnOff(object).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable e) {
                e.printStackTrace();
                activity.dismissKcsDialog();
                if (activity != null && !activity.isFinishing()) {
                    // Flips the switch back to its state before the click: a request to turn on
                    // ("1") sets it unchecked, and vice versa. This runs before the cancel check,
                    // so cancelled calls are reverted too.
                    binding.settingSwitchNotification.setChecked(!notificationOn.equals("1"));
                    // A cancelled call ends quietly. Known exceptions show the no-internet
                    // message, others a server error message.
                    if (call.isCanceled())
                        return;
                    boolean is_KnownException = CM.isKnownException(e);
                    if (!is_KnownException) {
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                        return;
                    }
                    CM.showMessageOK(activity, "", activity.getString(R.string.msg_internet_unavailable), null);
                }
            }

            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                try {
                    activity.dismissKcsDialog();
                    if (response.isSuccessful()) {
                        CommonResponseModel responseModel = CM.getResponse(response, CommonResponseModel.class);

                        // An unparsable body returns without touching the switch or the
                        // preference, so the switch keeps the user's toggle.
                        if (responseModel == null)
                            return;
                        // When CM reports an error for this status code, the method stops here and
                        // leaves the state unchanged.
                        if (CM.isErrorInWebResponse(activity, responseModel, responseModel.getStatusCode()))
                            return;

                        // Status true stores and shows the requested state. Status false forces
                        // both the preference and the switch to off, whatever was requested.
                        if (responseModel.getStatus()) {
                            if (notificationOn.equals("1")) {
                                CM.setSp(activity, "NOTIFICATION_STATUS", true);
                                binding.settingSwitchNotification.setChecked(true);
                            } else {
                                CM.setSp(activity, "NOTIFICATION_STATUS", false);
                                binding.settingSwitchNotification.setChecked(false);
                            }
                        } else {
                            CM.setSp(activity, "NOTIFICATION_STATUS", false);
                            binding.settingSwitchNotification.setChecked(false);
                        }
                    } else {
                        // A non-2xx response unchecks the switch but leaves NOTIFICATION_STATUS as
                        // it was.
                        binding.settingSwitchNotification.setChecked(false);
                        CM.showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Closes through CM.finishActivity rather than the default back handling, the same path
        // the Up button takes.
        CM.finishActivity(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before init, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        TorrentApp.addTracker(getString(R.string.analytics_setting));
        // init of all view and variable
        init();
        // Runs after init, so isFrom is not yet updated while init runs.
        if (getIntent().hasExtra("is_from")) {
            isFrom = getIntent().getStringExtra("is_from");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if the activity is destroyed while a web call is still pending.
        dismissKcsDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                CM.finishActivity(activity);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs directly on a touch-id click and again through EasyPermissions after a grant with code
     * 120. Each run reaches CallAfterPermissionGranted only when the permission is held.
     */
    @AfterPermissionGranted(REQ_CODE_ASK_PERM_FINGERPRINT)
    public void fingerPrintTask() {
        if (hasFingerPrintPermission()) {
            CallAfterPermissionGranted();
        } else {
            // Ask for one permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            } else {
                EasyPermissions.requestPermissions(activity, getString(R.string.allow_permission_msg),
                        REQ_CODE_ASK_PERM_FINGERPRINT, Manifest.permission.USE_FINGERPRINT);
            }
        }
    }

    /**
     * Left empty because the grant path runs through the annotated fingerPrintTask instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial leaves the
        // switch as toggled and stores nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the results so EasyPermissions can call the callbacks above and the annotated
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the bound views.
        if (v == binding.settingTxtChangePwd) {
            CM.startActivity(activity, ChangePasswordActivity.class);
        } else if (v == binding.settingSwitchTouchId) {
            mView = v;
            fingerPrintTask();
        } else if (v == binding.settingSwitchNotification) {
            if (CM.isInternetAvailable(activity)) {
                // SwitchCompat has already flipped its checked state when the click listener runs,
                // so isChecked is the state the user asked for.
                if (((SwitchCompat) v).isChecked()) {
                    notificationOn = "1";
                    webcallSetNotification();
                } else {
                    notificationOn = "0";
                    webcallSetNotification();
                }
            } else {
                String strMessage = getResources().getString(R.string.msg_internet_unavailable);
                CM.showMessageOK(activity, "", strMessage, null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to an empty string when no language has been saved, which the checks below
        // depend on.
        mLanguageId = (String) CM.getSp(activity, "CURRENTLANGUAGEid", "");
        String languageLan = mLanguageId;
        // Before the first layout the spinner reports its initial selection once; skip it when
        // no language has been saved yet.
        boolean firstLayoutPending = !ViewCompat.isLaidOut(binding.spLanguage);
        // With nothing saved, the spinner's first layout reports position 0 once. The flag
        // swallows that event, so opening the screen does not store English and relaunch.
        if (languageLan.isEmpty() && firstLayoutPending)
            suppressLanguageChange = true;
        // For example, a saved "hi" matches index 2. If the spinner is not yet laid out or shows
        // another position, setSelection(2) runs under the flag. If it already shows 2, no event
        // fires, so the flag stays false.
        if (languageList != null && languageList.size() > 0)
            for (int i = 0; i < languageList.size(); i++) {
                if (languageLan.equalsIgnoreCase(languageList.get(i).getLanguage_id())) {
                    // Set the flag just before the programmatic selection so that the next
                    // onItemSelected call skips saving the language and relaunching, and resets
                    // the flag instead. If the saved id is non-empty and matches none of the four
                    // entries, nothing is selected and the flag stays false.
                    if (firstLayoutPending || binding.spLanguage.getSelectedItemPosition() != i) {
                        suppressLanguageChange = true;
                        binding.spLanguage.setSelection(i);
                    }
                    break;
                }
            }
    }

    /**
     * This method change and update the language according to the current selected language.
     */
    public void setLocale(String lang) {
        // Picking the id already in use only logs; for example, saved "en" and picked "en" causes
        // no relaunch. A different id changes the locale and restarts.
        if (!lang.equals(mLanguageId)) {
            Locale myLocale = new Locale(lang);
            Resources res = getResources();
            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLocale(myLocale);
            } else {
                conf.locale = myLocale;
            }

            // From Android N up, the configuration goes through createConfigurationContext; older
            // versions update the existing Resources in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getApplicationContext().createConfigurationContext(conf);
            } else {
                res.updateConfiguration(conf, dm);
            }

            Intent ma = new Intent(this, DashboardWithLoginActivity.class);
            ma.putExtra("is_from", "is_from_settings");
            // NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, so the
            // dashboard starts as the new root and rebuilds its screens under the changed
            // configuration.
            ma.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(ma);
        } else {
            Log.e("TAG", "Language already selected!");
        }
    }
}
