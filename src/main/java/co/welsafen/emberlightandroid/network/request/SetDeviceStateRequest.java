/*
 * Request object that holds a device id and a DimState until execute posts them.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.api.DeviceApi;
import retrofit.client.Response;

/**
 * Sends the DimState to the DeviceApi update call. The result is the raw Retrofit Response, not a
 * parsed body.
 */
public class SetDeviceStateRequest extends BaseRetrofitRequest<Response, DeviceApi> {

    /**
     * Fills the device_id path segment of setDeviceState.
     */
    private String token;
    /**
     * Sent as the JSON body and held by reference, so edits made to it before execute are what
     * gets sent.
     */
    private DimState model;

    public SetDeviceStateRequest(String token, DimState model) {
        super(Response.class, DeviceApi.class);
        this.token = token;
        this.model = model;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().setDeviceState(token, model);
    }
}
