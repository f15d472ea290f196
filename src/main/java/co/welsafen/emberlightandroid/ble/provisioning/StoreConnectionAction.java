/*
 * Action1 bound to a WifiProvisioner and one DimState. Each connection it receives is passed,
 * together with that model, to owner.logConnectionObtained, so the side effect lives in the
 * provisioner.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleConnection;

import co.welsafen.emberlightandroid.model.DimState;
import rx.functions.Action1;

final class StoreConnectionAction implements Action1<RxBleConnection> {
    private final DimState model;
    private final WifiProvisioner owner;

    private StoreConnectionAction(WifiProvisioner manager, DimState deviceModel) {
        owner = manager;
        model = deviceModel;
    }

    public static Action1<RxBleConnection> create(WifiProvisioner ctx, DimState model) {
        return new StoreConnectionAction(ctx, model);
    }

    @Override
    public void call(RxBleConnection connection) {
        owner.logConnectionObtained(model, connection);
    }
}
