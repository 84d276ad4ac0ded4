/*
 * Turns the outcome of a fingerprint scan into a login attempt for LoginActivity. startAuth checks
 * the fingerprint permission and registers this object with FingerprintManager. Errors, failures
 * and help hints then appear as long toasts. A success builds a LoginRequestModel and passes it to
 * the activity's webCallLogIn, but only when internet is available.
 */
package connect.torrentpower.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import connect.torrentpower.R;
import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.webAPI.requestmodel.LoginRequestModel;

/**
 * FingerprintManager exists only from API 23, so callers must guard construction and startAuth
 * with a version check.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {


    /**
     * Supplies the context for the CM calls and toasts, and receives the login call on success.
     */
    private LoginActivity mActivity;

    // Constructor
    public FingerprintHandler(LoginActivity activity) {
        mActivity = activity;

    }

    /**
     * Builds the login request from values obtained through CM, a fixed phone type of android, and
     * two keyed lookups; CM.getDeviceId runs on every call, before the DEVICEID lookup, because
     * Java evaluates arguments first.
     */
    private LoginRequestModel modelfille() {
        LoginRequestModel objModel = new LoginRequestModel();
        objModel.setCity(CM.getFinCityId(mActivity));
        objModel.setServiceNo(CM.getFinServiceNo(mActivity));
        objModel.setPassword(CM.getFinPassword(mActivity));
        objModel.setPhoneType("android");
        objModel.setTokenId((String) CM.getSp(mActivity, "prefs_registration_id", ""));
        objModel.setDeviceId((String) CM.getFingerSp(mActivity, "DEVICEID", CM.getDeviceId(mActivity)));
        return objModel;
    }

    private void update(String e) {
        Toast.makeText(mActivity, e, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        update("Fingerprint Authentication error\n" + errString);
    }

    @Override
    public void onAuthenticationFailed() {
        update("Fingerprint Authentication failed.");
    }


    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

        // Without connectivity no request is built and only a message dialog is shown.
        if (CM.isInternetAvailable(mActivity)) {
            mActivity.webCallLogIn(modelfille());
        } else {
            String StrMsg = mActivity.getResources().getString(R.string.msg_internet_unavailable);
            CM.showMessageOK(mActivity, "", StrMsg, null);
            return;
        }

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        update("Fingerprint Authentication help\n" + helpString);
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {

        CancellationSignal cancellationSignal = new CancellationSignal();
        // If the permission is missing the method returns without scanning, so no callback, toast
        // or login follows.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Registering this object as the callback routes every outcome to the overrides above.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

}
