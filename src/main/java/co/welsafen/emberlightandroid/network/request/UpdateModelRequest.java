package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.api.AccountApi;
import retrofit.client.Response;

/**
 * Sends the DimState to the AccountApi update call. The result is the raw Retrofit Response, not a
 * parsed body.
 */
public class UpdateModelRequest extends BaseRetrofitRequest<Response, AccountApi> {

    private String token;
    private DimState model;

    public UpdateModelRequest(String token, DimState model) {
        super(Response.class, AccountApi.class);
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
