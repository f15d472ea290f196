package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.DevicesApi;
import retrofit.client.Response;

public class ChangeNameRequest extends BaseRetrofitRequest<Response, DevicesApi> {

    private final String token;
    private final String name;

    public ChangeNameRequest(String token, String name) {
        super(Response.class, DevicesApi.class);
        this.token = token;
        this.name = name;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        // Sends the same replace operation on "/name" as RenameRequest, but through DevicesApi.
        return getService().patchGroup(token, new PatchOperation[] { new PatchOperation("replace", "name", name)});
    }
}
