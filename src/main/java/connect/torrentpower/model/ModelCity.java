/*
 * Describes one city entry decoded by Gson from JSON with the keys auto_id, bill, city_id,
 * city_name, created_date and updated_date. Only the auto id is numeric; the city id and every
 * other value are Strings.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCity {

    /**
     * This is an Integer rather than an int, so it is null when auto_id is missing. Its name
     * starts with a capital letter, unlike the other fields, but Gson maps it by the annotation,
     * so the Java name does not affect parsing.
     */
    @SerializedName("auto_id")
    @Expose
    private Integer AutoId;
    @SerializedName("bill")
    @Expose
    private String bill;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;

    public Integer getAutoId() {
        return AutoId;
    }

    public String getBill() {
        return bill;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * No this. prefix is needed because the field AutoId and the parameter autoId differ in case,
     * so the assignment reaches the field.
     */
    public void setAutoId(Integer autoId) {
        AutoId = autoId;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
