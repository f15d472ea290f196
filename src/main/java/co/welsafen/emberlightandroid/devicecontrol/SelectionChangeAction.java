/*
 * Action1 bound to one DimRequest. Whatever item it receives, it forwards to
 * BleDeviceManager.logHandledRequest along with that request, without a cast, so the request stays
 * attached to its result.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.dimming.DimRequest;

import rx.functions.Action1;

final class SelectionChangeAction implements Action1 {
    private final DimRequest selection;
    private final BleDeviceManager target;

    private SelectionChangeAction(BleDeviceManager target, DimRequest selection) {
        this.target = target;
        this.selection = selection;
    }

    public static Action1 create(BleDeviceManager target, DimRequest selection) {
        return new SelectionChangeAction(target, selection);
    }

    @Override
    public void call(Object o) {
        this.target.logHandledRequest(this.selection, o);
    }
}
