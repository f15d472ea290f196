/*
 * Fills WifiSetupPresenter's package-private fields from five Dagger Providers: the value lookup
 * used to resolve device ids, the provisioner, the API repository, the BLE authenticator and the
 * session repository. The untyped override casts and delegates to the typed method, which queries
 * each provider once per call.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.ValueLookup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiSetupMembersInjector implements MembersInjector {
    /**
     * Its value goes into the presenter's wifiStore field, which connect uses through
     * resolveDeviceId.
     */
    private final Provider<ValueLookup> ssidStoreProvider;
    private final Provider<WifiProvisioner> connectorProvider;
    private final Provider<ApiRepository> storeProvider;
    private final Provider<BleAuthenticator> authenticatorProvider;
    private final Provider<SessionRepository> repositoryProvider;

    @Override
    public void injectMembers(final Object object) {
        this.injectMembers((WifiSetupPresenter) object);
    }

    /**
     * The assertions guard against null providers only when assertions are enabled. Without them a
     * null gets through, and injectMembers fails with a NullPointerException at the first get.
     */
    public WifiSetupMembersInjector(final Provider<ValueLookup> ssidStoreProvider, final Provider<WifiProvisioner> connectorProvider, final Provider<ApiRepository> storeProvider, final Provider<BleAuthenticator> authenticatorProvider, final Provider<SessionRepository> repositoryProvider) {
        assert ssidStoreProvider != null;
        this.ssidStoreProvider = ssidStoreProvider;
        assert connectorProvider != null;
        this.connectorProvider = connectorProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert authenticatorProvider != null;
        this.authenticatorProvider = authenticatorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<WifiSetupPresenter> create(final Provider<ValueLookup> ssidStoreProvider, final Provider<WifiProvisioner> connectorProvider, final Provider<ApiRepository> storeProvider, final Provider<BleAuthenticator> authenticatorProvider, final Provider<SessionRepository> repositoryProvider) {
        return new WifiSetupMembersInjector(ssidStoreProvider, connectorProvider, storeProvider, authenticatorProvider, repositoryProvider);
    }

    /**
     * A null target throws before any provider is called. For a non-null target, a provider that
     * throws partway leaves the earlier fields assigned and the later ones null.
     */
    public void injectMembers(final WifiSetupPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.wifiStore = this.ssidStoreProvider.get();
            instance.connector = this.connectorProvider.get();
            instance.store = this.storeProvider.get();
            instance.authenticator = this.authenticatorProvider.get();
            instance.repository = this.repositoryProvider.get();
        }
    }
}
