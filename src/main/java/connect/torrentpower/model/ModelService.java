/*
 * Holds one service connection record as Gson decodes it from JSON: each field is bound to a
 * snake_case key by @SerializedName, and every value is stored as a String, number- and flag-like
 * ones included. Callers read or overwrite the values through plain getters and setters. Nothing
 * here parses, validates or converts, so a key missing from the JSON leaves its field null.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelService {

    @Expose
    @SerializedName("billing_address")
    private String billingAddress;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("customer_since")
    private String customerSince;
    @Expose
    @SerializedName("graph")
    private String graph;
    /**
     * Kept as a String, so Gson's string adapter turns a JSON true or 1 into the text "true" or
     * "1"; callers must compare text, not booleans.
     */
    @Expose
    @SerializedName("is_ebill_alert")
    private String isEbillAlert;
    @Expose
    @SerializedName("is_sms_alert")
    private String isSmsAlert;
    /**
     * Coordinates arrive as text; a caller that needs numbers must parse them and handle null or
     * malformed values itself.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phase")
    private String phase;
    @Expose
    @SerializedName("required_sec_deposit")
    private String requiredSecDeposit;
    /**
     * The key "saction_load" must match the server's spelling exactly; if the two differ, Gson
     * leaves this field null without raising any error.
     */
    @Expose
    @SerializedName("saction_load")
    private String sactionLoad;
    @Expose
    @SerializedName("security_deposit")
    private String securityDeposit;
    @Expose
    @SerializedName("service_address")
    private String serviceAddress;
    @Expose
    @SerializedName("service_no")
    private String serviceNo;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;

    /**
     * Each getter returns the stored reference unchanged, which is null when the key was absent
     * from the JSON.
     */
    public String getBillingAddress() {
        return billingAddress;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustomerSince() {
        return customerSince;
    }

    public String getGraph() {
        return graph;
    }

    public String getIsEbillAlert() {
        return isEbillAlert;
    }

    public String getIsSmsAlert() {
        return isSmsAlert;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhase() {
        return phase;
    }

    public String getRequiredSecDeposit() {
        return requiredSecDeposit;
    }

    public String getSactionLoad() {
        return sactionLoad;
    }

    public String getSecurityDeposit() {
        return securityDeposit;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Setters replace the value with no checks, so a caller can also clear a field by passing
     * null.
     */
    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerSince(String customerSince) {
        this.customerSince = customerSince;
    }

    public void setGraph(String graph) {
        this.graph = graph;
    }

    public void setIsEbillAlert(String isEbillAlert) {
        this.isEbillAlert = isEbillAlert;
    }

    public void setIsSmsAlert(String isSmsAlert) {
        this.isSmsAlert = isSmsAlert;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setRequiredSecDeposit(String requiredSecDeposit) {
        this.requiredSecDeposit = requiredSecDeposit;
    }

    public void setSactionLoad(String sactionLoad) {
        this.sactionLoad = sactionLoad;
    }

    public void setSecurityDeposit(String securityDeposit) {
        this.securityDeposit = securityDeposit;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
