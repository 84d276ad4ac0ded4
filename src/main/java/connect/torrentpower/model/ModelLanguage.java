/*
 * Holds one Gson-mapped language entry: a numeric auto id plus a language id and display name as
 * strings, with plain getters and setters.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelLanguage {

    @SerializedName("auto_id")
    @Expose
    private Integer AutoId;

    @SerializedName("language_id")
    @Expose
    private String language_id;

    @SerializedName("language_name")
    @Expose
    private String languageName;

    public Integer getAutoId() {
        return AutoId;
    }

    public void setAutoId(Integer autoId) {
        AutoId = autoId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }
}
