/*
 * Func1 that runs first in the session chain of observeDevices. It casts each emission to
 * StructuresResponse and keeps only its first structure, which ModelIdMapper then turns into a
 * device list.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.model.StructureInfo;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class ResponseBodyMapper implements Func1 {
    private static final ResponseBodyMapper instance = new ResponseBodyMapper();

    private ResponseBodyMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public StructureInfo call(Object o) {
        return ((StructuresResponse)o).getFirstStructure();
    }
}
