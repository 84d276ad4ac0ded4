/*
 * Extends CommonRequest with a single notification_ids key whose value is one String rather than a
 * JSON array.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDeleteRequest extends CommonRequest{

    @SerializedName("notification_ids")
    @Expose
    private String notificationIds;

    public String getNotificationIds() {
        return notificationIds;
    }

    public void setNotificationIds(String notificationIds) {
        this.notificationIds = notificationIds;
    }
}
