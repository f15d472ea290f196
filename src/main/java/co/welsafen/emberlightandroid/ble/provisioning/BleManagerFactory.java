package co.welsafen.emberlightandroid.ble.provisioning;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BleManagerFactory implements Factory<WifiProvisioner> {
    private final MembersInjector<WifiProvisioner> injector;

    public BleManagerFactory(MembersInjector<WifiProvisioner> instance) {
        assert instance != null;
        injector = instance;
    }

    @Override
    public WifiProvisioner get() {
        return MembersInjectors.injectMembers(injector, new WifiProvisioner());
    }

    public static Factory<WifiProvisioner> create(MembersInjector<WifiProvisioner> injector) {
        return new BleManagerFactory(injector);
    }
}
