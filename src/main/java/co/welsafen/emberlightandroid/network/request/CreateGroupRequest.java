/*
 * Group-creation request: two strings and an item array are held until execute, then posted as one
 * GroupRequest.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.GroupRequest;
import co.welsafen.emberlightandroid.network.api.GroupApi;
import co.welsafen.emberlightandroid.network.response.EmptyResponse;

public class CreateGroupRequest extends BaseRetrofitRequest<EmptyResponse, GroupApi> {
    private final String first;
    private final String second;
    /**
     * The array is stored by reference, not copied, so changes made before execute reach the
     * request body.
     */
    private final String[] items;

    public CreateGroupRequest(String first, String second, String[] items) {
        super(EmptyResponse.class, GroupApi.class);
        this.first = first;
        this.second = second;
        this.items = items;
    }

    /**
     * Makes the same call as execute, with no extra handling.
     */
    @Override
    public EmptyResponse loadDataFromNetwork() {
        return execute();
    }

    public EmptyResponse execute() {
        // Both strings and the item array are sent as one GroupRequest through the GroupApi
        // createGroup call. The body is parsed as EmptyResponse.
        return getService().createGroup(new GroupRequest(first, second, items));
    }
}
