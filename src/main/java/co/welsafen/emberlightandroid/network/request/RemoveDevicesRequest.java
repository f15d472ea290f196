/*
 * Builds one "remove" patch operation per device id, with no value, and sends them together in one
 * patchGroup call for the group given by token.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.GroupApi;
import retrofit.client.Response;

public class RemoveDevicesRequest extends BaseRetrofitRequest<Response, GroupApi> {
    private final String token;
    private final String[] deviceIds;

    public RemoveDevicesRequest(String token, String[] deviceIds) {
        super(Response.class, GroupApi.class);
        this.token = token;
        this.deviceIds = deviceIds;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        final PatchOperation[] operations = new PatchOperation[deviceIds.length];
        for (int i = 0; i < deviceIds.length; i ++) {
            // For id "abc" the path becomes "/device_ids/abc", addressing that single entry; an
            // empty id array sends an empty operation list.
            operations[i] = new PatchOperation("remove", "device_ids/" + deviceIds[i], null);
        }
        return getService().patchGroup(token, operations);
    }
}
