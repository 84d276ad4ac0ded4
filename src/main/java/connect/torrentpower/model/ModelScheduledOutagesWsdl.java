/*
 * Holds one Gson-mapped scheduled outage entry with date, duration, outage number and start time,
 * all kept as strings.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelScheduledOutagesWsdl {

    /**
     * These keys are capitalised, and "Outage_No" and "Start_Time" use underscores. Gson matches
     * them exactly, so a lower-case key in the payload leaves the field null.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Duration")
    @Expose
    private String duration;
    @SerializedName("Outage_No")
    @Expose
    private String outageNo;
    @SerializedName("Start_Time")
    @Expose
    private String startTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOutageNo() {
        return outageNo;
    }

    public void setOutageNo(String outageNo) {
        this.outageNo = outageNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
