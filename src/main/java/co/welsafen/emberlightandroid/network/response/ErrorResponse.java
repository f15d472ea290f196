/*
 * Gson-mapped error body exposing a status code and message; a missing statusCode reads as 0 and a
 * missing message as null.
 */
package co.welsafen.emberlightandroid.network.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("message")
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
