/*
 * Adapts the owning WifiProvisioner's distinctList into an Observable.Transformer for compose.
 * Each call casts the input to a raw Observable and returns distinctList's result unchanged.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.Observable;

final class DistinctListTransformer implements Observable.Transformer {
    private final WifiProvisioner owner;

    private DistinctListTransformer(WifiProvisioner manager) {
        owner = manager;
    }

    public static Observable.Transformer create(WifiProvisioner caller) {
        return new DistinctListTransformer(caller);
    }

    @Override
    public Object call(Object stringObservable) {
        return owner.distinctList((Observable) stringObservable);
    }
}
