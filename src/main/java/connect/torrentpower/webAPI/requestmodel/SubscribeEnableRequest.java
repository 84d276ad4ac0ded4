/*
 * Extends CommonRequest with is_email and is_mobile, held as Strings rather than booleans, so a
 * value such as "1" or "true" is sent exactly as the caller set it.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribeEnableRequest extends  CommonRequest{
    @SerializedName("is_email")
    @Expose
    private String isEmail;
    @SerializedName("is_mobile")
    @Expose
    private String isMobile;

    public String getIsEmail() {
        return isEmail;
    }

    public void setIsEmail(String isEmail) {
        this.isEmail = isEmail;
    }

    public String getIsMobile() {
        return isMobile;
    }

    public void setIsMobile(String isMobile) {
        this.isMobile = isMobile;
    }
}
