/*
 * Gson maps a location reply into this class: address, name, area, type, scheduled date and time,
 * and coordinates. All values are strings and read-only. Missing keys leave their fields null.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelLocation {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * sch_date and sch_time stay as raw text, so any formatting or parsing happens in the caller.
     */
    @SerializedName("sch_date")
    @Expose
    private String schDate;
    @SerializedName("sch_time")
    @Expose
    private String schTime;
    /**
     * Coordinates are strings and must be parsed before they can be used as numbers.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getType() {
        return type;
    }

    public String getSchDate() {
        return schDate;
    }

    public String getSchTime() {
        return schTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
