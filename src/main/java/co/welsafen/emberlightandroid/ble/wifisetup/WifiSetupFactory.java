/*
 * Dagger factory for WifiSetupPresenter. Every get or createInstance call creates a new presenter
 * and hands it to the MembersInjector, which fills its five collaborator fields before it is
 * returned.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WifiSetupFactory implements Factory {
    private final MembersInjector<WifiSetupPresenter> injector;

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return this.createInstance();
    }

    public WifiSetupFactory(final MembersInjector<WifiSetupPresenter> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public WifiSetupPresenter createInstance() {
        // Nothing is cached, so two calls yield two separate presenters.
        return MembersInjectors.<WifiSetupPresenter>injectMembers(injector, new WifiSetupPresenter());
    }

    public static Factory<WifiSetupPresenter> create(final MembersInjector<WifiSetupPresenter> injector) {
        return new WifiSetupFactory(injector);
    }
}
