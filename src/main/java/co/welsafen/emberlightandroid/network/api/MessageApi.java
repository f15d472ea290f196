/*
 * Retrofit interface whose one call posts an email to /user/forgotPassword and returns the raw
 * Response without body conversion.
 */
package co.welsafen.emberlightandroid.network.api;

import co.welsafen.emberlightandroid.network.EmailRequest;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface MessageApi {

	@POST("/user/forgotPassword")
	Response forgotPassword( @Body EmailRequest emailRequest );
}
