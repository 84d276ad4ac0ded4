/*
 * Holds one Gson-mapped notification: id, type, message, service number, read marker and
 * timestamps, all from JSON, plus a checkStatus int that has no JSON key of its own. The JSON
 * fields are public and also have accessors, so code may use either route to reach them.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelNotification {

    @SerializedName("created_date")
    @Expose
    public String createdDate;

    @SerializedName("is_read")
    @Expose
    public String isRead;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("notification_id")
    @Expose
    public String notificationId;

    @SerializedName("service_no")
    @Expose
    public String serviceNo;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("updated_date")
    @Expose
    public String updatedDate;

    @SerializedName ("ID")
    @Expose
    public int _ID;

    private int checkStatus = 0;




    public int getCheckStatus(){
        return checkStatus;
    }
    public String getCreatedDate(){
        return createdDate;
    }

    public String getIsRead(){
        return isRead;
    }

    public String getMessage(){
        return message;
    }

    public String getNotificationId(){
        return notificationId;
    }

    public String getServiceNo(){
        return serviceNo;
    }

    public String getType(){
        return type;
    }

    public String getUpdatedDate(){
        return updatedDate;
    }

    public void setCheckStatus(int checkStatus){
        this.checkStatus = checkStatus;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setIsRead(String isRead){
        this.isRead = isRead;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setNotificationId(String notificationId){
        this.notificationId = notificationId;
    }

    public void setServiceNo(String serviceNo){
        this.serviceNo = serviceNo;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setUpdatedDate(String updatedDate){
        this.updatedDate = updatedDate;
    }
}
