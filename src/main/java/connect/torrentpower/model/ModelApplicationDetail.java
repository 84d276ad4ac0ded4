/*
 * Holds one application's details as Gson decodes them from JSON, with each field filled from the
 * key named in its @SerializedName. Every scalar value, the date included, stays a String, so
 * callers must parse it themselves. The status list arrives as a JSON array whose objects each
 * become an Appstatusarray holding a single status string. The getters and setters only read and
 * write the fields.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelApplicationDetail {

    @SerializedName("appdate")
    @Expose
    private String appdate;
    @SerializedName("appno")
    @Expose
    private String appno;
    /**
     * Stays null, not empty, when the JSON has no appstatusarray key or the key is null, so a
     * caller that iterates it must check for null first.
     */
    @SerializedName("appstatusarray")
    @Expose
    private List<Appstatusarray> appstatusarray = null;
    @SerializedName("apptype")
    @Expose
    private String apptype;
    @SerializedName("infotext")
    @Expose
    private String infotext;
    @SerializedName("serviceno")
    @Expose
    private String serviceno;

    public String getAppdate() {
        return appdate;
    }

    public String getAppno() {
        return appno;
    }

    public List<Appstatusarray> getAppstatusarray() {
        return appstatusarray;
    }

    public String getApptype() {
        return apptype;
    }

    public String getInfotext() {
        return infotext;
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setAppdate(String appdate) {
        this.appdate = appdate;
    }

    public void setAppno(String appno) {
        this.appno = appno;
    }

    public void setAppstatusarray(List<Appstatusarray> appstatusarray) {
        this.appstatusarray = appstatusarray;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public void setInfotext(String infotext) {
        this.infotext = infotext;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }

    /**
     * This is a non-static inner class, so creating one with new from outside this class needs an
     * enclosing ModelApplicationDetail instance, as in detail.new Appstatusarray().
     */
    public class Appstatusarray {

        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
