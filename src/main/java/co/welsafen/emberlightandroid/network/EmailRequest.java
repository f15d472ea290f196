/*
 * Gson body with one email field, sent by MessageApi.forgotPassword.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {
	@SerializedName("email")
	public String email;

	public EmailRequest( String email ) {
		this.email = email;
	}
}
