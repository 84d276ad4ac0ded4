/*
 * Holds the Gson-mapped user profile returned at login: name, contact details, city, service
 * numbers and the linked services list, with created, updated and last-login times as strings.
 * Gson sets the fields by reflection from their SerializedName keys. Every getter returns its
 * field as is and every setter replaces it, with no validation or formatting.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelLogin {

    @SerializedName ("city")
    @Expose
    private String city;

    @SerializedName ("city_id")
    @Expose
    private String cityId;

    @SerializedName ("created_date")
    @Expose
    private String createdDate;

    @SerializedName ("email")
    @Expose
    private String email;

    @SerializedName ("is_email_verified")
    @Expose
    public int isEmailVerified;

    @SerializedName ("last_login")
    @Expose
    private String lastLogin;

    @SerializedName ("mobile")
    @Expose
    private String mobile;

    @SerializedName ("name")
    @Expose
    private String name;

    @SerializedName ("service_no")
    @Expose
    private String serviceNo;

    @SerializedName ("services")
    @Expose
    private List<ModelService> services = null;

    @SerializedName ("t_no")
    @Expose
    private String tNo;

    @SerializedName ("updated_date")
    @Expose
    private String updatedDate;

    @SerializedName ("whatsappno")
    @Expose
    private String whatsappno;

    public String getCity(){
        return city;
    }

    public String getCityId(){
        return cityId;
    }

    public String getCreatedDate(){
        return createdDate;
    }

    public String getEmail(){
        return email;
    }

    public int getIsEmailVerified(){
        return isEmailVerified;
    }

    public String getLastLogin(){
        return lastLogin;
    }

    public String getMobile(){
        return mobile;
    }

    public String getName(){
        return name;
    }

    public String getServiceNo(){
        return serviceNo;
    }

    public List<ModelService> getServices(){
        return services;
    }

    public String getTNo(){
        return tNo;
    }

    public String getUpdatedDate(){
        return updatedDate;
    }

    public String getWhatsappno(){
        return whatsappno;
    }

    public void setCity(String city){
        this.city = city;
    }

    public void setCityId(String cityId){
        this.cityId = cityId;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public void setIsEmailVerified(int isEmailVerified){
        this.isEmailVerified = isEmailVerified;
    }

    public void setLastLogin(String lastLogin){
        this.lastLogin = lastLogin;
    }

    public void setMobile(String mobile){
        this.mobile = mobile;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setServiceNo(String serviceNo){
        this.serviceNo = serviceNo;
    }

    public void setServices(List<ModelService> services){
        this.services = services;
    }

    public void setTNo(String tNo){
        this.tNo = tNo;
    }

    public void setUpdatedDate(String updatedDate){
        this.updatedDate = updatedDate;
    }

    public void setWhatsappno(String whatsappno){
        this.whatsappno = whatsappno;
    }
}
