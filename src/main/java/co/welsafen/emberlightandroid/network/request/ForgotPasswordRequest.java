/*
 * Request object that sends MessageApi.forgotPassword for one value and returns the raw Response
 * unparsed.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.EmailRequest;
import co.welsafen.emberlightandroid.network.api.MessageApi;
import retrofit.client.Response;

public class ForgotPasswordRequest extends BaseRetrofitRequest<Response, MessageApi> {

    /**
     * Sent as the only value of EmailRequest; nothing here checks it for null or format.
     */
    private String name;

    public ForgotPasswordRequest(String name) {
        super(Response.class, MessageApi.class);
        this.name = name;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        // The single name string is wrapped in an EmailRequest body and sent through MessageApi.
        return getService().forgotPassword(new EmailRequest(name));
    }
}
