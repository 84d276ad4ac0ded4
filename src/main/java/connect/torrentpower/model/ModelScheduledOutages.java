/*
 * Gson maps a scheduled-outage entry into this class: a file name and a file path, both strings.
 * Either one stays null when its key is absent.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelScheduledOutages {
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * Read as sent, with no checks on its form.
     */
    @SerializedName("filepath")
    @Expose
    private String filepath;

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }
}
