/*
 * Gson maps the last-bill reply into this class: name, service number, due date, contact details,
 * status, amount and the dvnl, accept_pay, advance_pay and message values. Every field is a
 * String, including amount, so callers convert before doing arithmetic. The class has getters only
 * and is filled by Gson through reflection. Any key missing from the reply leaves its field null.
 */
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
    /**
     * Kept as text exactly as sent. Parse it before comparing or adding, and expect null if the
     * key is absent.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("dvnl")
    @Expose
    private String dvnl;
    /**
     * Read from accept_pay. Its values are kept as strings and are not interpreted here.
     */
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

    public String getServiceNo() {
        return serviceNo;
    }

    public String getDuedate() {
        return duedate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getDvnl() {
        return dvnl;
    }

    public String getAcceptPay() {
        return acceptPay;
    }

    public String getAdvancePay() {
        return advancePay;
    }

    public String getMessage() {
        return message;
    }
}
