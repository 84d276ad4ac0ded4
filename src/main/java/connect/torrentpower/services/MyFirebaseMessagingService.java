/*
 * Turns data-payload push messages into system notifications. onMessageReceived takes "message"
 * and "type" from the data map; when they are incomplete and the body mentions "email", it parses
 * the body as JSON into a ModelNotifications and then calls sendNotification. That method builds a
 * custom-layout notification whose tap and View button open a screen chosen by the type when the
 * stored login flag is set, or the login screen otherwise. On API 26 and up it posts the
 * notification through a channel.
 */
package connect.torrentpower.services;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import connect.torrentpower.R;
import connect.torrentpower.activity.ApplicationActivity;
import connect.torrentpower.activity.ComplaintActivity;
import connect.torrentpower.activity.LoginActivity;
import connect.torrentpower.activity.ManageServicesActivity;
import connect.torrentpower.activity.MyBillActivity;
import connect.torrentpower.activity.NoPowerActivity;
import connect.torrentpower.activity.NotificationActivity;
import connect.torrentpower.activity.PaymentActivity;
import connect.torrentpower.activity.QuickInfoActivity;
import connect.torrentpower.activity.RequestActivity;
import connect.torrentpower.activity.YourVoiceActivity;
import connect.torrentpower.model.ModelNotifications;
import connect.torrentpower.utils.CM;
import connect.torrentpower.utils.CV;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    private void sendNotification(String messageBody, String flag) {

        // Read from shared preferences; false when never stored, which sends every tap to the
        // login screen.
        Boolean isLoggedIn = (Boolean) CM.getSp(this, "isLogin", false);

        Intent intent;

        RemoteViews notificationView = new RemoteViews(getPackageName(), R.layout.push_notification);
        notificationView.setTextViewText(R.id.notiTitle, getResources().getString(R.string.app_name));
        notificationView.setTextViewText(R.id.notiText, messageBody);

        // Types are matched case-insensitively against the CV constants in order; any unmatched
        // type opens the notification list. The View label is only set in this logged-in branch.
        if (isLoggedIn) {
            if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_BILL)) {
                intent = new Intent(this, MyBillActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_NOPOWER)) {
                intent = new Intent(this, NoPowerActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_PAY)) {
                intent = new Intent(this, PaymentActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_REQ)) {
                intent = new Intent(this, RequestActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_COMP)) {
                intent = new Intent(this, ComplaintActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_APPC)) {
                intent = new Intent(this, ApplicationActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_VOICE)) {
                intent = new Intent(this, YourVoiceActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_MNG)) {
                intent = new Intent(this, ManageServicesActivity.class);
            } else if (flag.equalsIgnoreCase(CV.NOTIFICATION_FLAG_QUICK)) {
                intent = new Intent(this, QuickInfoActivity.class);
            } else {
                intent = new Intent(this, NotificationActivity.class);
            }
            notificationView.setTextViewText(R.id.notiBtnView, getString(R.string.view));
            intent.setAction("right");
        } else {
            intent = new Intent(this, LoginActivity.class);
        }

        // The request code comes from the current time cast to int, so notifications posted in
        // different milliseconds get distinct PendingIntents and FLAG_UPDATE_CURRENT does not
        // overwrite an earlier one's target; the cast keeps only the low 32 bits.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationView.setOnClickPendingIntent(R.id.notiBtnView, pendingIntent);

        //Set Notification Sound
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id "CHANNEL_ID" must match the one registered below; on API 26 and up, a
        // notification posted to an unregistered channel is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "CHANNEL_ID")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(R.mipmap.ic_noti)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(TextUtils.isEmpty(messageBody) ? getString(R.string.app_name) : messageBody)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setCustomContentView(notificationView)
                .setCustomBigContentView(notificationView)
                .setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT; //Set the importance level

            // Creating a channel that already exists does not duplicate it, so repeating this for
            // every message keeps one channel; only its name and description can change this way.
            NotificationChannel mChannel = new NotificationChannel("CHANNEL_ID", name, importance);
            mChannel.setDescription(description);

            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
                // The time-based id differs per message, so each push adds a new notification
                // instead of replacing the previous one.
                mNotificationManager.notify((int) System.currentTimeMillis()/*notificationId*/, notificationBuilder.build());
            }
        } else {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
        }
    }

    /**
     * Returns true when the top activity of the first running task belongs to this package.
     */
    public boolean isAppRunning(final Context context) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        return tasks.get(0).topActivity.getPackageName().equalsIgnoreCase(getPackageName());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getData().size() > 0) {
            String body = "";
            String type = "";

            if (remoteMessage.getData().containsKey("message"))
                body = remoteMessage.getData().get("message");

            if (remoteMessage.getData().containsKey("type"))
                type = remoteMessage.getData().get("type");

            // When both fields are present the message is shown directly. Otherwise body is still
            // at least "", so contains cannot fail, and only a body mentioning "email" is parsed
            // as a JSON object.
            if (!TextUtils.isEmpty(body) && !TextUtils.isEmpty(type)) {
                sendNotification(body, type);
            } else if (body.contains("email")) {
                try {
                    ModelNotifications model;
                    model = CM.JsonParse(new ModelNotifications(), body);
                    sendNotification(model.message, model.type);
                } catch (IOException | XmlPullParserException e) {
                    e.printStackTrace();
                }
            }
        } else {
            remoteMessage.getNotification();
        }
    }
}
