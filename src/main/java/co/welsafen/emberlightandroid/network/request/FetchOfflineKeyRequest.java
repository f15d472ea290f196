/*
 * Request object that fetches the offline key of one device. The constructor's id becomes the
 * device_id path segment.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.DeviceApi;
import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;

public class FetchOfflineKeyRequest extends BaseRetrofitRequest<OfflineTokenResponse, DeviceApi> {

    private String key;

    public FetchOfflineKeyRequest(String key) {
        super(OfflineTokenResponse.class, DeviceApi.class);
        this.key = key;
    }

    /**
     * Forwards to execute, which makes the synchronous call.
     */
    @Override
    public OfflineTokenResponse loadDataFromNetwork() {
        return execute();
    }

    public OfflineTokenResponse execute() {
        // Fetches the offline key through DeviceApi. The reply is parsed as OfflineTokenResponse.
        return getService().getOfflineKey(key);
    }
}
