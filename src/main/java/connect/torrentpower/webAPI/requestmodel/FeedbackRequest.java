/*
 * Adds feedback and feedback_type to the five inherited CommonRequest keys, so one serialized
 * instance can hold up to seven JSON entries.
 */
package connect.torrentpower.webAPI.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackRequest extends CommonRequest {
    @SerializedName("feedback")
    @Expose
    private String feedback;
    /**
     * Stored as a String, so any type code is passed through unchecked.
     */
    @SerializedName("feedback_type")
    @Expose
    private String feedbackType;

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }
}
