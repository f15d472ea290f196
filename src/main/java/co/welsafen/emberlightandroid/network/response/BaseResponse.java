/*
 * Gson model of the session reply, with token, refresh token, user id and email each exposed
 * read-only through a getter.
 */
package co.welsafen.emberlightandroid.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The session the cloud answers login, register, token refresh and password change with; kept as
 * JSON by SessionManager.
 */
public class BaseResponse {

    @SerializedName("token")
    private String token;

    /**
     * Stays null if the reply lacks refresh_token, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("email")
    private String email;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
