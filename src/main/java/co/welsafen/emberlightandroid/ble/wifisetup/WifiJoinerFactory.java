/*
 * Dagger factory for WifiJoiner. Each get or createInstance call constructs a new joiner through
 * its package-private constructor and injects the connector, store and session repository fields
 * before returning it.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WifiJoinerFactory implements Factory {
    private final MembersInjector<WifiJoiner> injector;

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return this.createInstance();
    }

    public WifiJoinerFactory(final MembersInjector<WifiJoiner> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public WifiJoiner createInstance() {
        return MembersInjectors.<WifiJoiner>injectMembers(injector, new WifiJoiner());
    }

    public static Factory<WifiJoiner> create(final MembersInjector<WifiJoiner> injector) {
        return new WifiJoinerFactory(injector);
    }
}
