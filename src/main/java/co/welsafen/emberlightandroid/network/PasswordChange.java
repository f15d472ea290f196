/*
 * Gson body for ProfileApi.changePassword, sending old and new passwords under camelCase keys,
 * unlike the snake_case keys elsewhere.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class PasswordChange {
	@SerializedName("oldPassword")
	private final String oldPassword;

	@SerializedName("newPassword")
	private final String newPassword;

	public PasswordChange( String oldPw, String newPw ) {
		this.oldPassword = oldPw;
		this.newPassword = newPw;
	}
}
