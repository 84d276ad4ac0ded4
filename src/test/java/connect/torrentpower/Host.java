package connect.torrentpower;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part in tests and in the start command: the backend stand-in, screens started as Android starts them. */
public class Host {
    static BackendServer backend;

    /** Starts the backend stand-in once and points the app at it; call before the app is created (@BeforeClass). */
    public static BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("backend.url", backend.baseUrl());
        }
        return backend;
    }

    /** Runs the main looper and lets the network answer until the condition holds (10 s at most). */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits for the next screen the app starts, and starts it as Android would. */
    public static Activity next() throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (started[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the screen, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Starts the app, logs in through LoginActivity and returns the dashboard it opens. */
    public static Activity login(String city, String serviceNo, String password) throws InterruptedException {
        Robolectric.buildActivity(connect.torrentpower.activity.SplashActivity.class).setup();
        Activity login = next();
        android.widget.Spinner cities = login.findViewById(R.id.loginSpnCity);
        for (int i = 0; i < cities.getCount(); i++) {
            if (((connect.torrentpower.model.ModelCity) cities.getItemAtPosition(i)).getCityId().equals(city)) {
                cities.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.loginEdtService)).setText(serviceNo);
        ((TextView) login.findViewById(R.id.loginEdtPwd)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return next();
    }

    /** Waits for a message dialog, returns its text and presses its OK button ("" when none shows). */
    public static String dialog() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            return "";
        }
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    /** Answers the camera the screen opened: a photo at the path the app chose, returned with RESULT_OK. */
    public static void photo(Activity screen) throws Exception {
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        try (OutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, o);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Each test has its own files folder, but FileProvider keeps the first one it saw: call before a test that shares files. */
    public static void freshFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** For tests that change the backend's data: puts all of it back after each test. */
    public static TestRule keepBackend() {
        return new ExternalResource() {
            JsonObject saved;

            @Override
            protected void before() {
                saved = backend.data().deepCopy();
            }

            @Override
            protected void after() {
                for (Map.Entry<String, JsonElement> list : saved.entrySet()) {
                    backend.data().add(list.getKey(), list.getValue());
                }
            }
        };
    }

    /** Types each text into the field of the id before it. */
    public static void type(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** The newest row of one of the backend's lists. */
    public static JsonObject last(String list) {
        JsonArray rows = backend.data().getAsJsonArray(list);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
