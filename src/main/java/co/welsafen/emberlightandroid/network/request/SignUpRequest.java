/*
 * Registration request object. Two strings are kept until execute, which posts them as a
 * RegisterRequest and returns the reply as SignUpResponse.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.RegisterRequest;
import co.welsafen.emberlightandroid.network.api.RegistrationApi;
import co.welsafen.emberlightandroid.network.response.SignUpResponse;

public class SignUpRequest extends BaseRetrofitRequest<SignUpResponse, RegistrationApi> {
    private String first;
    private String second;

    public SignUpRequest(String first, String second) {
        super(SignUpResponse.class, RegistrationApi.class);
        // The arguments are stored swapped, and execute swaps them back. RegisterRequest therefore
        // receives them in the order passed to the constructor.
        this.first = second;
        this.second = first;
    }

    @Override
    public SignUpResponse loadDataFromNetwork() {
        return execute();
    }

    /**
     * With new SignUpRequest(a, b), first holds b and second holds a, so this builds
     * RegisterRequest(a, b).
     */
    public SignUpResponse execute() {
        return getService().register(new RegisterRequest(second, first));
    }
}
