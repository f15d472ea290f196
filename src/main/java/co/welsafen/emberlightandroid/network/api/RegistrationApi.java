/*
 * Retrofit registration endpoint that posts a RegisterRequest body to /user/register;
 * SignUpRequest wraps this call.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.RegisterRequest;
import co.welsafen.emberlightandroid.network.response.SignUpResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface RegistrationApi {
	/**
	 * The registration reply is read as SignUpResponse.
	 */
	@POST("/user/register")
	SignUpResponse register( @Body RegisterRequest registerRequest );
}
