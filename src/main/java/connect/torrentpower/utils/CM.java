/*
 * Static helpers used across the app. They cover typed access to two SharedPreferences files, a
 * logout that wipes stored credentials and cached tables and restarts at login, and column top-ups
 * for the shared database. They also cover decoding and triage of Retrofit replies, non-cancelable
 * dialogs, form checks, date and time conversion and pickers, and paths for photos and downloads.
 * Every preference call goes through put and get, where the runtime type of the value or default
 * chooses the typed accessor, so a key must be read with a default of the type it was written
 * with. Dialog helpers do nothing when the activity is finishing. The database helpers use
 * TorrentApp.sqLiteDatabase, which must be open before they run.
 */
package connect.torrentpower.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.xmlpull.v1.XmlPullParserException;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.SSLException;

import connect.torrentpower.R;
import connect.torrentpower.TorrentApp;
import connect.torrentpower.activity.DashboardWithLoginActivity;
import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.webAPI.responsemodel.CommonResponseModel;
import retrofit2.Response;

/**
 * Static helpers shared by every screen.
 */
public class CM {

    /**
     * The main store for setSp and getSp. Logout clears chosen keys here one by one.
     */
    private static final String PREF_FILE = "app_prefs";
    // kept apart so that logout leaves the fingerprint login values in place
    private static final String FINGER_PREF_FILE = "finger_prefs";

    // drops every character of CV.blockCharacterSet from typed or pasted text
    public static final InputFilter mBlockFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Keeps each character of the typed or pasted range that is not in the block set. For
            // example, three pasted characters with one blocked come back as the other two.
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (CV.blockCharacterSet.indexOf(source.charAt(i)) < 0)
                    sb.append(source.charAt(i));
            }
            // Returning null when nothing was dropped tells the framework to accept the source
            // unchanged, which keeps its spans. Returning the builder replaces the input with
            // plain text.
            return sb.length() == end - start ? null : sb;
        }
    };

    /**
     * null removes the key, and Boolean and Integer use their typed setters. Anything else,
     * including a Long or Float, is stored as its toString text and must be read back as a String.
     */
    private static void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null)
            editor.remove(key);
        else if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else
            editor.putString(key, value.toString());
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate get sees the new value.
        editor.apply();
    }

    // the default's type picks the getter
    private static Object get(SharedPreferences sp, String key, Object defValue) {
        if (defValue instanceof Boolean)
            return sp.getBoolean(key, (Boolean) defValue);
        if (defValue instanceof Integer)
            return sp.getInt(key, (Integer) defValue);
        // Any other default is cast to String: a null default works, but a Long default throws
        // ClassCastException. Reading a key stored with a different type also throws
        // ClassCastException.
        return sp.getString(key, (String) defValue);
    }

    /**
     * Callers cast the result of getSp to the type of their default, as getCityId does with
     * String.
     */
    public static void setSp(Context context, String key, Object value) {
        put(context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE), key, value);
    }

    public static Object getSp(Context context, String key, Object defValue) {
        return get(context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE), key, defValue);
    }

    /**
     * Uses the same typing rules as setSp, but writes to the fingerprint file, which logout does
     * not touch.
     */
    public static void setFingerSp(Context context, String key, Object value) {
        put(context.getSharedPreferences(FINGER_PREF_FILE, Context.MODE_PRIVATE), key, value);
    }

    public static Object getFingerSp(Context context, String key, Object defValue) {
        return get(context.getSharedPreferences(FINGER_PREF_FILE, Context.MODE_PRIVATE), key, defValue);
    }

    /**
     * Returns an empty string, not null, when no city is stored.
     */
    public static String getCityId(Context context) {
        return (String) getSp(context, CV.PREF_CURRENT_CITY_ID, "");
    }

    public static String getServiceNo(Context context) {
        return (String) getSp(context, CV.PREF_SERVICE_NO, "");
    }

    public static String getCurrentServiceNo(Context context) {
        return (String) getSp(context, CV.PREF_CURRENT_SERVICE_NO, "");
    }

    public static String getPassword(Context context) {
        return (String) getSp(context, CV.PREF_PASSWORD, "");
    }

    public static String getMobileNo(Context context) {
        return (String) getSp(context, CV.PREF_MOBILE_NO, "");
    }

    // asUrlParam gives "&lang=xx" for URLs ending in a city id
    public static String getLanguageCode(Context context, boolean asUrlParam) {
        // Falls back to "en" when no language is stored, which gives "&lang=en" in URL form.
        String code = (String) getSp(context, CV.PREF_CURRENT_LANGUAGE_ID, "en");
        return asUrlParam ? "&lang=" + code : code;
    }

    /**
     * Reads the same keys as getCityId and its siblings, but from the fingerprint file.
     */
    public static String getFinCityId(Context context) {
        return (String) getFingerSp(context, CV.PREF_CURRENT_CITY_ID, "");
    }

    public static String getFinServiceNo(Context context) {
        return (String) getFingerSp(context, CV.PREF_SERVICE_NO, "");
    }

    public static String getFinPassword(Context context) {
        return (String) getFingerSp(context, CV.PREF_PASSWORD, "");
    }

    /**
     * Android's per-device identifier from Settings.Secure. Reading it needs no permission.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // logout: keeps language, city and the fingerprint store
    public static void clearAllCredentialForlogin(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        // Only the keys listed here are removed. A login value stored under any new key must be
        // added to this list, or it will outlive logout.
        for (String key : new String[]{CV.PREF_ISLOGIN, CV.PREF_SERVICE_NO, CV.PREF_CURRENT_SERVICE_NO, CV.PREF_PASSWORD,
                CV.PREF_USER_LOGINTOKEN, CV.PREF_MOBILE_NO, CV.PREF_EMAIL, CV.PREF_NAME, CV.PREF_WHATSAPP_NO,
                CV.PREF_SET_TOKEN, CV.PREF_NOTIFCOUNT, CV.PREF_PAYNOWFLAG, CV.PREF_NOPOWERFLAG, CV.PREF_PAYNOWCOLOR,
                CV.PREF_AMOUNT_DUE, CV.PREF_IS_EMAIL_VERIFIED, CV.PREF_LAST_LOGIN}) {
            editor.remove(key);
        }
        // Runs before the login screen starts, so that screen already sees the keys gone in
        // memory.
        editor.apply();
        for (String table : new String[]{"UserProfile", "Services", "BillHistory", "PaymentHistory", "ComplaintHistory",
                "ApplicationHistory", "ConsumptionHistory", "ConsumptionVSLoad", "Notifications"}) {
            // A null where-clause deletes every row but keeps the table. A table missing from the
            // database makes delete throw SQLiteException.
            TorrentApp.sqLiteDatabase.delete(table, null, null);
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // adds the tables and columns newer than an installed database
    public static void DBAlterTable(Context context) {
        SQLiteDatabase db = TorrentApp.sqLiteDatabase;
        // IF NOT EXISTS means repeated runs leave this table as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS GetBillLanguage (_ID INTEGER PRIMARY KEY AUTOINCREMENT, language TEXT, code TEXT)");
        String[][] columns = {{"Services", "phase"}, {"Services", "category"}, {"Services", "required_sec_deposit"},
                {"UserProfile", "city_id"}, {"BillHistory", "dis_amt"}, {"BillHistory", "dis_date"},
                {"BillHistory", "bill_amount"}, {"Contactus", "area_eng"}};
        for (String[] column : columns) {
            try {
                // SQLite has no ADD COLUMN IF NOT EXISTS, so attempting the change is the check.
                // Each column has its own try, so one existing column does not stop the rest.
                db.execSQL("ALTER TABLE " + column[0] + " ADD COLUMN " + column[1] + " TEXT");
            } catch (SQLiteException e) {
                // the column is already there
            }
        }
    }

    // body, or the parsed error body of a non-2xx reply; null when unreadable
    public static <T> T getResponse(Response<?> response, Class<T> cls) {
        try {
            // isSuccessful means a 2xx code. A body of another type makes cast throw
            // ClassCastException, which the catch turns into null, and a null body yields null.
            if (response.isSuccessful())
                return cls.cast(response.body());
            // Reading charStream consumes the error body, so it cannot be read again. Malformed
            // JSON makes Gson throw, which also ends in null.
            return new Gson().fromJson(response.errorBody().charStream(), cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // true when the error was handled here and the caller stops
    public static boolean isErrorInWebResponse(final Activity activity, CommonResponseModel model, Integer statusCode) {
        // With no status code there is nothing to decide, so the caller continues with its own
        // handling.
        if (statusCode == null)
            return false;
        switch (statusCode) {
            case CV.WS_STATUSCODE_SESSION_EXPIRE:
            case CV.WS_STATUSCODE_UNAUTHORIZED:
            case CV.WS_STATUSCODE_USERBLOCKED:
                // model must be non-null for these codes and for the bad-request one. Logout runs
                // only when OK is tapped, because the dialog cannot be cancelled.
                showMessageOK(activity, "", model.getMessage(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearAllCredentialForlogin(activity);
                    }
                });
                return true;
            case CV.WS_STATUSCODE_INTERNAL_SERVER_ERROR:
                // Uses a fixed string rather than the model, so model may be null for this code.
                showMessageOK(activity, "", activity.getString(R.string.internam_server_error), null);
                return true;
            case CV.WS_STATUSCODE_BAD_REQUEST:
                showMessageOK(activity, "", model.getMessage(), null);
                return true;
            // Any other code, including success, is left to the caller, who then gets false.
            default:
                return false;
        }
    }

    // closes a download's stream, if it was opened, whatever state the download ended in
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            // A failure while closing is ignored, so cleanup cannot hide the result of the
            // download.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    // connection failures, the ones that get the no-internet message
    public static boolean isKnownException(Throwable t) {
        // Any other Throwable, such as a JSON parsing error, returns false and is reported some
        // other way.
        return t instanceof UnknownHostException || t instanceof SocketException
                || t instanceof SocketTimeoutException || t instanceof SSLException;
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when no network is active. A network can be connected and still give no internet
        // access, and this check does not catch that.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static <T> T JsonParse(T model, String json) throws IOException, XmlPullParserException {
        // The adapter comes from the runtime class of model, so model only supplies the type and
        // its field values are ignored. A new instance is returned, and malformed JSON throws
        // IOException.
        return (T) new Gson().getAdapter(model.getClass()).fromJson(json);
    }

    private static AlertDialog.Builder dialog(Activity activity, String msg) {
        // Every dialog built here is non-cancelable, so it closes only through its buttons.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setCancelable(false).setMessage(msg);
    }

    public static void showMessageOK(Activity activity, String title, String msg, DialogInterface.OnClickListener okListener) {
        // Showing a dialog for a finishing activity can fail with a window-token error, so the
        // helper skips it.
        if (activity.isFinishing())
            return;
        // A null listener still closes the dialog when OK is tapped.
        dialog(activity, msg).setTitle(title).setPositiveButton(R.string.common_ok, okListener).show();
    }

    public static void showMessageOKCancel(Activity activity, String msg, DialogInterface.OnClickListener okListener) {
        if (activity.isFinishing())
            return;
        dialog(activity, msg).setPositiveButton(R.string.common_ok, okListener)
                .setNegativeButton(R.string.common_cancel, null).show();
    }

    public static void showMessageYesNo(Activity activity, String positiveText, String negativeText, String msg,
                                        DialogInterface.OnClickListener onPositive) {
        if (activity.isFinishing())
            return;
        // The caller supplies the button texts; the negative button only dismisses.
        dialog(activity, msg).setPositiveButton(positiveText, onPositive).setNegativeButton(negativeText, null).show();
    }

    public static void showPopupExitDialog(final Activity activity) {
        if (activity.isFinishing())
            return;
        dialog(activity, activity.getString(R.string.msg_exit_app))
                .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes this activity and every one below it in the task
                        // with the same affinity.
                        activity.finishAffinity();
                    }
                })
                .setNegativeButton(R.string.common_no, null).show();
    }

    // the update prompt stored by SplashActivity; a forced one cannot be put off
    public static boolean versionUpdatePopup(final Activity activity) {
        // The prompt shows only when an update is required and it is either forced or
        // PREF_APP_UPDATE_SHOWPOPUP is "1". For example, required=true, force=false and "0"
        // returns false with no dialog.
        boolean force = (Boolean) getSp(activity, CV.PREF_IS_APP_FORCE_UPDATE, false);
        if (activity.isFinishing() || !(Boolean) getSp(activity, CV.PREF_IS_APP_UPDATE_REQUIRED, false)
                || !(force || "1".equals(getSp(activity, CV.PREF_APP_UPDATE_SHOWPOPUP, ""))))
            return false;
        AlertDialog.Builder builder = dialog(activity, (String) getSp(activity, CV.PREF_APP_UPDATE_MESSAGE, ""))
                .setTitle((String) getSp(activity, CV.PREF_APP_UPDATE_TITLE, ""))
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pkg = activity.getPackageName();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                        }
                    }
                });
        // A forced update gets no Cancel button, and since the dialog is not cancelable, the user
        // can only choose Update.
        if (!force)
            builder.setNegativeButton(R.string.common_cancel, null);
        builder.show();
        // true tells the caller a prompt is now showing.
        return true;
    }

    public static void showSnackBar(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Intent intent, Activity activity) {
        activity.startActivity(intent);
    }

    public static void startActivity(Intent intent, int requestCode, Activity activity) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
        // Must follow finish so the closing screen slides out to the right instead of using the
        // default transition.
        activity.overridePendingTransition(R.anim.push_in_from_left, R.anim.push_out_to_right);
    }

    public static void openDashboardActivity(Activity activity) {
        Intent intent = new Intent(activity, DashboardWithLoginActivity.class);
        // CLEAR_TOP finishes any activities above an existing dashboard instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    private static void setError(EditText editText, String msg) {
        ViewParent parent = editText.getParent();
        // Climbs ancestors because TextInputLayout wraps its EditText in an inner frame, so the
        // direct parent is not enough.
        while (parent != null && !(parent instanceof TextInputLayout))
            parent = parent.getParent();
        if (parent != null)
            ((TextInputLayout) parent).setError(msg);
        else
            editText.setError(msg);
    }

    private static String checkEmpty(Context context, int format, String[] labels, EditText[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Whitespace-only text counts as empty.
            if (fields[i].getText().toString().trim().isEmpty()) {
                // labels must be at least as long as fields, or this throws
                // ArrayIndexOutOfBoundsException.
                String msg = context.getString(format, labels[i]);
                setError(fields[i], msg);
                fields[i].requestFocus();
                // Stops at the first empty field. For example, with three fields and the second
                // blank, the first's error is cleared, the message names labels[1], and the third
                // keeps whatever error it had.
                return msg;
            }
            setError(fields[i], null);
        }
        // Callers compare the result with CV.Valid to tell success from a message.
        return CV.Valid;
    }

    // "valid", or the message for the first empty field (labels[i] names fields[i])
    public static String ValidationTextInput(Context context, String[] labels, EditText... fields) {
        return checkEmpty(context, R.string.msg_field_required, labels, fields);
    }

    /**
     * Same check; only the message format differs.
     */
    public static String ValidationTextInputPleaseEnter(Context context, String[] labels, EditText... fields) {
        return checkEmpty(context, R.string.msg_please_enter, labels, fields);
    }

    private static boolean check(boolean valid, EditText editText, String msg) {
        // A passing check also clears any earlier error on that field.
        setError(editText, valid ? null : msg);
        if (!valid)
            editText.requestFocus();
        return valid;
    }

    public static boolean checkMobileValidation(Activity activity, EditText editText) {
        // Needs exactly ten digits after trimming. " 9876543210 " passes, while "98765 43210"
        // fails because of the inner space.
        return check(editText.getText().toString().trim().matches("\\d{10}"), editText,
                activity.getString(R.string.msg_valid_mobile));
    }

    public static boolean checkEmailFieldValidation(Activity activity, String msg, EditText editText) {
        return check(isEmailValidCheck(editText.getText().toString().trim()), editText, msg);
    }

    public static boolean checkPasswordFieldValidation(Activity activity, EditText editText) {
        // The length is counted after trimming, so "  abc12 " has 5 characters and fails.
        return check(editText.getText().toString().trim().length() >= 6, editText,
                activity.getString(R.string.msg_password_length));
    }

    public static boolean checkConfPasswordValidation(Activity activity, EditText password, EditText confirm) {
        // Both sides are trimmed before comparing, and the error is shown on the confirm field.
        return check(password.getText().toString().trim().equals(confirm.getText().toString().trim()), confirm,
                activity.getString(R.string.msg_password_mismatch));
    }

    public static boolean isEmailValidCheck(String email) {
        // Uses the platform's email pattern. A null argument throws NullPointerException.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getDate(long millis, String pattern) {
        // A new formatter per call, because SimpleDateFormat keeps mutable state that threads
        // would corrupt if they shared one.
        return new SimpleDateFormat(pattern, CV.LOCALE_USE_DATEFORMAT).format(new Date(millis));
    }

    public static String getCurrentDate(String pattern) {
        return getDate(System.currentTimeMillis(), pattern);
    }

    public static Date convertStringtodate(String value, String pattern) {
        try {
            // parse matches from the start and ignores trailing text. It is lenient by default, so
            // an out-of-range day or month rolls over rather than failing.
            return new SimpleDateFormat(pattern, CV.LOCALE_USE_DATEFORMAT).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long convertStringDateToMiliSecond(String value, String pattern) {
        Date date = convertStringtodate(value, pattern);
        // 0 stands for an unparseable value.
        return date == null ? 0 : date.getTime();
    }

    // the value unchanged when it does not match inPattern
    public static String converDateFormate(String inPattern, String outPattern, String value) {
        try {
            Date date = new SimpleDateFormat(inPattern, CV.LOCALE_USE_DATEFORMAT).parse(value);
            return new SimpleDateFormat(outPattern, CV.LOCALE_USE_DATEFORMAT).format(date);
        } catch (Exception e) {
            // Any failure, including a null value or an invalid pattern, returns the input
            // unchanged.
            return value;
        }
    }

    public static String convert12HourTo24Hour(String time) {
        // Follows the same fallback: text not in CV.DISPLAY_TIME_APP form comes back as given.
        return converDateFormate(CV.DISPLAY_TIME_APP, CV.TIME_APP, time);
    }

    private static DatePickerDialog datePicker(final EditText editText, long initMillis) {
        Calendar cal = Calendar.getInstance();
        // 0 or less means no earlier choice, so the picker opens on today.
        if (initMillis > 0)
            cal.setTimeInMillis(initMillis);
        return new DatePickerDialog(editText.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // The month from the picker is 0-based, as Calendar expects, so it passes straight
                // through. Hours and minutes stay at the current time.
                picked.set(year, month, day);
                editText.setText(getDate(picked.getTimeInMillis(), CV.HISTORY_DUEDATE_FORMATE));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }

    public static void DatePickerDialog(EditText editText, long selectedMillis, boolean allowPast) {
        DatePickerDialog dialog = datePicker(editText, selectedMillis);
        // Every day before today is disabled, while today stays selectable.
        if (!allowPast)
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    // refMillis is the From date for the To field and the To date for the From field
    public static void DatePickerDialogAc(EditText editText, long refMillis, boolean isToDate) {
        long now = System.currentTimeMillis();
        // For the To field, the picker opens on today with the From date as minimum and today as
        // maximum. For the From field, it opens on the To date with that date as maximum. With no
        // To date (0), it opens on today with today as maximum.
        DatePickerDialog dialog = datePicker(editText, isToDate ? now : refMillis);
        if (isToDate && refMillis > 0)
            dialog.getDatePicker().setMinDate(refMillis);
        dialog.getDatePicker().setMaxDate(isToDate || refMillis <= 0 ? now : refMillis);
        dialog.show();
    }

    public static void timePickerTest(final EditText editText) {
        Calendar cal = Calendar.getInstance();
        // false asks for the 12-hour clock face.
        new TimePickerDialog(editText.getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                // Only the hour and minute come from the picker. The date and seconds are the
                // current ones, and the pattern decides which of them appear.
                editText.setText(getDate(picked.getTimeInMillis(), CV.DISPLAY_TIME_APP));
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show();
    }

    // a new photo in the app's Pictures folder (FileProvider), null without external storage
    public static String getImageFileName(String prefix, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null)
            return null;
        // Only a path is built here; no file is created.
        return new File(dir, prefix + "_" + getCurrentDate(CV.IMAGE_SAVE_FORMAT) + ".jpg").getAbsolutePath();
    }

    public static String getCaptureImagePath(Context context) {
        // The prefix carries milliseconds on top of the CV.IMAGE_SAVE_FORMAT timestamp, so two
        // captures in the same second still get different names.
        return getImageFileName("IMG_" + System.currentTimeMillis(), context);
    }

    // copies the picked image into the cache folder; "" when it cannot be read
    public static String getPathOfSelectedImage(Activity activity, Uri uri) {
        try {
            File file = new File(activity.getCacheDir(), "gallery_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes both streams even when copying fails. openInputStream may
            // return null, and the resulting NullPointerException is caught below.
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int count;
                // read returns -1 at end of stream, and a short read writes only count bytes.
                while ((count = in.read(buffer)) != -1)
                    out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // An empty string, not null, marks failure.
            return "";
        }
    }

    // download folder from Android 10 on, the one MyBillActivity creates and checks
    public static String getPath_R(Activity activity) {
        File dir = new File(activity.getExternalFilesDir(null), "Torrent");
        // mkdirs returns false when the folder already exists. That result is ignored, and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean CheckGpsIsOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not count.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static String getDeviceResolution(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Reported in the current orientation, so width and height swap on rotation.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static float convertDpToPixel(float dp, Context context) {
        // DENSITY_DEFAULT is 160, so on a 480 dpi screen 16 dp gives 16 * 480 / 160 = 48 px.
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static int getColor(Context context, int colorId) {
        // ContextCompat applies the theme-aware lookup on platforms that support it.
        return ContextCompat.getColor(context, colorId);
    }
}
