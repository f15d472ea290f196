package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.PasswordChange;
import co.welsafen.emberlightandroid.network.api.ProfileApi;
import co.welsafen.emberlightandroid.network.response.StatusResponse;

public class ChangePasswordRequest extends BaseRetrofitRequest<StatusResponse, ProfileApi> {
    private final String first;
    private final String second;

    public ChangePasswordRequest(String first, String second) {
        super(StatusResponse.class, ProfileApi.class);
        this.first = first;
        this.second = second;
    }

    @Override
    public StatusResponse loadDataFromNetwork() {
        return execute();
    }

    public StatusResponse execute() {
        // The two constructor strings go into PasswordChange in the order given and are sent
        // through changePassword.
        return getService().changePassword(new PasswordChange(first, second));
    }
}
