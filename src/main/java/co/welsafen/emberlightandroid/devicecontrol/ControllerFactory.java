/*
 * Dagger factory for BleDeviceManager: each get call creates a new manager and runs the stored
 * members injector on it before returning it.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ControllerFactory implements Factory {
    private final MembersInjector<BleDeviceManager> membersInjector;

    public ControllerFactory(MembersInjector<BleDeviceManager> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BleDeviceManager get() {
        // Construction and injection happen together here, so a caller never receives a manager
        // whose collaborator fields are still unset.
        return MembersInjectors.injectMembers(this.membersInjector, new BleDeviceManager());
    }

    public static Factory<BleDeviceManager> create(MembersInjector<BleDeviceManager> membersInjector) {
        return new ControllerFactory(membersInjector);
    }
}
