/*
 * Carries four strings, device_id, appno, city and lang, as a Gson-mapped request body. Fields
 * stay null until their setters run, and with Gson's default settings a null field is left out of
 * the JSON rather than sent as null.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationDetailRequest {
    /**
     * Key and field share the spelling device_id, while LoginRequestModel maps the same key to a
     * field named deviceId.
     */
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("appno")
    @Expose
    private String appno;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("lang")
    @Expose
    private String lang;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getAppno() {
        return appno;
    }

    public void setAppno(String appno) {
        this.appno = appno;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
