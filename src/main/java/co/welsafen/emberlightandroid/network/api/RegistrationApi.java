package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.RegisterRequest;
import co.welsafen.emberlightandroid.network.response.LogoutResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface RegistrationApi {
	/**
	 * The registration reply is read as LogoutResponse.
	 */
	@POST("/user/register")
	LogoutResponse register( @Body RegisterRequest registerRequest );
}
