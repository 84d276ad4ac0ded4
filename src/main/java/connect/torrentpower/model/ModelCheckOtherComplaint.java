/*
 * Wraps a single accept value from a JSON response, which Gson maps from the key accept and leaves
 * null if the key is missing; the value is kept as a String, not a boolean.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCheckOtherComplaint
{
    @SerializedName("accept")
    @Expose
    private String accept;

    public String getAccept()
    {
        return accept;
    }

    public void setAccept(String accept)
    {
        this.accept = accept;
    }
}
