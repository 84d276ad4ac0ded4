/*
 * Extends CommonRequest with meterno, load, reading, reason, remarks, contactno and mobile, giving
 * up to twelve JSON keys once the five inherited ones are counted. Every value is a String, so
 * numbers such as the reading and load are sent as JSON strings; a reading set to "01234" keeps
 * its leading zero rather than becoming 1234.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitMeterReadingRequest extends  CommonRequest{
    @SerializedName("meterno")
    @Expose
    private String meterno;
    @SerializedName("load")
    @Expose
    private String load;
    @SerializedName("reading")
    @Expose
    private String reading;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * The contactno and mobile values are two separate keys with separate setters; neither falls
     * back to the other when left null.
     */
    @SerializedName("contactno")
    @Expose
    private String contactno;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getMeterno() {
        return meterno;
    }

    public void setMeterno(String meterno) {
        this.meterno = meterno;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getReading() {
        return reading;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
