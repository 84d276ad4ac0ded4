/*
 * Gson body combining the keys lang, current_service_no, city and service_no with two more,
 * tripped_type and failure_type. Both extra values are free strings, and this class enforces no
 * allowed set of codes for them.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendComplaintNpRequest {
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    /**
     * The tripped_type and failure_type values are independent fields; setting one does not clear
     * or change the other. Either one left unset stays null and, under Gson's default settings, is
     * left out of the JSON.
     */
    @SerializedName("tripped_type")
    @Expose
    private String trippedType;
    @SerializedName("failure_type")
    @Expose
    private String failureType;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCurrentServiceNo() {
        return currentServiceNo;
    }

    public void setCurrentServiceNo(String currentServiceNo) {
        this.currentServiceNo = currentServiceNo;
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

    public String getTrippedType() {
        return trippedType;
    }

    public void setTrippedType(String trippedType) {
        this.trippedType = trippedType;
    }

    public String getFailureType() {
        return failureType;
    }

    public void setFailureType(String failureType) {
        this.failureType = failureType;
    }
}
