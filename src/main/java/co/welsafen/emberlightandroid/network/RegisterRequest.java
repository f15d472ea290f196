/*
 * Gson body with an email and password, with the same shape and keys as LoginRequest.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
	@SerializedName("email")
	public String email;

	@SerializedName("password")
	public String password;

	public RegisterRequest( String email, String password ) {
		this.email = email;
		this.password = password;
	}
}
