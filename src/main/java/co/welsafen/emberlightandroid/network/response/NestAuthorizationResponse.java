/*
 * Holds the authorization URL from the response; Lombok generates its getter, equals, hashCode and
 * toString from that one field.
 */
package co.welsafen.emberlightandroid.network.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class NestAuthorizationResponse {

    @SerializedName("authorization_url")
    private String authorizationUrl;
}
