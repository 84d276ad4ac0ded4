/*
 * Holds a no-power complaint status as decoded by Gson. It has four text fields keyed AText,
 * IText, CText and RText, four matching Boolean flags, the service and complaint numbers, and two
 * latitude and longitude pairs. The fields are public and also have getters and setters, so code
 * may read them either way. It implements Serializable, so an instance can go through Java object
 * serialization, since String and Boolean are both serializable.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelCheckNoPowerStatus implements Serializable {
    /**
     * The four text fields pair by letter with the four flags below, and only the naming keeps
     * them in step; nothing checks that a flag and its text agree.
     */
    @SerializedName("AText")
    @Expose
    public String aText;
    @SerializedName("IText")
    @Expose
    public String iText;
    @SerializedName("CText")
    @Expose
    public String cText;
    @SerializedName("RText")
    @Expose
    public String rText;

    @SerializedName("serviceno")
    @Expose
    public String serviceno;

    @SerializedName("complainno")
    @Expose
    public String complainno;

    /**
     * These are Boolean wrappers, not boolean, so a missing or null JSON key leaves the field
     * null. Using it directly in a condition such as if (aFlag) unboxes it and throws
     * NullPointerException, so test with Boolean.TRUE.equals(aFlag).
     */
    @SerializedName("AFlag")
    @Expose
    public Boolean aFlag;
    @SerializedName("IFlag")
    @Expose
    public Boolean iFlag;
    @SerializedName("CFlag")
    @Expose
    public Boolean cFlag;
    @SerializedName("RFlag")
    @Expose
    public Boolean rFlag;
    /**
     * Coordinates arrive as strings, and turning them into numbers needs Double.parseDouble, which
     * throws on null or non-numeric text; for example, "23.02" parses to 23.02.
     */
    @SerializedName("SLat")
    @Expose
    public String sLat;
    @SerializedName("SLong")
    @Expose
    public String sLong;
    @SerializedName("FLat")
    @Expose
    public String fLat;
    @SerializedName("FLong")
    @Expose
    public String fLong;

    /**
     * Getter names keep the capital letter of the JSON key, so the field aFlag is read through
     * getAFlag.
     */
    public Boolean getAFlag() {
        return aFlag;
    }

    public void setAFlag(Boolean aFlag) {
        this.aFlag = aFlag;
    }

    public String getAText() {
        return aText;
    }

    public void setAText(String aText) {
        this.aText = aText;
    }

    public Boolean getCFlag() {
        return cFlag;
    }

    public void setCFlag(Boolean cFlag) {
        this.cFlag = cFlag;
    }

    public String getCText() {
        return cText;
    }

    public void setCText(String cText) {
        this.cText = cText;
    }

    public String getComplainno() {
        return complainno;
    }

    public void setComplainno(String complainno) {
        this.complainno = complainno;
    }

    public String getFLat() {
        return fLat;
    }

    public void setFLat(String fLat) {
        this.fLat = fLat;
    }

    public String getFLong() {
        return fLong;
    }

    public void setFLong(String fLong) {
        this.fLong = fLong;
    }

    public Boolean getIFlag() {
        return iFlag;
    }

    public void setIFlag(Boolean iFlag) {
        this.iFlag = iFlag;
    }

    public String getIText() {
        return iText;
    }

    public void setIText(String iText) {
        this.iText = iText;
    }

    public Boolean getRFlag() {
        return rFlag;
    }

    public void setRFlag(Boolean rFlag) {
        this.rFlag = rFlag;
    }

    public String getRText() {
        return rText;
    }

    public void setRText(String rText) {
        this.rText = rText;
    }

    public String getSLat() {
        return sLat;
    }

    public void setSLat(String sLat) {
        this.sLat = sLat;
    }

    public String getSLong() {
        return sLong;
    }

    public void setSLong(String sLong) {
        this.sLong = sLong;
    }

    public String getServiceno() {
        return serviceno;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }
}
