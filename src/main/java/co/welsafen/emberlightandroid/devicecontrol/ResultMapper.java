/*
 * Func1 that hands each emitted DimRequest to BleDeviceManager.createHandler and emits whatever
 * that returns. The cast throws ClassCastException for any other item type.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.dimming.DimRequest;

import rx.functions.Func1;

final class ResultMapper implements Func1 {
    private final BleDeviceManager target;

    private ResultMapper(BleDeviceManager target) {
        this.target = target;
    }

    public static Func1 create(BleDeviceManager target) {
        return new ResultMapper(target);
    }

    @Override
    public Object call(Object o) {
        return this.target.createHandler((DimRequest)o);
    }
}
