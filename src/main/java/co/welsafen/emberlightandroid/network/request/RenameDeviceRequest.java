/*
 * Request object that patches one device's name with a single JSON Patch replace through
 * DeviceApi.patchDevice, returning the raw Response.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.DeviceApi;
import retrofit.client.Response;

public class RenameDeviceRequest extends BaseRetrofitRequest<Response, DeviceApi> {

    /**
     * Fills the device_id path segment of patchDevice.
     */
    private final String token;
    /**
     * New value carried by the replace operation.
     */
    private final String name;

    public RenameDeviceRequest(String token, String name) {
        super(Response.class, DeviceApi.class);
        this.token = token;
        this.name = name;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        // Sends a single replace operation on "/name" through DeviceApi. RenameGroupRequest sends
        // the same operation through GroupApi.
        return getService().patchDevice(token, new PatchOperation[] { new PatchOperation("replace", "name", name)});
    }
}
