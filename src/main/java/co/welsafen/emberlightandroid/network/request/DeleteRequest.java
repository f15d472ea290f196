package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.AccountApi;
import retrofit.client.Response;

/**
 * Deletes by the given key through AccountApi. It returns the raw Response with no parsed body.
 */
public class DeleteRequest extends BaseRetrofitRequest<Response, AccountApi> {

    private String key;

    public DeleteRequest(String key) {
        super(Response.class, AccountApi.class);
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
