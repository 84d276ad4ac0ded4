/*
 * Gson body with lang, current_service_no, city and service_no, the same keys as AddServiceRequest
 * minus t_no. The two classes are separate, so a key renamed in one must be renamed in the other
 * by hand.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveServiceRequest {
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Stays null until set; with Gson's defaults an unset service number gives JSON with no
     * service_no key at all.
     */
    @SerializedName("service_no")
    @Expose
    private String serviceNo;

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

}
