/*
 * Holds a Gson-mapped settings payload: a city list, a list of services, the last login text and a
 * set of string flags whose keys start with dis_, get_, is_ or disable_. Every flag stays as raw
 * text, so any test of its value happens in the code that reads this object. Gson writes the
 * private fields by reflection from the SerializedName keys. The getters and setters only pass
 * values through, and no method here reads two fields together.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelInfo {

    /**
     * The explicit null matches the default. When "citylist" is missing from the JSON, the getter
     * returns null rather than an empty list, so a caller that iterates it must guard against
     * null.
     */
    @SerializedName("citylist")
    @Expose
    private List<ModelCity> citylist = null;
    /**
     * The dis_ values are strings, not booleans. Whatever the payload sends, such as "1", "true"
     * or "Y", is stored verbatim, and its meaning depends on the comparison the reader makes.
     */
    @SerializedName("dis_comp_bill")
    @Expose
    private String disCompBill;
    @SerializedName("dis_comp_meter")
    @Expose
    private String disCompMeter;
    @SerializedName("dis_emp_verification")
    @Expose
    private String disEmpVerification;
    @SerializedName("dis_reqt_book_appntment")
    @Expose
    private String disReqtBookAppntment;
    @SerializedName("dis_reqt_meter_reading")
    @Expose
    private String disReqtMeterReading;
    @SerializedName("dis_reqt_statmnt_act")
    @Expose
    private String disReqtStatmntAct;
    @SerializedName("dis_sche_meter")
    @Expose
    private String disScheMeter;
    @SerializedName("dis_sche_outage")
    @Expose
    private String disScheOutage;
    /**
     * This field, like disable_rederessal, is_show_tutorial and is_show_calculator, keeps the JSON
     * key spelling as its Java name, so its accessors come out as getDis_reqt_video_call_appntment
     * and similar. Renaming the field would not change the JSON key, because SerializedName fixes
     * it.
     */
    @SerializedName("dis_reqt_video_call_appntment")
    @Expose
    private String dis_reqt_video_call_appntment;
    @SerializedName("disable_rederessal")
    @Expose
    private String disable_rederessal;
    /**
     * The get_*_call values are plain strings as well; this class does not start any call from
     * them.
     */
    @SerializedName("get_info_texts_call")
    @Expose
    private String getInfoTextsCall;
    @SerializedName("get_login_info_call")
    @Expose
    private String getLoginInfoCall;
    @SerializedName("get_slider_img_call")
    @Expose
    private String getSliderImgCall;
    /**
     * The notification switch is held as text, and an absent key leaves it null. A check such as
     * equals on this value should put the literal first to avoid a NullPointerException.
     */
    @SerializedName("is_notification_on")
    @Expose
    private String isNotificationOn;
    @SerializedName("is_show_tutorial")
    @Expose
    private String is_show_tutorial;
    @SerializedName("is_show_calculator")
    @Expose
    private String is_show_calculator;
    /**
     * The last login is kept as the server's text, with no date parsing here.
     */
    @SerializedName("last_login")
    @Expose
    private String lastLogin;
    /**
     * The same null-when-absent rule as citylist applies here. Gson builds each ModelService
     * element from one array item.
     */
    @SerializedName("services")
    @Expose
    private List<ModelService> services = null;

    public List<ModelCity> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<ModelCity> citylist) {
        this.citylist = citylist;
    }

    public String getDisCompBill() {
        return disCompBill;
    }

    public void setDisCompBill(String disCompBill) {
        this.disCompBill = disCompBill;
    }

    public String getDisCompMeter() {
        return disCompMeter;
    }

    public void setDisCompMeter(String disCompMeter) {
        this.disCompMeter = disCompMeter;
    }

    public String getDisEmpVerification() {
        return disEmpVerification;
    }

    public void setDisEmpVerification(String disEmpVerification) {
        this.disEmpVerification = disEmpVerification;
    }

    public String getDisReqtBookAppntment() {
        return disReqtBookAppntment;
    }

    public void setDisReqtBookAppntment(String disReqtBookAppntment) {
        this.disReqtBookAppntment = disReqtBookAppntment;
    }

    public String getDisReqtMeterReading() {
        return disReqtMeterReading;
    }

    public void setDisReqtMeterReading(String disReqtMeterReading) {
        this.disReqtMeterReading = disReqtMeterReading;
    }

    public String getDisReqtStatmntAct() {
        return disReqtStatmntAct;
    }

    public void setDisReqtStatmntAct(String disReqtStatmntAct) {
        this.disReqtStatmntAct = disReqtStatmntAct;
    }

    public String getDisScheMeter() {
        return disScheMeter;
    }

    public void setDisScheMeter(String disScheMeter) {
        this.disScheMeter = disScheMeter;
    }

    public String getDisScheOutage() {
        return disScheOutage;
    }

    public void setDisScheOutage(String disScheOutage) {
        this.disScheOutage = disScheOutage;
    }

    public String getDis_reqt_video_call_appntment() {
        return dis_reqt_video_call_appntment;
    }

    public void setDis_reqt_video_call_appntment(String dis_reqt_video_call_appntment) {
        this.dis_reqt_video_call_appntment = dis_reqt_video_call_appntment;
    }

    public String getDisable_rederessal() {
        return disable_rederessal;
    }

    public void setDisable_rederessal(String disable_rederessal) {
        this.disable_rederessal = disable_rederessal;
    }

    public String getGetInfoTextsCall() {
        return getInfoTextsCall;
    }

    public void setGetInfoTextsCall(String getInfoTextsCall) {
        this.getInfoTextsCall = getInfoTextsCall;
    }

    public String getGetLoginInfoCall() {
        return getLoginInfoCall;
    }

    public void setGetLoginInfoCall(String getLoginInfoCall) {
        this.getLoginInfoCall = getLoginInfoCall;
    }

    public String getGetSliderImgCall() {
        return getSliderImgCall;
    }

    public void setGetSliderImgCall(String getSliderImgCall) {
        this.getSliderImgCall = getSliderImgCall;
    }

    public String getIsNotificationOn() {
        return isNotificationOn;
    }

    public void setIsNotificationOn(String isNotificationOn) {
        this.isNotificationOn = isNotificationOn;
    }

    public String getIs_show_tutorial() {
        return is_show_tutorial;
    }

    public void setIs_show_tutorial(String is_show_tutorial) {
        this.is_show_tutorial = is_show_tutorial;
    }

    public String getIs_show_calculator() {
        return is_show_calculator;
    }

    public void setIs_show_calculator(String is_show_calculator) {
        this.is_show_calculator = is_show_calculator;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public List<ModelService> getServices() {
        return services;
    }

    public void setServices(List<ModelService> services) {
        this.services = services;
    }

}
