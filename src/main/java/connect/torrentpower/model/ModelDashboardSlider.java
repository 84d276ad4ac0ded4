/*
 * Holds one dashboard slider entry decoded by Gson from the keys img_src, img_url and type. All
 * three are Strings stored as received, with no check on the URLs, and each is null when its key
 * is missing.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelDashboardSlider {
    @SerializedName("img_src")
    @Expose
    private String imgSrc;
    @SerializedName("img_url")
    @Expose
    private String imgUrl;
    @SerializedName("type")
    @Expose
    private String type;

    public String getImgSrc() {
        return imgSrc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
