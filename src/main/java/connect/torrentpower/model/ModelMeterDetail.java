/*
 * Holds a Gson-mapped meter detail response for one service number: a list of meter numbers, a
 * list of reason strings, and the registered email and mobile. Each list element is a small inner
 * class that wraps a single string, so callers read each value through getMeterno or getReason on
 * the item.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelMeterDetail {

    @SerializedName("metersdetail")
    @Expose
    private List<Metersdetail> metersdetail = null;
    @SerializedName("reasondetail")
    @Expose
    private List<Reasondetail> reasondetail = null;
    @SerializedName("regemail")
    @Expose
    private String regemail;
    @SerializedName("regmobile")
    @Expose
    private String regmobile;
    @SerializedName("serviceno")
    @Expose
    private String serviceno;

    public List<Metersdetail> getMetersdetail() {
        return metersdetail;
    }

    public void setMetersdetail(List<Metersdetail> metersdetail) {
        this.metersdetail = metersdetail;
    }

    public List<Reasondetail> getReasondetail() {
        return reasondetail;
    }

    public void setReasondetail(List<Reasondetail> reasondetail) {
        this.reasondetail = reasondetail;
    }

    public String getRegemail() {
        return regemail;
    }

    public void setRegemail(String regemail) {
        this.regemail = regemail;
    }

    public String getRegmobile() {
        return regmobile;
    }

    public void setRegmobile(String regmobile) {
        this.regmobile = regmobile;
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }
    /**
     * Inner class with one field read from "meterno"; it adds no logic beyond its getter and
     * setter.
     */
    public class Metersdetail {

        @SerializedName("meterno")
        @Expose
        private String meterno;

        public String getMeterno() {
            return meterno;
        }

        public void setMeterno(String meterno) {
            this.meterno = meterno;
        }

    }


    /**
     * Same shape as Metersdetail, but for the "reason" key.
     */
    public class Reasondetail {

        @SerializedName("reason")
        @Expose
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

    }
}
