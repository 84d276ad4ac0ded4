/*
 * Carries one row of an application history list as parsed by Gson, with each field filled from
 * the snake_case JSON key named in its @SerializedName and reached through plain getters and
 * setters. The key names differ from the camelCase Java names, so renaming a field keeps the
 * mapping, but changing an annotation value breaks it. Every value, dates and status alike, is a
 * String with no parsing or validation here, and a missing key leaves its field null.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelApplicationHistory {

    @SerializedName("app_date")
    @Expose
    private String appDate;
    @SerializedName("app_no")
    @Expose
    private String appNo;
    @SerializedName("app_type")
    @Expose
    private String appType;
    /**
     * app_date and created_date are two separate raw texts, and nothing here orders or compares
     * them.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    /**
     * Status is free text from the server, and no set of allowed values is enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public String getAppDate() {
        return appDate;
    }

    public String getAppNo() {
        return appNo;
    }

    public String getAppType() {
        return appType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
