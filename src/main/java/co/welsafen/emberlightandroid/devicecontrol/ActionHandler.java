/*
 * Adapts BleDeviceManager.logDequeued to an RxJava Action1. Each item is cast to DimRequest before
 * it is passed on, so any other item type throws ClassCastException.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.dimming.DimRequest;

import rx.functions.Action1;

final class ActionHandler implements Action1 {
    private final BleDeviceManager target;

    private ActionHandler(BleDeviceManager target) {
        this.target = target;
    }

    public static Action1 create(BleDeviceManager target) {
        return new ActionHandler(target);
    }

    @Override
    public void call(Object o) {
        this.target.logDequeued((DimRequest)o);
    }
}
