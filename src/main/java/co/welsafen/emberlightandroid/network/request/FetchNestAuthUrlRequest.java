/*
 * Request object for the parameterless Nest auth-URL call. It has no fields of its own, and
 * loadDataFromNetwork and execute issue the same GET.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.NestApi;
import co.welsafen.emberlightandroid.network.response.NestAuthorizationResponse;

/**
 * Takes no arguments. The getNestAuthUrl result is parsed into NestAuthorizationResponse.
 */
public class FetchNestAuthUrlRequest extends BaseRetrofitRequest<NestAuthorizationResponse, NestApi> {

    /**
     * Only the response and service types go to the base class.
     */
    public FetchNestAuthUrlRequest() {
        super(NestAuthorizationResponse.class, NestApi.class);
    }

    @Override
    public NestAuthorizationResponse loadDataFromNetwork() {
        return execute();
    }

    public NestAuthorizationResponse execute() {
        return getService().getNestAuthUrl();
    }
}
