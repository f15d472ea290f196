/*
 * Wraps ProfileApi.changePassword as a request object. The two strings are held until execute, and
 * the reply is parsed as ChangePasswordResponse, which carries BaseResponse's session fields.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.PasswordChange;
import co.welsafen.emberlightandroid.network.api.ProfileApi;
import co.welsafen.emberlightandroid.network.response.ChangePasswordResponse;

public class ChangePasswordRequest extends BaseRetrofitRequest<ChangePasswordResponse, ProfileApi> {
    private final String first;
    private final String second;

    public ChangePasswordRequest(String first, String second) {
        super(ChangePasswordResponse.class, ProfileApi.class);
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the same synchronous call as execute, and nothing is caught, so any failure from the
     * call reaches the caller.
     */
    @Override
    public ChangePasswordResponse loadDataFromNetwork() {
        return execute();
    }

    public ChangePasswordResponse execute() {
        // The two constructor strings go into PasswordChange in the order given and are sent
        // through changePassword.
        return getService().changePassword(new PasswordChange(first, second));
    }
}
