/*
 * Dagger factory for DeviceCache. get builds a new cache, whose constructor creates an empty map
 * and change subject, then runs the members injector to set its bus before returning it.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceCacheFactory implements Factory {
    private final MembersInjector<DeviceCache> membersInjector;

    public DeviceCacheFactory(MembersInjector<DeviceCache> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public DeviceCache get() {
        return MembersInjectors.injectMembers(this.membersInjector, new DeviceCache());
    }

    public static Factory<DeviceCache> create(MembersInjector<DeviceCache> membersInjector) {
        return new DeviceCacheFactory(membersInjector);
    }
}
