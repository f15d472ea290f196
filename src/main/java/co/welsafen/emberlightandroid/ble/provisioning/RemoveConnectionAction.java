/*
 * Unsubscribe hook in createConnection that removes the device's entry from the manager's
 * connection map, so the next getConnection for that address builds a new connection instead of
 * reusing a finished one.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Action0;

final class RemoveConnectionAction implements Action0 {
    private final BleConnectionManager manager;
    private final String address;

    private RemoveConnectionAction(BleConnectionManager manager, String address) {
        this.manager = manager;
        this.address = address;
    }

    public static Action0 create(BleConnectionManager manager, String address) {
        return new RemoveConnectionAction(manager, address);
    }

    @Override
    public void call() {
        manager.removeConnection(address);
    }
}
