/*
 * Binds a JSON object whose "tutorialData" array becomes a list of TutorialData entries, each
 * carrying a title, short description and url as Strings. The fields are public and also have
 * getters and setters, so both routes reach the same values. A missing array leaves the list null.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelTutorials {

    @Expose
    @SerializedName("tutorialData")
    public List<TutorialData> tutorialData;

    public List<TutorialData> getTutorialData() {
        return tutorialData;
    }

    public void setTutorialData(List<TutorialData> tutorialData) {
        this.tutorialData = tutorialData;
    }

    /**
     * An inner class, not a static nested one, so creating one in code needs an enclosing
     * ModelTutorials instance, as in outer.new TutorialData().
     */
    public class TutorialData{
        @Expose
        @SerializedName("short_description")
        public String short_description;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("url")
        public String url;

        public String getShort_description() {
            return short_description;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
