/*
 * Standalone Gson body of nine strings: city, current_service_no, details, email, lang, location,
 * mobile, photo and service_no. Each field is set and read through a plain accessor pair with no
 * checks. It does not extend CommonRequest, so its JSON has no bill_lang key.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafetyConcernRequest {
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The photo is a plain String, so an image has to be turned into text before setPhoto; nothing
     * here checks its size or format.
     */
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * The Java field is serviceno but the key is service_no, so this body matches the other
     * classes on the wire even though its accessors are getServiceno and setServiceno.
     */
    @SerializedName("service_no")
    @Expose
    private String serviceno;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCurrentServiceNo() {
        return currentServiceNo;
    }

    public void setCurrentServiceNo(String currentServiceNo) {
        this.currentServiceNo = currentServiceNo;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }
}
