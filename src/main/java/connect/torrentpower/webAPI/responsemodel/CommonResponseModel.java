/*
 * Holds a JSON reply envelope that Gson fills through the SerializedName keys: a message, a status
 * flag and code, an optional token, page counts as text, and a list of result items of type T.
 */
package connect.torrentpower.webAPI.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * T is erased at runtime, so Gson builds Result items as T only when given the full parameterized
 * type, such as a TypeToken of this class with the item type; otherwise the items come back as
 * generic maps.
 */
public class CommonResponseModel<T> {
    public String getMessage() {
        return message;
    }

    public ArrayList<T> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<T> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Result")
    @Expose
    public ArrayList<T> result = null;
    @SerializedName("Status")
    @Expose
    public Boolean status;
    @SerializedName("StatusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * TotalPage and TotalPages are separate keys kept as strings, so callers must parse whichever
     * one is sent.
     */
    @SerializedName("TotalPage")
    @Expose
    private String totalPage;
    @SerializedName("TotalPages")
    @Expose
    private String totalPages;
}
