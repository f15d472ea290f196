/*
 * Carries a nonce and an offline key parsed by Gson, with Lombok supplying getters plus
 * value-based equals, hashCode and toString over both.
 */
package co.welsafen.emberlightandroid.network.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OfflineTokenResponse {

    @SerializedName("nonce")
    private String nonce;


    @SerializedName("offline_key")
    private String offlineKey;
}
