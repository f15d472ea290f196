/*
 * Request object that sends a stored key to ProfileApi.refreshToken. The reply comes back as
 * RefreshSessionResponse, which has BaseResponse's token fields.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.RefreshTokenRequest;
import co.welsafen.emberlightandroid.network.api.ProfileApi;
import co.welsafen.emberlightandroid.network.response.RefreshSessionResponse;

public class RefreshSessionRequest extends BaseRetrofitRequest<RefreshSessionResponse, ProfileApi> {

    /**
     * Held unchanged until execute and not validated here.
     */
    private String key;

    public RefreshSessionRequest(String key) {
        super(RefreshSessionResponse.class, ProfileApi.class);
        this.key = key;
    }

    @Override
    public RefreshSessionResponse loadDataFromNetwork() {
        return execute();
    }

    public RefreshSessionResponse execute() {
        // The key is wrapped in a RefreshTokenRequest body sent through refreshToken. The reply is
        // parsed as RefreshSessionResponse.
        return getService().refreshToken(new RefreshTokenRequest(key));
    }
}
