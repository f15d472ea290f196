/*
 * Dagger factory that, on every get, constructs a new WifiProvisioner and runs the stored members
 * injector over it. All ten dependencies are filled before the instance is returned, and no
 * instance is reused.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WifiProvisionerFactory implements Factory<WifiProvisioner> {
    private final MembersInjector<WifiProvisioner> injector;

    public WifiProvisionerFactory(MembersInjector<WifiProvisioner> instance) {
        assert instance != null;
        injector = instance;
    }

    @Override
    public WifiProvisioner get() {
        return MembersInjectors.injectMembers(injector, new WifiProvisioner());
    }

    public static Factory<WifiProvisioner> create(MembersInjector<WifiProvisioner> injector) {
        return new WifiProvisionerFactory(injector);
    }
}
