/*
 * Holds one complaint in a complaint history list, filled by Gson from the JSON keys named in each
 * @SerializedName. All fields are public, so callers can skip the getters and setters, which only
 * read and write the matching field. Apart from the numeric ID, every value is a String, dates
 * included.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelComplaintHistory {

    /**
     * complaint_type and type are two separate keys mapped to two separate fields, and this class
     * does not relate them.
     */
    @SerializedName("complaint_no")
    @Expose
    public String complaintNo;
    @SerializedName("complaint_type")
    @Expose
    public String complaintType;
    @SerializedName("created_date")
    @Expose
    public String createdDate;
    @SerializedName("feedback")
    @Expose
    public String feedback;
    @SerializedName("register_datetime")
    @Expose
    public String registerDatetime;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    @SerializedName("service_no")
    @Expose
    public String serviceNo;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("updated_date")
    @Expose
    public String updatedDate;
    /**
     * TypeImg uses a different key style from the snake_case keys around it. The annotation must
     * match the server's exact spelling and case, or the field stays null.
     */
    @SerializedName("TypeImg")
    @Expose
    public String typeImg;

    /**
     * This is a primitive int, so a missing ID key leaves it at 0, which cannot be told apart from
     * a real ID of 0. It has no getter or setter, so callers read the public field _ID directly.
     */
    @SerializedName("ID")
    @Expose
    public int _ID;

    public String getComplaintNo() {
        return complaintNo;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getRegisterDatetime() {
        return registerDatetime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setComplaintNo(String complaintNo) {
        this.complaintNo = complaintNo;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setRegisterDatetime(String registerDatetime) {
        this.registerDatetime = registerDatetime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
