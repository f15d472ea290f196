/*
 * Gson target holding the single email field of a response; null when absent.
 */
package co.welsafen.emberlightandroid.network.response;

import com.google.gson.annotations.SerializedName;

public class EmailResponse {

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }
}
