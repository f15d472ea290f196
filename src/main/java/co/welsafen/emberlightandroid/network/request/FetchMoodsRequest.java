/*
 * Request object that lists the moods of one structure. The id given to the constructor becomes
 * the structure_id path segment.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.MoodApi;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;

public class FetchMoodsRequest extends BaseRetrofitRequest<MoodsResponse, MoodApi> {

    /**
     * A structure id, not a mood id.
     */
    private String key;

    public FetchMoodsRequest(String key) {
        super(MoodsResponse.class, MoodApi.class);
        this.key = key;
    }

    @Override
    public MoodsResponse loadDataFromNetwork() {
        return execute();
    }

    public MoodsResponse execute() {
        // Fetches the structure's moods through MoodApi. The reply is parsed as MoodsResponse.
        return getService().getMoods(key);
    }
}
