/*
 * Maps a flat JSON reply about a request or payment onto Gson fields: request and payment document
 * numbers, a charge amount, a disable flag and a response message, with SerializedName giving the
 * exact lower-case and snake-case keys.
 */
package connect.torrentpower.webAPI.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponseModel {
    public Integer getCharges() {
        return charges;
    }

    public Integer getDisable() {
        return disable;
    }

    public String getPaymentDocNo() {
        return paymentDocNo;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setCharges(Integer charges) {
        this.charges = charges;
    }

    public void setDisable(Integer disable) {
        this.disable = disable;
    }

    public void setPaymentDocNo(String paymentDocNo) {
        this.paymentDocNo = paymentDocNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Integer, not int, so a reply without this key leaves it null rather than zero; callers must
     * check before unboxing.
     */
    @SerializedName("disable")
    @Expose
    private Integer disable;
    @SerializedName("charges")
    @Expose
    public Integer charges;
    @SerializedName("payment_doc_no")
    @Expose
    public String paymentDocNo;
    @SerializedName("requestno")
    @Expose
    public String requestNo;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;
}
