/*
 * Builds one "add" patch operation per device id and sends them all to the group named by target
 * in a single patchGroup call. The raw Response becomes the request's result.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.GroupApi;
import retrofit.client.Response;

/**
 * Adds each given device id to the target in a single patch call through GroupApi.
 */
public class AddDevicesRequest extends BaseRetrofitRequest<Response, GroupApi> {
    private final String target;
    private final String[] deviceIds;

    public AddDevicesRequest(String target, String[] deviceIds) {
        super(Response.class, GroupApi.class);
        this.target = target;
        this.deviceIds = deviceIds;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        final PatchOperation[] operations = new PatchOperation[deviceIds.length];
        for (int i = 0; i < deviceIds.length; i ++) {
            // Each id, for example "abc", becomes op "add" with path "/device_ids" and value
            // "abc"; an empty id array sends an empty list.
            operations[i] = new PatchOperation("add", "device_ids", deviceIds[i]);
        }
        return getService().patchGroup(target, operations);
    }
}
