/*
 * Retrofit interface for the user's profile: refreshing the session token, changing the password
 * and fetching the user record, each a blocking call returning a Gson-converted type.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.PasswordChange;
import co.welsafen.emberlightandroid.network.RefreshTokenRequest;
import co.welsafen.emberlightandroid.network.response.ChangePasswordResponse;
import co.welsafen.emberlightandroid.network.response.EmailResponse;
import co.welsafen.emberlightandroid.network.response.RefreshSessionResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface ProfileApi {
	/**
	 * Posts the refresh token and reads the reply as RefreshSessionResponse.
	 */
	@POST("/user/token")
	RefreshSessionResponse refreshToken( @Body RefreshTokenRequest refreshRequest );

	/**
	 * Posts PasswordChange's old and new passwords as the JSON body.
	 */
	@POST("/user/changePassword")
	ChangePasswordResponse changePassword( @Body PasswordChange passwordChange );

	/**
	 * Sends no body; the request relies on the Authorization header AuthInterceptor adds when a
	 * session exists.
	 */
	@GET("/user")
	EmailResponse getUser();
}
