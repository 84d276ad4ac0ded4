package connect.torrentpower.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import connect.torrentpower.callback.SmsListener;

/**
 * Declared in the manifest for the SMS Retriever broadcast, whose code it passes on as the local
 * "message" broadcast; the instances the screens register for "message" hand it to the listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    private static SmsListener mListener = null;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                try {
                    // "Code: 4821." gives "4821", as in SmsReceiver
                    String code = message.substring(message.indexOf(":") + 2, message.lastIndexOf("."));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("message").putExtra("message", code));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (mListener != null) {
            mListener.messageReceived(intent.getStringExtra("message"));
        }
    }
}
