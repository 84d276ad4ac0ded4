/*
 * Gson-mapped body of five strings: feedback, complainid, city, service_no and current_service_no.
 * It keeps serviceNo and currentServiceNo as separate fields, so a caller sets both; nothing here
 * copies one into the other or compares them.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplainFeedbackRequest {
    @SerializedName("feedback")
    @Expose
    private String feedback;
    /**
     * The JSON key is exactly complainid; the annotation string, not the Java name, is what the
     * receiving API sees, so edit it only together with that API.
     */
    @SerializedName("complainid")
    @Expose
    private String complainid;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getComplainid() {
        return complainid;
    }

    public void setComplainid(String complainid) {
        this.complainid = complainid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getCurrentServiceNo() {
        return currentServiceNo;
    }

    public void setCurrentServiceNo(String currentServiceNo) {
        this.currentServiceNo = currentServiceNo;
    }
}
