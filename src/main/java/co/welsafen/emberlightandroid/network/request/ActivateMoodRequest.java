/*
 * Request object that keeps one mood id and issues MoodApi.enableMood with it. loadDataFromNetwork
 * and execute make the same synchronous call.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.MoodApi;
import retrofit.client.Response;

/**
 * Activates the given mood through MoodApi. It returns the raw Response with no parsed body.
 */
public class ActivateMoodRequest extends BaseRetrofitRequest<Response, MoodApi> {

    /**
     * Mood id that goes into the enable path.
     */
    private String key;

    public ActivateMoodRequest(String key) {
        super(Response.class, MoodApi.class);
        this.key = key;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().enableMood(key);
    }
}
