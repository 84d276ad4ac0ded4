/*
 * Holds five strings that Gson turns into a JSON object whose keys come from the @SerializedName
 * annotations, not from the Java field names. Each field is plain state set by its setter and read
 * by its getter, and nothing is checked or derived.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddServiceRequest {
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
     * The JSON key is t_no even though the getter and setter spell it TNo; only the annotation
     * decides what goes on the wire.
     */
    @SerializedName("t_no")
    @Expose
    private String tNo;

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

    public String getTNo() {
        return tNo;
    }

    public void setTNo(String tNo) {
        this.tNo = tNo;
    }
}
