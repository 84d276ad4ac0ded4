/*
 * Gson body with remark, city, code, service_no, codegroup and current_service_no. It shares code
 * and codegroup with CheckOtherComplaintRequest but has remark in place of lang. An instance of
 * one class therefore cannot be sent as the other without copying fields across.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveOtherComplaintRequest {
    /**
     * The key is remark in the singular, while EmployeeFeedbackRequest and
     * SubmitMeterReadingRequest send remarks; the annotation string alone decides which key the
     * JSON gets.
     */
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("codegroup")
    @Expose
    private String codegroup;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getCurrentServiceNo() {
        return currentServiceNo;
    }

    public void setCurrentServiceNo(String currentServiceNo) {
        this.currentServiceNo = currentServiceNo;
    }
}
