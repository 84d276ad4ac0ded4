/*
 * Holds one general information page decoded by Gson: a numeric ID, a page name, page text, and an
 * is_on value kept as a String. The lower-case accessors getpagename and getpagetext, along with
 * the getIsOn and setIsOn pair, wrap their fields unchanged.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGeneralInfo {
    /**
     * This is a primitive int, so a missing ID key leaves it at 0 rather than null.
     */
    @SerializedName("ID")
    @Expose
    private int ID;

    @SerializedName("pagename")
    @Expose
    private String pagename;
    @SerializedName("pagetext")
    @Expose
    private String pagetext;

    /**
     * is_on is text, not a boolean, so callers must compare its content, and it is null when the
     * key is missing.
     */
    @SerializedName("is_on")
    @Expose
    private String is_on;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getpagename() {
        return pagename;
    }

    public void setpagename(String pagename) {
        this.pagename = pagename;
    }

    public String getpagetext() {
        return pagetext;
    }

    public void setpagetext(String pagetext) {
        this.pagetext = pagetext;
    }

    public String getIsOn() {
        return is_on;
    }

    public void setIsOn(String is_on) {
        this.is_on = is_on;
    }

}
