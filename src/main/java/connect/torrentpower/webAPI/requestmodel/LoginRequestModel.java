/*
 * Login request body of eight strings: service_no, city, password, token_id, version,
 * from_prev_version, device_id and phone_type. It does not extend CommonRequest and has no lang or
 * current_service_no, so the login JSON carries only these keys. Every value, including
 * from_prev_version, is a String, and Gson writes whatever text the caller set without conversion.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestModel {
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The password is held as an ordinary String in this object and written into the JSON as set.
     * This class does no hashing or encoding, so any such step has to happen before setPassword is
     * called.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("token_id")
    @Expose
    private String tokenId;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("from_prev_version")
    @Expose
    private String fromPrevVersion;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("phone_type")
    @Expose
    private String phoneType;

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFromPrevVersion() {
        return fromPrevVersion;
    }

    public void setFromPrevVersion(String fromPrevVersion) {
        this.fromPrevVersion = fromPrevVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}
