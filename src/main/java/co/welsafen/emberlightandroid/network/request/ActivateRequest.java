package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.UserApi;
import retrofit.client.Response;

/**
 * Activates by the given key through UserApi. It returns the raw Response with no parsed body.
 */
public class ActivateRequest extends BaseRetrofitRequest<Response, UserApi> {

    private String key;

    public ActivateRequest(String key) {
        super(Response.class, UserApi.class);
        this.key = key;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().enableMood(key);
    }
}
