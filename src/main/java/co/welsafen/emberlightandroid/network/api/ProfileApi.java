package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.PasswordChange;
import co.welsafen.emberlightandroid.network.RefreshTokenRequest;
import co.welsafen.emberlightandroid.network.response.EmailResponse;
import co.welsafen.emberlightandroid.network.response.PingResponse;
import co.welsafen.emberlightandroid.network.response.StatusResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface ProfileApi {
	/**
	 * Posts the refresh token and reads the reply as PingResponse.
	 */
	@POST("/user/token")
	PingResponse refreshToken( @Body RefreshTokenRequest refreshRequest );

	@POST("/user/changePassword")
	StatusResponse changePassword( @Body PasswordChange passwordChange );

	/**
	 * Gson fills only the fields EmailResponse declares. Any other fields in the reply are
	 * dropped.
	 */
	@GET("/user")
	EmailResponse getUser();
}
