package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.MoodApi;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;

public class LookupRequest extends BaseRetrofitRequest<MoodsResponse, MoodApi> {

    private String key;

    public LookupRequest(String key) {
        super(MoodsResponse.class, MoodApi.class);
        this.key = key;
    }

    @Override
    public MoodsResponse loadDataFromNetwork() {
        return execute();
    }

    public MoodsResponse execute() {
        // Looks up by the given key through MoodApi. The reply is parsed as MoodsResponse.
        return getService().getMoods(key);
    }
}
