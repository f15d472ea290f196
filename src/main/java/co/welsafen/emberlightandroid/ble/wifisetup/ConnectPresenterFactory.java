/*
 * Builds ConnectPresenter instances for Dagger. Each get or createInstance call constructs a new
 * presenter and fills its fields through the held MembersInjector, so every call returns a
 * distinct object.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConnectPresenterFactory
        implements Factory {
    private final MembersInjector<ConnectPresenter> injector;

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return createInstance();
    }

    public ConnectPresenterFactory(final MembersInjector<ConnectPresenter> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public ConnectPresenter createInstance() {
        // The package-private constructor is reachable here because the factory shares the
        // presenter's package.
        return MembersInjectors.<ConnectPresenter>injectMembers(injector, new ConnectPresenter());
    }

    public static Factory<ConnectPresenter> create(final MembersInjector<ConnectPresenter> injector) {
        return new ConnectPresenterFactory(injector);
    }
}
