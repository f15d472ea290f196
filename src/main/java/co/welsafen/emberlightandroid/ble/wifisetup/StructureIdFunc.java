/*
 * Unwraps a StructuresResponse into the value of getStructureId, so later stages see only the id.
 * A null item throws NullPointerException, and an item of any other type throws
 * ClassCastException.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves every chain. It maps a StructuresResponse to its
 * structure id.
 */
final class StructureIdFunc implements Func1 {
    private static final StructureIdFunc INSTANCE = new StructureIdFunc();

    private StructureIdFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object param) {
        return ((StructuresResponse) param).getStructureId();
    }
}
