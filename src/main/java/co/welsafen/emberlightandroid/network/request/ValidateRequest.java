package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.RegisterRequest;
import co.welsafen.emberlightandroid.network.api.VerificationApi;
import co.welsafen.emberlightandroid.network.response.LogoutResponse;

public class ValidateRequest extends BaseRetrofitRequest<LogoutResponse, VerificationApi> {
    private String first;
    private String second;

    public ValidateRequest(String first, String second) {
        super(LogoutResponse.class, VerificationApi.class);
        // The arguments are stored swapped, and execute swaps them back. RegisterRequest therefore
        // receives them in the order passed to the constructor.
        this.first = second;
        this.second = first;
    }

    @Override
    public LogoutResponse loadDataFromNetwork() {
        return execute();
    }

    public LogoutResponse execute() {
        return getService().register(new RegisterRequest(second, first));
    }
}
