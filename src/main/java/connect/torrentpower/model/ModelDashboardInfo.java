/*
 * Carries the dashboard summary decoded by Gson: the amount due, a nested ModelConsLoad object,
 * several Integer flags and a count, a pay-now colour, and four popup strings. Gson builds the
 * nested ModelConsLoad from the JSON object under consumptionvsload, using that class's own
 * annotations. The popup fields use underscore names in both the Java field and its accessors,
 * unlike the camelCase fields above them.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelDashboardInfo {

    @SerializedName("amt_due")
    @Expose
    private String amtDue;
    /**
     * This is null when the key is absent or null in the JSON, so callers must check it before
     * reading load or units from it.
     */
    @SerializedName("consumptionvsload")
    @Expose
    private ModelConsLoad consumptionvsload;
    /**
     * isupdatelogin, nopower_flag, notif_count and paynow_flag are Integer, not int, so a missing
     * key leaves them null. Comparing one with == 1 unboxes it and throws NullPointerException, so
     * check for null first or use Integer.valueOf(1).equals(flag).
     */
    @SerializedName("isupdatelogin")
    @Expose
    private Integer isupdatelogin;
    @SerializedName("nopower_flag")
    @Expose
    private Integer nopowerFlag;
    @SerializedName("notif_count")
    @Expose
    private Integer notifCount;
    /**
     * The colour arrives as a string and is stored without any check on its format.
     */
    @SerializedName("paynow_color")
    @Expose
    private String paynowColor;
    @SerializedName("paynow_flag")
    @Expose
    private Integer paynowFlag;
    /**
     * popup_type, popup_url, popup_link and popup_title are plain strings that stay null when
     * absent, and this class does not check that a URL or link comes with any popup type.
     */
    @SerializedName("popup_type")
    @Expose
    private String popup_type;

    @SerializedName("popup_url")
    @Expose
    private String popup_url;

    @SerializedName("popup_link")
    @Expose
    private String popup_link;

    @SerializedName("popup_title")
    @Expose
    private String popup_title;

    public String getAmtDue() {
        return amtDue;
    }

    public ModelConsLoad getConsumptionvsload() {
        return consumptionvsload;
    }

    public Integer getIsupdatelogin() {
        return isupdatelogin;
    }

    public Integer getNopowerFlag() {
        return nopowerFlag;
    }

    public Integer getNotifCount() {
        return notifCount;
    }

    public String getPaynowColor() {
        return paynowColor;
    }

    public Integer getPaynowFlag() {
        return paynowFlag;
    }

    public void setAmtDue(String amtDue) {
        this.amtDue = amtDue;
    }

    public void setConsumptionvsload(ModelConsLoad consumptionvsload) {
        this.consumptionvsload = consumptionvsload;
    }

    public void setIsupdatelogin(Integer isupdatelogin) {
        this.isupdatelogin = isupdatelogin;
    }

    public void setNopowerFlag(Integer nopowerFlag) {
        this.nopowerFlag = nopowerFlag;
    }

    public void setNotifCount(Integer notifCount) {
        this.notifCount = notifCount;
    }

    public void setPaynowColor(String paynowColor) {
        this.paynowColor = paynowColor;
    }

    public void setPaynowFlag(Integer paynowFlag) {
        this.paynowFlag = paynowFlag;
    }

    public String getPopup_type() {
        return popup_type;
    }

    public String getPopup_url() {
        return popup_url;
    }

    public void setPopup_type(String popup_type) {
        this.popup_type = popup_type;
    }

    public void setPopup_url(String popup_url) {
        this.popup_url = popup_url;
    }

    public String getPopup_link() {
        return popup_link;
    }

    public String getPopup_title() {
        return popup_title;
    }

    public void setPopup_link(String popup_link) {
        this.popup_link = popup_link;
    }

    public void setPopup_title(String popup_title) {
        this.popup_title = popup_title;
    }
}
