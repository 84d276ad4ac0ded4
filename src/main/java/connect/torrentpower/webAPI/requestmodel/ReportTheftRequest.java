/*
 * Extends CommonRequest with theft_message, theft_service_no, theft_location, attachment, mobile
 * and email, so its JSON holds eleven keys when every field is set. The theft_service_no field is
 * separate from the inherited service_no, so two service numbers can be sent in one body.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportTheftRequest extends CommonRequest{
    @SerializedName("theft_message")
    @Expose
    private String theftMessage;

    @SerializedName("theft_service_no")
    @Expose
    private String theftServiceNo;

    @SerializedName("theft_location")
    @Expose
    private String theftLocation;

    /**
     * The attachment is a String, so any file content must already be encoded as text before
     * setAttachment; this class does no encoding.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    public String getTheftMessage() {
        return theftMessage;
    }

    public void setTheftMessage(String theftMessage) {
        this.theftMessage = theftMessage;
    }

    public String getTheftServiceNo() {
        return theftServiceNo;
    }

    public void setTheftServiceNo(String theftServiceNo) {
        this.theftServiceNo = theftServiceNo;
    }

    public String getTheftLocation() {
        return theftLocation;
    }

    public void setTheftLocation(String theftLocation) {
        this.theftLocation = theftLocation;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
