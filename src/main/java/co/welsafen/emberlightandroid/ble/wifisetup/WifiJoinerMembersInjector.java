/*
 * Assigns WifiJoiner's three package-private collaborators from Dagger Providers. The untyped
 * injectMembers casts and forwards to the typed overload, which calls get once on each provider
 * and stores the result. A joiner can use connect only after this has run.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiJoinerMembersInjector implements MembersInjector {
    private final Provider<WifiProvisioner> connectorProvider;
    private final Provider<ApiRepository> storeProvider;
    private final Provider<SessionRepository> networkRepositoryProvider;

    @Override
    public void injectMembers(final Object object) {
        this.injectMembers((WifiJoiner) object);
    }

    /**
     * Null providers are caught only when assertions are enabled. Otherwise the failure shows up
     * as a NullPointerException on the first injection.
     */
    public WifiJoinerMembersInjector(final Provider<WifiProvisioner> connectorProvider, final Provider<ApiRepository> storeProvider, final Provider<SessionRepository> networkRepositoryProvider) {
        assert connectorProvider != null;
        this.connectorProvider = connectorProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert networkRepositoryProvider != null;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    public static MembersInjector<WifiJoiner> create(final Provider<WifiProvisioner> connectorProvider, final Provider<ApiRepository> storeProvider, final Provider<SessionRepository> networkRepositoryProvider) {
        return new WifiJoinerMembersInjector(connectorProvider, storeProvider, networkRepositoryProvider);
    }

    /**
     * A null instance is rejected before any provider is queried, so no provider is called for it.
     */
    public void injectMembers(final WifiJoiner instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.connector = this.connectorProvider.get();
            instance.store = this.storeProvider.get();
            instance.networkRepository = this.networkRepositoryProvider.get();
        }
    }
}
