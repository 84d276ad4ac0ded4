/*
 * Holds one Gson-mapped complaint entry with datetime, duration, message and type, all strings
 * that the getters and setters pass through unparsed.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelNoPowerComplaint {

    /**
     * The date and duration stay as text, so sorting or time arithmetic needs the caller to parse
     * them in the server's format.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("type")
    @Expose
    private String type;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
