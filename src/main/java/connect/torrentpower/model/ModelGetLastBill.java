package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGetLastBill {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("duedate")
    @Expose
    private String duedate;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("dvnl")
    @Expose
    private String dvnl;
    @SerializedName("accept_pay")
    @Expose
    private String acceptPay;
    @SerializedName("advance_pay")
    @Expose
    private String advancePay;
    @SerializedName("message")
    @Expose
    private String message;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDvnl() {
        return dvnl;
    }

    public void setDvnl(String dvnl) {
        this.dvnl = dvnl;
    }

    public String getAcceptPay() {
        return acceptPay;
    }

    public void setAcceptPay(String acceptPay) {
        this.acceptPay = acceptPay;
    }

    public String getAdvancePay() {
        return advancePay;
    }

    public void setAdvancePay(String advancePay) {
        this.advancePay = advancePay;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
