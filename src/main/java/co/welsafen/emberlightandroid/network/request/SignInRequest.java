/*
 * Sign-in request object. Two credential strings are kept until execute, which posts them as a
 * LoginRequest and returns the session reply as BaseResponse.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.LoginRequest;
import co.welsafen.emberlightandroid.network.api.LoginApi;
import co.welsafen.emberlightandroid.network.response.BaseResponse;

public class SignInRequest extends BaseRetrofitRequest<BaseResponse, LoginApi> {
    private String first;
    private String second;

    public SignInRequest(String first, String second) {
        super(BaseResponse.class, LoginApi.class);
        // The fields hold the arguments swapped, and execute swaps them back. LoginRequest
        // therefore receives them in constructor order.
        this.first = second;
        this.second = first;
    }

    @Override
    public BaseResponse loadDataFromNetwork() {
        return execute();
    }

    /**
     * With new SignInRequest(a, b), first holds b and second holds a, so this builds
     * LoginRequest(a, b).
     */
    public BaseResponse execute() {
        return getService().login(new LoginRequest(second, first));
    }
}
