package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.AccountApi;
import retrofit.client.Response;

public class RenameRequest extends BaseRetrofitRequest<Response, AccountApi> {

    private final String token;
    private final String name;

    public RenameRequest(String token, String name) {
        super(Response.class, AccountApi.class);
        this.token = token;
        this.name = name;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        // Sends a single replace operation on "/name" through AccountApi. ChangeNameRequest sends
        // the same operation through DevicesApi.
        return getService().patchDevice(token, new PatchOperation[] { new PatchOperation("replace", "name", name)});
    }
}
