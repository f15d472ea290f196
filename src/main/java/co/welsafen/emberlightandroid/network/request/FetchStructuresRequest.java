/*
 * Request object for the structure list; loadDataFromNetwork and execute both issue the same GET
 * on the API root.
 */
package co.welsafen.emberlightandroid.network.request;

import co.welsafen.emberlightandroid.network.api.StructureApi;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

/**
 * Takes no arguments. The getStructures result is parsed as StructuresResponse.
 */
public class FetchStructuresRequest extends BaseRetrofitRequest<StructuresResponse, StructureApi> {

    /**
     * Passes only the response and service types, since there is no per-request state.
     */
    public FetchStructuresRequest() {
        super(StructuresResponse.class, StructureApi.class);
    }

    @Override
    public StructuresResponse loadDataFromNetwork() {
        return execute();
    }

    public StructuresResponse execute() {
        return getService().getStructures();
    }
}
