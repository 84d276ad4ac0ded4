/*
 * Gson-mapped body carrying remarks, empcode, city, serviceno and current_service_no as strings,
 * each set and read through a plain accessor pair with no validation.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeFeedbackRequest  {
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("empcode")
    @Expose
    private String empcode;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Serialized as serviceno with no underscore, whereas most other bodies in this package send
     * the number under service_no; copying a value across classes by key name would miss this one.
     */
    @SerializedName("serviceno")
    @Expose
    private String serviceno;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }

    public String getCurrentServiceNo() {
        return currentServiceNo;
    }

    public void setCurrentServiceNo(String currentServiceNo) {
        this.currentServiceNo = currentServiceNo;
    }
}
