/*
 * Request object that keeps one group id and issues GroupApi.deleteGroup with it.
 * loadDataFromNetwork simply forwards to execute.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.GroupApi;
import retrofit.client.Response;

/**
 * Deletes the given group through GroupApi. The result is the raw Response rather than a
 * parsed type.
 */
public class DeleteGroupRequest extends BaseRetrofitRequest<Response, GroupApi> {

    /**
     * Group id that goes into the delete path.
     */
    private String key;

    public DeleteGroupRequest(String key) {
        super(Response.class, GroupApi.class);
        this.key = key;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().deleteGroup(key);
    }
}
