/*
 * Holds a notification record with public fields named after their JSON keys and no accessors. No
 * field carries @Expose, so a Gson instance that requires that annotation skips every one of them.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.SerializedName;

public class ModelNotifications {

    @SerializedName ("created_date")
    public String created_date;

    @SerializedName ("email")
    public String email;

    @SerializedName ("is_read")
    public String is_read;

    @SerializedName ("message")
    public String message;

    @SerializedName ("notification_id")
    public String notification_id;

    @SerializedName ("service_no")
    public String service_no;

    @SerializedName ("type")
    public String type;

    @SerializedName ("updated_date")
    public String updated_date;

    @SerializedName ("ID")
    public int _ID;
}
