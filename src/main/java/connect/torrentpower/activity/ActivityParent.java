/*
 * Base activity that applies the app language and owns shared dialogs. attachBaseContext wraps the
 * base context with TorrentApp's language, and onCreate applies the "CURRENTLANGUAGEid"
 * preference. onStart records the active locale, and onRestart recreates the activity when the
 * preference no longer matches it. Two progress dialogs, a centre one and a bottom one, are shown
 * on the UI thread and dismissed with finishing checks, and onDestroy closes any still showing.
 */
package connect.torrentpower.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.KcsBottomProgressDialog;
import connect.torrentpower.utils.KcsProgressDialog;

import java.util.Locale;

public class ActivityParent extends AppCompatActivity {
    public KcsBottomProgressDialog kcsBottomDialog;
    public KcsProgressDialog kcsDialog;
    public Dialog validationMsgdialog;
    private Locale mCurrentLocale;

    /**
     * Also sets the JVM default Locale. Above API 24 (N) it returns a new configuration context;
     * otherwise it changes the given context's resources in place.
     */
    private Context updateBaseContextLocale(Context context) {
        String language = TorrentApp.getLanguage();
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // Copies the configuration so the original context's resources stay untouched.
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Mutates the shared Resources configuration and returns the same context.
     */
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    /**
     * Shows the offline message and returns false when there is no connection.
     */
    public boolean checkInternetOption() {
        if (!CM.isInternetAvailable(ActivityParent.this)) {
            String msg = ActivityParent.this.getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(ActivityParent.this, "", msg, null);
            return false;
        } else
            return true;
    }

    /**
     * Each call replaces validationMsgdialog, so onDestroy dismisses only the most recent one.
     */
    public Dialog createDialog() {
        validationMsgdialog = new Dialog(ActivityParent.this);
        return validationMsgdialog;
    }

    public void dismissBottomKcsDialog() {
        // No dismissal while finishing. The field is cleared only if the dialog was showing.
        if (ActivityParent.this.isFinishing())
            return;

        if (kcsBottomDialog != null) {
            if (kcsBottomDialog.isShowing()) {
                kcsBottomDialog.dismiss();
                kcsBottomDialog = null;
            }
        }
    }

    public void dismissKcsDialog() {
        if (ActivityParent.this.isFinishing())
            return;

        if (kcsDialog != null) {
            if (kcsDialog.isShowing()) {
                kcsDialog.dismiss();
                kcsDialog = null;
            }
        }

    }

    public void displayWebserviceOnFailureMsg() {
        String msg = ActivityParent.this.getResources().getString(R.string.msg_internet_unavailable);
        CM.showMessageOK(ActivityParent.this, "", msg, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created untitled up front so onDestroy and subclasses can use it without a null check.
        validationMsgdialog = new Dialog(this);
        validationMsgdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The language code defaults to "en" when no preference is stored.
        String sf = (String) CM.getSp(this, "CURRENTLANGUAGEid", "en");
        final Locale locale = new Locale(sf);
        setLocale(locale);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (kcsDialog != null && kcsDialog.isShowing())
            kcsDialog.dismiss();
        if (kcsBottomDialog != null && kcsBottomDialog.isShowing())
            kcsBottomDialog.dismiss();

        if (validationMsgdialog == null)
            return;

        if (validationMsgdialog.isShowing())
            validationMsgdialog.dismiss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        String sf = (String) CM.getSp(this, "CURRENTLANGUAGEid", "en");
        Locale locale = new Locale(sf);

        // mCurrentLocale is captured in onStart. A changed preference, for example "en" to "hi",
        // triggers recreate so the new strings load.
        if (!locale.equals(mCurrentLocale)) {
            mCurrentLocale = locale;
            recreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCurrentLocale = getResources().getConfiguration().locale;
    }

    /**
     * configuration.setLocale changes the Resources' own configuration object; updateConfiguration
     * is applied only below API 24 (N).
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getApplicationContext().createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }

    }

    public void showKcsBottomDialog() {
        // Runs on the UI thread, so background threads may call it. Any showing dialog is
        // dismissed and replaced by a fresh non-cancelable one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ActivityParent.this.isFinishing())
                    return;

                if (kcsBottomDialog != null && kcsBottomDialog.isShowing())
                    kcsBottomDialog.dismiss();
                kcsBottomDialog = null;

                if (kcsBottomDialog == null) {
                    kcsBottomDialog = new KcsBottomProgressDialog(ActivityParent.this, "", false);
                }

                if (!kcsBottomDialog.isShowing())
                    kcsBottomDialog.show();
            }
        });
    }

    public void showKcsDialog() {

        try {
            // Same replace-and-show pattern as the bottom dialog. Exceptions from posting the
            // runnable are only printed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ActivityParent.this.isFinishing())
                        return;

                    if (kcsDialog != null && kcsDialog.isShowing())
                        kcsDialog.dismiss();
                    kcsDialog = null;

                    kcsDialog = new KcsProgressDialog(ActivityParent.this, "", false);

                    if (!kcsDialog.isShowing())
                        kcsDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
