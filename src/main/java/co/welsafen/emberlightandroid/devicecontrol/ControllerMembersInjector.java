/*
 * Fills the nine collaborator fields of a BleDeviceManager, from its request queue and dimmer
 * dispatcher through to its listener, using Dagger providers. The constructor, or the static
 * create wrapper, keeps one provider per field. injectMembers then calls each provider's get once
 * per manager and writes the result straight into the matching field. Whether two managers share a
 * collaborator depends on what each provider returns, not on this class. ControllerFactory runs
 * this right after it constructs a manager, so the fields are set before any caller gets the
 * manager.
 */
package co.welsafen.emberlightandroid.devicecontrol;

import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.dimming.DimmerDispatcher;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills each BleDeviceManager field from the provider of its type.
 */
public final class ControllerMembersInjector implements MembersInjector<BleDeviceManager> {
    /**
     * There is one provider per injected field. Each is kept for the injector's lifetime and is
     * asked again on every injectMembers call.
     */
    private final Provider<RequestQueue> requestQueueProvider;
    private final Provider<DimmerDispatcher> dimmerDispatcherProvider;
    private final Provider<BleScanner> bleScannerProvider;
    private final Provider<BleAuthenticator> bleAuthenticatorProvider;
    private final Provider<BleConnectionManager> bleConnectionManagerProvider;
    private final Provider<DeviceCache> deviceCacheProvider;
    private final Provider<SelectedIdSet> selectedIdSetProvider;
    private final Provider<DeviceListCombiner> deviceListCombinerProvider;
    private final Provider<Listener> listenerProvider;

    /**
     * The null checks are Java assert statements, which run only when assertions are enabled.
     * Otherwise a null provider is stored and surfaces as a NullPointerException on the first
     * injection.
     */
    public ControllerMembersInjector(Provider<RequestQueue> requestQueueProvider, Provider<DimmerDispatcher> dimmerDispatcherProvider, Provider<BleScanner> bleScannerProvider, Provider<BleAuthenticator> bleAuthenticatorProvider, Provider<BleConnectionManager> bleConnectionManagerProvider, Provider<DeviceCache> deviceCacheProvider, Provider<SelectedIdSet> selectedIdSetProvider, Provider<DeviceListCombiner> deviceListCombinerProvider, Provider<Listener> listenerProvider) {
        assert requestQueueProvider != null;
        this.requestQueueProvider = requestQueueProvider;
        assert dimmerDispatcherProvider != null;
        this.dimmerDispatcherProvider = dimmerDispatcherProvider;
        assert bleScannerProvider != null;
        this.bleScannerProvider = bleScannerProvider;
        assert bleAuthenticatorProvider != null;
        this.bleAuthenticatorProvider = bleAuthenticatorProvider;
        assert bleConnectionManagerProvider != null;
        this.bleConnectionManagerProvider = bleConnectionManagerProvider;
        assert deviceCacheProvider != null;
        this.deviceCacheProvider = deviceCacheProvider;
        assert selectedIdSetProvider != null;
        this.selectedIdSetProvider = selectedIdSetProvider;
        assert deviceListCombinerProvider != null;
        this.deviceListCombinerProvider = deviceListCombinerProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public void injectMembers(BleDeviceManager instance) {
        // A null manager is refused with a descriptive NullPointerException before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned one by one. If a provider throws, the fields before it stay set
            // and the ones after it stay unset.
            instance.requestQueue = this.requestQueueProvider.get();
            instance.dimmerDispatcher = this.dimmerDispatcherProvider.get();
            instance.scanner = this.bleScannerProvider.get();
            instance.authenticator = this.bleAuthenticatorProvider.get();
            instance.connectionManager = this.bleConnectionManagerProvider.get();
            instance.deviceCache = this.deviceCacheProvider.get();
            instance.selectedIds = this.selectedIdSetProvider.get();
            instance.deviceListCombiner = this.deviceListCombinerProvider.get();
            instance.listener = this.listenerProvider.get();
        }
    }

    /**
     * Static wrapper over the constructor, taking the providers in the same order.
     */
    public static MembersInjector<BleDeviceManager> create(Provider<RequestQueue> requestQueueProvider, Provider<DimmerDispatcher> dimmerDispatcherProvider, Provider<BleScanner> bleScannerProvider, Provider<BleAuthenticator> bleAuthenticatorProvider, Provider<BleConnectionManager> bleConnectionManagerProvider, Provider<DeviceCache> deviceCacheProvider, Provider<SelectedIdSet> selectedIdSetProvider, Provider<DeviceListCombiner> deviceListCombinerProvider, Provider<Listener> listenerProvider) {
        return new ControllerMembersInjector(requestQueueProvider, dimmerDispatcherProvider, bleScannerProvider, bleAuthenticatorProvider, bleConnectionManagerProvider, deviceCacheProvider, selectedIdSetProvider, deviceListCombinerProvider, listenerProvider);
    }
}
