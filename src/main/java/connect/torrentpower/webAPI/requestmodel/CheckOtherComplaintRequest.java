/*
 * Mutable Gson request body of six strings whose JSON keys are lang, current_service_no, city,
 * code, service_no and codegroup. It repeats four of CommonRequest's keys and adds code and
 * codegroup, but declares them itself instead of extending CommonRequest. Changes made to
 * CommonRequest therefore do not reach it.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOtherComplaintRequest {
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    /**
     * Mapped to the key codegroup with no underscore, while code sits under code;
     * SaveOtherComplaintRequest declares the same two keys, so a rename here must be repeated
     * there.
     */
    @SerializedName("codegroup")
    @Expose
    private String codegroup;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getCodegroup() {
        return codegroup;
    }

    public void setCodegroup(String codegroup) {
        this.codegroup = codegroup;
    }
}
