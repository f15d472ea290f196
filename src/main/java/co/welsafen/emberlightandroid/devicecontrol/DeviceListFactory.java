/*
 * Dagger factory that creates a new DeviceListCombiner on each get call.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceListFactory implements Factory {
    private final MembersInjector<DeviceListCombiner> membersInjector;

    public DeviceListFactory(MembersInjector<DeviceListCombiner> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DeviceListCombiner get() {
        // The no-argument constructor leaves devicesSource and scanner null. Injecting here sets
        // both, and observeDevices needs both in place.
        return MembersInjectors.injectMembers(this.membersInjector, new DeviceListCombiner());
    }

    public static Factory<DeviceListCombiner> create(MembersInjector<DeviceListCombiner> membersInjector) {
        return new DeviceListFactory(membersInjector);
    }
}
