/*
 * Fills ConnectPresenter's package-private collaborator fields from Dagger Providers. The raw
 * injectMembers(Object) casts and delegates to the typed overload, which asks each of the six
 * providers for a value and assigns it. The view, options and MAC address are not set here, so
 * their setters are still needed before start.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectPresenterMembersInjector implements MembersInjector {
    private final Provider<SpiceErrorHandler> errorCheckerProvider;
    private final Provider<Bus> busProvider;
    private final Provider<WifiProvisioner> connectorProvider;
    private final Provider<ApiRepository> storeProvider;
    private final Provider<BleAuthenticator> authenticatorProvider;
    private final Provider<SessionRepository> repositoryProvider;

    /**
     * The cast throws ClassCastException for anything that is not a ConnectPresenter. A null
     * argument passes the cast and reaches the null check in the typed overload.
     */
    @Override
    public void injectMembers(final Object object) {
        this.injectMembers((ConnectPresenter) object);
    }

    /**
     * The assertions reject null providers only when the runtime has assertions enabled. Otherwise
     * a null provider is stored and fails later in injectMembers with a NullPointerException.
     */
    public ConnectPresenterMembersInjector(final Provider<SpiceErrorHandler> errorCheckerProvider, final Provider<Bus> busProvider, final Provider<WifiProvisioner> connectorProvider, final Provider<ApiRepository> storeProvider, final Provider<BleAuthenticator> authenticatorProvider, final Provider<SessionRepository> repositoryProvider) {
        assert errorCheckerProvider != null;
        this.errorCheckerProvider = errorCheckerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert connectorProvider != null;
        this.connectorProvider = connectorProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert authenticatorProvider != null;
        this.authenticatorProvider = authenticatorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ConnectPresenter> create(final Provider<SpiceErrorHandler> errorCheckerProvider, final Provider<Bus> busProvider, final Provider<WifiProvisioner> connectorProvider, final Provider<ApiRepository> storeProvider, final Provider<BleAuthenticator> authenticatorProvider, final Provider<SessionRepository> repositoryProvider) {
        return new ConnectPresenterMembersInjector(errorCheckerProvider, busProvider, connectorProvider, storeProvider, authenticatorProvider, repositoryProvider);
    }

    /**
     * Each provider's get is called once per injection, so whether presenters share instances
     * depends on the providers themselves.
     */
    public void injectMembers(final ConnectPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignment follows a fixed order. A provider that throws leaves the earlier fields
            // set and the later ones null.
            instance.errorChecker = this.errorCheckerProvider.get();
            instance.bus = this.busProvider.get();
            instance.connector = this.connectorProvider.get();
            instance.store = this.storeProvider.get();
            instance.authenticator = this.authenticatorProvider.get();
            instance.repository = this.repositoryProvider.get();
        }
    }
}
