/*
 * Retrofit login endpoint that posts a LoginRequest body to /user/login; SignInRequest wraps this
 * call.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.LoginRequest;
import co.welsafen.emberlightandroid.network.response.BaseResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface LoginApi {
	/**
	 * The reply is parsed into BaseResponse.
	 */
	@POST("/user/login")
	BaseResponse login( @Body LoginRequest loginRequest );
}
