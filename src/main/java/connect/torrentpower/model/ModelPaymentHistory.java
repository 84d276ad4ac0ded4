/*
 * Holds one Gson-mapped payment record for a service number: amount, mode, location, payment date,
 * a receipt URL and created and updated times. Each value is a string that the getters and setters
 * pass through unchanged.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelPaymentHistory {

    /**
     * The amount is text, so totals or comparisons require the caller to parse it, and whatever
     * formatting the server sends is kept as is.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * paymentDate is separate from createdDate and updatedDate, and nothing here relates them.
     */
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    /**
     * The receipt location is stored verbatim; this class neither checks nor builds the URL.
     */
    @SerializedName("receipt_url")
    @Expose
    private String receiptUrl;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
