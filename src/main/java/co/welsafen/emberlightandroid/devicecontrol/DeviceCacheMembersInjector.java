/*
 * Sets the bus field of a DeviceCache from a Dagger provider, asking the provider once per
 * injectMembers call.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceCacheMembersInjector implements MembersInjector<DeviceCache> {
    private final Provider<Bus> busProvider;

    public DeviceCacheMembersInjector(Provider<Bus> busProvider) {
        // This assert runs only with assertions enabled, so a null provider may surface later,
        // inside injectMembers.
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public void injectMembers(DeviceCache instance) {
        // A null cache is rejected with a descriptive NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.bus = this.busProvider.get();
        }
    }

    public static MembersInjector<DeviceCache> create(Provider<Bus> busProvider) {
        return new DeviceCacheMembersInjector(busProvider);
    }
}
