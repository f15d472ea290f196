/*
 * Request object that keeps one mood id and issues MoodApi.deleteMood with it. loadDataFromNetwork
 * simply forwards to execute.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.MoodApi;
import retrofit.client.Response;

/**
 * Deletes the given mood through MoodApi. It returns the raw Response with no parsed body.
 */
public class DeleteMoodRequest extends BaseRetrofitRequest<Response, MoodApi> {

    /**
     * Mood id that goes into the delete path.
     */
    private String key;

    public DeleteMoodRequest(String key) {
        super(Response.class, MoodApi.class);
        this.key = key;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().deleteMood(key);
    }
}
