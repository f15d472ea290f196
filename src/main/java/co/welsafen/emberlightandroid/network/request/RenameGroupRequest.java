/*
 * Request object that patches one group's name with a single JSON Patch replace through
 * GroupApi.patchGroup, returning the raw Response.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.GroupApi;
import retrofit.client.Response;

public class RenameGroupRequest extends BaseRetrofitRequest<Response, GroupApi> {

    /**
     * Fills the group_id path segment of patchGroup.
     */
    private final String token;
    /**
     * New value carried by the replace operation.
     */
    private final String name;

    public RenameGroupRequest(String token, String name) {
        super(Response.class, GroupApi.class);
        this.token = token;
        this.name = name;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        // Sends the same replace operation on "/name" as RenameDeviceRequest, but through GroupApi.
        return getService().patchGroup(token, new PatchOperation[] { new PatchOperation("replace", "name", name)});
    }
}
