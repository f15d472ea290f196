package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.DeviceApi;
import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

public class ResolveRequest extends BaseRetrofitRequest<OfflineTokenResponse, DeviceApi> {

    private String key;

    public ResolveRequest(String key) {
        super(OfflineTokenResponse.class, DeviceApi.class);
        this.key = key;
    }

    @Override
    public OfflineTokenResponse loadDataFromNetwork() {
        return execute();
    }

    public OfflineTokenResponse execute() {
        // Resolves the given key through DeviceApi. The reply is parsed as OfflineTokenResponse.
        return getService().getOfflineKey(key);
    }
}
