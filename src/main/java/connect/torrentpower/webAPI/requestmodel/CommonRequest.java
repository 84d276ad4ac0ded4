/*
 * Base request body holding lang, current_service_no, city, service_no and bill_lang.
 * FeedbackRequest, NotificationDeleteRequest, ReportTheftRequest, SubmitMeterReadingRequest and
 * SubscribeEnableRequest extend it. Gson serializes these inherited fields together with each
 * subclass's own fields.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subclass must not declare another field with one of these five serialized names, because Gson
 * rejects a class that maps two fields to the same JSON key by throwing IllegalArgumentException.
 */
public class CommonRequest {
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("current_service_no")
    @Expose
    private String currentServiceNo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("service_no")
    @Expose
    private String serviceNo;
    @SerializedName("bill_lang")
    @Expose
    private String bill_lang;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCurrentServiceNo() {
        return currentServiceNo;
    }

    public void setCurrentServiceNo(String currentServiceNo) {
        this.currentServiceNo = currentServiceNo;
    }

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

    public String getBill_lang() {
        return bill_lang;
    }

    public void setBill_lang(String bill_lang) {
        this.bill_lang = bill_lang;
    }
}
