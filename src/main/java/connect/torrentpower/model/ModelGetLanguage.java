/*
 * Holds a Gson-mapped response envelope whose Result array lists language entries, each a code and
 * a language string, alongside a message, a boolean status, an integer status code and a token.
 * Gson writes the private fields from their SerializedName keys, and the getters and setters only
 * read and replace them.
 */
package connect.torrentpower.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelGetLanguage{
    /**
     * JSON keys match case-sensitively, so "Message" has to appear capitalised in the payload for
     * this field to be filled.
     */
    @SerializedName ("Message")
    @Expose
    private String Message;
    @SerializedName ("Result")
    @Expose
    private ArrayList<Result> Result;
    @SerializedName ("Status")
    @Expose
    private boolean Status;
    @SerializedName ("StatusCode")
    @Expose
    private int StatusCode;
    @SerializedName ("Token")
    @Expose
    private String Token;

    public String getMessage(){
        return Message;
    }

    public ArrayList<Result> getResult(){
        return Result;
    }

    public boolean getStatus(){
        return Status;
    }

    public int getStatusCode(){
        return StatusCode;
    }

    public String getToken(){
        return Token;
    }

    public void setMessage(String message){
        Message = message;
    }

    public void setResult(ArrayList<Result> result){
        Result = result;
    }

    public void setStatus(boolean status){
        Status = status;
    }

    public void setStatusCode(int statusCode){
        StatusCode = statusCode;
    }

    public void setToken(String token){
        Token = token;
    }

    public static class Result{
        @SerializedName ("code")
        @Expose
        private String code;
        @SerializedName ("language")
        @Expose
        private String language;

        public String getCode(){
            return code;
        }

        public String getLanguage(){
            return language;
        }

        public void setCode(String code){
            this.code = code;
        }

        public void setLanguage(String language){
            this.language = language;
        }
    }
}
