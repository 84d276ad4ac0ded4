/*
 * Carries a version check response decoded by Gson: a version string, a force-update marker, a
 * message, and the flag and title for a popup. Every field is a String, so callers compare text
 * rather than test booleans, and any missing key leaves its field null.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCheckVersion {
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * The force-update marker arrives as text, not a boolean, so a check must compare its content.
     * Call equals on the constant rather than on this value, so that a null field does not throw
     * NullPointerException.
     */
    @SerializedName("is_force_update")
    @Expose
    private String isForceUpdate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("showpopup")
    @Expose
    private String showpopup;
    @SerializedName("titlepopup")
    @Expose
    private String titlepopup;

    public String getVersion() {
        return version;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public String getShowpopup() {
        return showpopup;
    }

    public String getTitlepopup() {
        return titlepopup;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowpopup(String showpopup) {
        this.showpopup = showpopup;
    }

    public void setTitlepopup(String titlepopup) {
        this.titlepopup = titlepopup;
    }
}
