package connect.torrentpower.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import connect.torrentpower.utils.CM;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The new token is saved and "SET TOKEN" reset, so the dashboard sends it again.
        CM.setSp(this, "prefs_registration_id", refreshedToken);
        CM.setSp(getApplicationContext(), "SET TOKEN", false);
    }
}
