/*
 * Request object that keeps one device id and issues DeviceApi.deleteDevice with it.
 * loadDataFromNetwork simply forwards to execute.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.DeviceApi;
import retrofit.client.Response;

/**
 * Deletes the given device through DeviceApi. It returns the raw Response with no parsed body.
 */
public class DeleteDeviceRequest extends BaseRetrofitRequest<Response, DeviceApi> {

    /**
     * Device id that goes into the delete path.
     */
    private String key;

    public DeleteDeviceRequest(String key) {
        super(Response.class, DeviceApi.class);
        this.key = key;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().deleteDevice(key);
    }
}
