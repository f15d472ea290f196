/*
 * Rx map step that reduces a StructuresResponse to its structure id, so later steps see only the
 * id. The constructor is private and instance() always returns the one static object.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class MoodsStructureIdFunc implements Func1 {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    private static final MoodsStructureIdFunc INSTANCE = new MoodsStructureIdFunc();

    private MoodsStructureIdFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        // Yields only the structure id. A null response throws NullPointerException here.
        return ((StructuresResponse) response).getStructureId();
    }
}
