package connect.torrentpower.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import connect.torrentpower.utils.CM;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The new token and a false prefs_device_register are saved together on every refresh.
        CM.setSp(this, "prefs_registration_id", refreshedToken);
        CM.setSp(getApplicationContext(), "prefs_device_register", false);
    }
}
