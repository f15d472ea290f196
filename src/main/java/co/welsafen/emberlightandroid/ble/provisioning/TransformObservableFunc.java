package co.welsafen.emberlightandroid.ble.provisioning;

import rx.Observable;

final class TransformObservableFunc implements Observable.Transformer {
    private final WifiProvisioner owner;

    private TransformObservableFunc(WifiProvisioner manager) {
        owner = manager;
    }

    public static Observable.Transformer create(WifiProvisioner caller) {
        return new TransformObservableFunc(caller);
    }

    @Override
    public Object call(Object stringObservable) {
        return owner.distinctList((Observable) stringObservable);
    }
}
