/*
 * Retrofit endpoint that does a plain GET on /nest/auth-url with no parameters.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.response.NestAuthorizationResponse;

import retrofit.http.GET;

public interface NestApi {
	/**
	 * The reply is read into NestAuthorizationResponse.
	 */
	@GET("/nest/auth-url")
	NestAuthorizationResponse getNestAuthUrl();

}
