/*
 * Pairs a city with a service number under the JSON keys city and service_no. It has no lang or
 * current_service_no field, so those keys never appear in its JSON.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckNoPowerComplaintRequest  {
    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("service_no")
    @Expose
    private String serviceNo;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }
}
