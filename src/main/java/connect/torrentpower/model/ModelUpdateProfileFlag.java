/*
 * Carries a profile's email and mobile together with two Integer indicators read from "is_email"
 * and "is_mobile". The wrapper type means an absent key gives null rather than 0, so comparing
 * getIsEmail() against an int unboxes it and throws NullPointerException when it is null.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelUpdateProfileFlag {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("is_email")
    private Integer isEmail;
    @Expose
    @SerializedName("is_mobile")
    private Integer isMobile;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public String getEmail() {
        return email;
    }

    public Integer getIsEmail() {
        return isEmail;
    }

    public Integer getIsMobile() {
        return isMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsEmail(Integer isEmail) {
        this.isEmail = isEmail;
    }

    public void setIsMobile(Integer isMobile) {
        this.isMobile = isMobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
