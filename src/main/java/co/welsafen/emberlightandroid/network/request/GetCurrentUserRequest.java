/*
 * Fetches the current user through ProfileApi.getUser and returns it as an EmailResponse;
 * loadDataFromNetwork only delegates to execute, so execute also works when called directly.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.ProfileApi;
import co.welsafen.emberlightandroid.network.response.EmailResponse;

public class GetCurrentUserRequest extends BaseRetrofitRequest<EmailResponse,ProfileApi> {

    public GetCurrentUserRequest() {
        super(EmailResponse.class, ProfileApi.class);
    }

    @Override
    public EmailResponse loadDataFromNetwork() {
        return execute();
    }

    public EmailResponse execute() {
        return getService().getUser();
    }
}
