package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.RefreshTokenRequest;
import co.welsafen.emberlightandroid.network.api.ProfileApi;
import co.welsafen.emberlightandroid.network.response.PingResponse;

public class RefreshSessionRequest extends BaseRetrofitRequest<PingResponse, ProfileApi> {

    private String key;

    public RefreshSessionRequest(String key) {
        super(PingResponse.class, ProfileApi.class);
        this.key = key;
    }

    @Override
    public PingResponse loadDataFromNetwork() {
        return execute();
    }

    public PingResponse execute() {
        // The key is wrapped in a RefreshTokenRequest body sent through refreshToken. The reply is
        // parsed as PingResponse.
        return getService().refreshToken(new RefreshTokenRequest(key));
    }
}
