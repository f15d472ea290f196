/*
 * Gson body for ProfileApi.refreshToken, holding one token under refresh_token.
 */
package co.welsafen.emberlightandroid.network;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {
	@SerializedName("refresh_token")
	private String refreshToken;

	public RefreshTokenRequest( String token ) {
		this.refreshToken = token;
	}
}
