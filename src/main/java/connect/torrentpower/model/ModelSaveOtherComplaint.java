/*
 * Gson maps a reply carrying a single "type" string into this class; it stays null if the key is
 * missing.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelSaveOtherComplaint {
    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }
}
