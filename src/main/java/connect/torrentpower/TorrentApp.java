/*
 * Sets up process-wide services when the application starts: the web client, crash reporting, the
 * saved interface language, the bundled SQLite database, a default font and an analytics tracker.
 * onCreate stores the application context, the instance and the open database in static fields
 * that the static accessors read afterwards, so getAppContext, getLanguage and addTracker must not
 * be used before onCreate has run. The application registers itself for activity lifecycle
 * callbacks and reports each activity start and stop to analytics. initDatabaseProcess repeats the
 * database steps of onCreate for a given context, replacing the shared helper and handle.
 */
package connect.torrentpower;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import connect.torrentpower.database.DbHelper;
import connect.torrentpower.utils.CM;
import connect.torrentpower.webAPI.WebServiceClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class TorrentApp extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to this instance in onCreate; null until then.
     */
    public static TorrentApp mApp;
    private static Context mContext;
    public DbHelper dbHelper;
    /**
     * Shared database handle, opened in onCreate and replaced by initDatabaseProcess.
     */
    public static SQLiteDatabase sqLiteDatabase;
    /**
     * Starts true in each new process and changes only through setFirstTimeSelected.
     */
    private boolean isFirstTimeSelected = true;
    /**
     * Loaded once in onCreate from the CURRENTLANGUAGEid preference, with "en" as the default;
     * getLanguage does not update it.
     */
    public static String mLanguageCode = "";
    public static final String GoogleAnalyticsTrackerId = "UA-00000000-0";
    private static GoogleAnalytics mGoogleAnalytics;
    private static Tracker mTracker;

    /**
     * Uppercases the label and sends it as a screen view, so "about us" is sent as "ABOUT US".
     * Every call then sends the same fixed UX, click, submit event. mTracker is created in
     * onCreate, so a call made earlier throws a NullPointerException.
     */
    public static void addTracker(String trackerlabelname) {
        String name = trackerlabelname.toUpperCase();
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("UX")
                .setAction("click")
                .setLabel("submit")
                .build());
    }

    // Copies the app's internal database file to external storage.
    public static void copyDataBase(Context c) throws IOException {
        String DB_PATH = "/data/data/" + c.getPackageName() + "/databases/torrentpower.sqlite";
        new File(Environment.getExternalStorageDirectory() + "/files/").mkdirs();
        String outFileName = new File(c.getExternalFilesDir(null), "torrentpower.sqlite").getPath();
        // try-with-resources closes both streams even if a read or write fails, and the
        // IOException then reaches the caller. A missing source file fails before the output file
        // is opened.
        try (InputStream myInput = new FileInputStream(new File(DB_PATH));
             OutputStream myOutput = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop. Each pass writes only the bytes
            // actually read, so a final chunk of 300 bytes is written as 300, not 1024.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }

    }

    public static Context getAppContext() {
        return mContext;
    }

    /**
     * Reads the preference on every call instead of using mLanguageCode, so it reflects changes
     * saved after startup. It passes mContext, which is null before onCreate.
     */
    public static String getLanguage() {
        return (String) CM.getSp(mContext, "CURRENTLANGUAGEid", "en");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WebServiceClient.init(this);
        // Firebase errors are only logged, so startup continues without crash reporting.
        try {
            FirebaseApp.initializeApp(getApplicationContext());
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mContext is assigned only after the web client and Firebase setup, so anything those
        // calls run gets null from getAppContext.
        mContext = getApplicationContext();
        TorrentApp.mApp = this;

        mLanguageCode = (String) CM.getSp(this, "CURRENTLANGUAGEid", "en");
        setLocale();
        dbHelper = new DbHelper(mContext);
        // A failure to create the database is only logged, and openDataBase is still attempted
        // afterwards.
        try {
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        sqLiteDatabase = dbHelper.openDataBase();
        // Every start resets LoginFirstTimeCall to false, and CM.DBAlterTable runs only after the
        // database has been opened.
        CM.setSp(mContext, "LoginFirstTimeCall", false);
        CM.DBAlterTable(mContext);

        // Makes Roboto Regular the default font, with the fontPath attribute available to override
        // it per view.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        mGoogleAnalytics = GoogleAnalytics.getInstance(this);
        mTracker = mGoogleAnalytics.newTracker(GoogleAnalyticsTrackerId);
        mTracker.enableExceptionReporting(true);
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.enableAutoActivityTracking(true);

        // Registering makes onActivityStarted and onActivityStopped below run for every activity
        // in the process.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Applies the saved language to the application resources and returns early when the
     * configuration already uses that locale. The code becomes a Locale with no country, so a
     * saved "en" does not equal a configuration of en_US, and the update still runs.
     */
    private void setLocale() {
        Resources res = this.getResources();

        Configuration configuration = res.getConfiguration();

        String lang = (String) CM.getSp(this, "CURRENTLANGUAGEid", "en");
        Locale locale = new Locale(lang);
        if (configuration.locale.equals(locale)) {
            return;
        }
        configuration.setLocale(locale);
        res.updateConfiguration(configuration, null);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public boolean isFirstTimeSelected() {
        return isFirstTimeSelected;
    }

    public void setFirstTimeSelected(boolean b) {
        this.isFirstTimeSelected = b;
    }

    /**
     * As in onCreate, creation errors are only logged and opening still proceeds. The new helper
     * and handle overwrite the shared ones, so references taken earlier still point at the
     * previous handle.
     */
    public void initDatabaseProcess(Context context) {
        dbHelper = new DbHelper(context);
        try {
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        sqLiteDatabase = dbHelper.openDataBase();
        CM.setSp(context, "LoginFirstTimeCall", false);
        CM.DBAlterTable(context);
    }
}
