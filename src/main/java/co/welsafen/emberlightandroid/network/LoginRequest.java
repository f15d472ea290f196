/*
 * Gson body pairing an email and password under keys email and password.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
	@SerializedName("email")
	public String email;

	@SerializedName("password")
	public String password;

	public LoginRequest( String email, String password ) {
		this.email = email;
		this.password = password;
	}
}
