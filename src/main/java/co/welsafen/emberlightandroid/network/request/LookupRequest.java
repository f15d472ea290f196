package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.UserApi;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;

public class LookupRequest extends BaseRetrofitRequest<MoodsResponse, UserApi> {

    private String key;

    public LookupRequest(String key) {
        super(MoodsResponse.class, UserApi.class);
        this.key = key;
    }

    @Override
    public MoodsResponse loadDataFromNetwork() {
        return execute();
    }

    public MoodsResponse execute() {
        // Looks up by the given key through UserApi. The reply is parsed as MoodsResponse.
        return getService().getMoods(key);
    }
}
