/*
 * Listens for incoming SMS broadcasts and keeps only messages whose sender address has "TPOWER" as
 * its second dash-separated part. From each kept message it cuts out the text between ": " and the
 * last "." and hands it to the listener bound through bindListener, which must be bound before a
 * message arrives.
 */
package connect.torrentpower.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;

import connect.torrentpower.callback.SmsListener;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Static, so one binding reaches whichever receiver instance the system creates; while it is
     * null, matching messages are read but nothing is delivered.
     */
    private static SmsListener mListener = null;
    SmsMessage currentMessage;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    /**
     * On API 23 and up the broadcast's "format" extra is passed so the PDU is decoded with the
     * right encoding; older versions use the single-argument overload.
     */
    private SmsMessage getIncomingMessage(Object aObject, Bundle bundle) {
        SmsMessage currentSMS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String format = bundle.getString("format");
            currentSMS = SmsMessage.createFromPdu((byte[]) aObject, format);
        } else {
            currentSMS = SmsMessage.createFromPdu((byte[]) aObject);
        }
        return currentSMS;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle intentExtras = intent.getExtras();
        if (intentExtras != null) {
            // Each PDU is handled on its own, so a message split into several parts is checked and
            // delivered part by part.
            Object[] sms = (Object[]) intentExtras.get("pdus");
            for (int i = 0, count = sms.length; i < count; ++i) {
                currentMessage = getIncomingMessage(sms[i], intentExtras);
                String senderNum = currentMessage.getDisplayOriginatingAddress();
                // A sender of "AD-TPOWER" splits into ["AD", "TPOWER"] and passes; a bare "TPOWER"
                // splits into one part, so givenstring becomes "" and the message is skipped.
                if (senderNum.contains("TPOWER")) {
                    String[] arr = senderNum.split("-");
                    String givenstring = arr.length > 1 ? arr[1] : "";
                    if (givenstring.equalsIgnoreCase("TPOWER")) {
                        String verifyUserID = currentMessage.getMessageBody();
                        if (mListener != null) {
                            try {
                                // Takes the text from two characters after the first ':' up to the
                                // last '.': for "Your code is: 123456." that is indexes 14 to 20,
                                // giving "123456". A body with no '.' throws, is caught below, and
                                // the listener is not called.
                                verifyUserID = verifyUserID.substring(verifyUserID.indexOf(":") + 2, verifyUserID.lastIndexOf("."));

                                if (verifyUserID.length() > 0) {
                                    mListener.messageReceived(verifyUserID);
                                } else {
                                    mListener.messageReceived("");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
