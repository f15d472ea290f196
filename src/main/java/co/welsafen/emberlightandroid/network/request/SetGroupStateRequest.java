/*
 * Request object that holds a group id and a DimState until execute posts them.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.network.api.GroupApi;
import retrofit.client.Response;

/**
 * Same as SetDeviceStateRequest except the update call goes through GroupApi. The raw Response is
 * returned unparsed.
 */
public class SetGroupStateRequest extends BaseRetrofitRequest<Response, GroupApi> {

    /**
     * Fills the group_id path segment of setGroupState.
     */
    private String token;
    /**
     * Sent as the JSON body and held by reference, so edits made to it before execute are what
     * gets sent.
     */
    private DimState model;

    public SetGroupStateRequest(String token, DimState model) {
        super(Response.class, GroupApi.class);
        this.token = token;
        this.model = model;
    }

    @Override
    public Response loadDataFromNetwork() {
        return execute();
    }

    public Response execute() {
        return getService().setGroupState(token, model);
    }
}
