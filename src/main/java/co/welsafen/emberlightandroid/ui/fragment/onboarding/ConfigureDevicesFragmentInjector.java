/*
 * Fills a ConfigureDevicesFragment's injected fields from fifteen providers held since
 * construction. injectMembers needs a non-null fragment. It reads each provider once per call,
 * with two exceptions: the bus and spice manager providers are each read twice. It starts with the
 * fields reached through BaseFragment and the spice and Bluetooth helpers, then sets the
 * fragment's own collaborators, such as the Wi-Fi provisioner, BLE authenticator, Deadline and
 * DeviceStateTracker. Nothing is cached between calls, so every injection asks the providers
 * again.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiJoiner;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiSetupPresenter;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigureDevicesFragmentInjector implements MembersInjector<ConfigureDevicesFragment> {
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<SnackbarHelper> snackbarHelper;
    private final Provider<Bus> bus;
    private final Provider<SpiceManager> spiceManager;
    private final Provider<BluetoothStatus> bluetoothStatus;
    private final Provider<WifiSetupPresenter> wifiSetupPresenter;
    private final Provider<WifiJoiner> wifiJoiner;
    private final Provider<SessionRepository> sessionRepository;
    private final Provider<SpiceErrorHandler> spiceErrorHandler;
    private final Provider<ApiRepository> apiRepository;
    private final Provider<Deadline> deadline;
    private final Provider<WifiProvisioner> wifiProvisioner;
    private final Provider<DeviceStateTracker> deviceStateTracker;
    private final Provider<BleAuthenticator> bleAuthenticator;
    private final Provider<ValueLookup> valueLookup;

    /**
     * Each assert checks one provider only when the JVM runs with assertions enabled. Without
     * them, a null provider is stored anyway and fails with a NullPointerException at its first
     * get() inside injectMembers.
     */
    public ConfigureDevicesFragmentInjector(Provider<AnalyticsTracker> analyticsTracker, Provider<SnackbarHelper> snackbarHelper, Provider<Bus> bus, Provider<SpiceManager> spiceManager, Provider<BluetoothStatus> bluetoothStatus, Provider<WifiSetupPresenter> wifiSetupPresenter, Provider<WifiJoiner> wifiJoiner, Provider<SessionRepository> sessionRepository, Provider<SpiceErrorHandler> spiceErrorHandler, Provider<ApiRepository> apiRepository, Provider<Deadline> deadline, Provider<WifiProvisioner> wifiProvisioner, Provider<DeviceStateTracker> deviceStateTracker, Provider<BleAuthenticator> bleAuthenticator, Provider<ValueLookup> valueLookup) {
        assert analyticsTracker != null;
        this.analyticsTracker = analyticsTracker;
        assert snackbarHelper != null;
        this.snackbarHelper = snackbarHelper;
        assert bus != null;
        this.bus = bus;
        assert spiceManager != null;
        this.spiceManager = spiceManager;
        assert bluetoothStatus != null;
        this.bluetoothStatus = bluetoothStatus;
        assert wifiSetupPresenter != null;
        this.wifiSetupPresenter = wifiSetupPresenter;
        assert wifiJoiner != null;
        this.wifiJoiner = wifiJoiner;
        assert sessionRepository != null;
        this.sessionRepository = sessionRepository;
        assert spiceErrorHandler != null;
        this.spiceErrorHandler = spiceErrorHandler;
        assert apiRepository != null;
        this.apiRepository = apiRepository;
        assert deadline != null;
        this.deadline = deadline;
        assert wifiProvisioner != null;
        this.wifiProvisioner = wifiProvisioner;
        assert deviceStateTracker != null;
        this.deviceStateTracker = deviceStateTracker;
        assert bleAuthenticator != null;
        this.bleAuthenticator = bleAuthenticator;
        assert valueLookup != null;
        this.valueLookup = valueLookup;
    }

    /**
     * Static factory taking the same fifteen providers in the same order as the constructor; it
     * returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<ConfigureDevicesFragment> create(Provider<AnalyticsTracker> analyticsTracker, Provider<SnackbarHelper> snackbarHelper, Provider<Bus> bus, Provider<SpiceManager> spiceManager, Provider<BluetoothStatus> bluetoothStatus, Provider<WifiSetupPresenter> wifiSetupPresenter, Provider<WifiJoiner> wifiJoiner, Provider<SessionRepository> sessionRepository, Provider<SpiceErrorHandler> spiceErrorHandler, Provider<ApiRepository> apiRepository, Provider<Deadline> deadline, Provider<WifiProvisioner> wifiProvisioner, Provider<DeviceStateTracker> deviceStateTracker, Provider<BleAuthenticator> bleAuthenticator, Provider<ValueLookup> valueLookup) {
        return new ConfigureDevicesFragmentInjector(analyticsTracker, snackbarHelper, bus, spiceManager, bluetoothStatus, wifiSetupPresenter, wifiJoiner, sessionRepository, spiceErrorHandler, apiRepository, deadline, wifiProvisioner, deviceStateTracker, bleAuthenticator, valueLookup);
    }

    @Override
    public void injectMembers(ConfigureDevicesFragment instance) {
        // A null fragment is rejected before any provider is read, so no field is left half-filled
        // on that path.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The bus write two lines down casts to BaseFragment, so it lands in that class's
            // field rather than in the fragment's own bus field set further below.
            instance.analyticsTracker = analyticsTracker.get();
            instance.messenger = snackbarHelper.get();
            ((BaseFragment) instance).bus = bus.get();
            // These helpers take the provider itself rather than a value and set the fields owned
            // by the spice and Bluetooth base types; the Bluetooth one is fed from the
            // BluetoothStatus provider.
            SpiceFragmentInjector.injectSpiceManager(instance, spiceManager);
            BluetoothFragmentInjector.injectBluetoothAdapter(instance, bluetoothStatus);
            instance.wifiSetupPresenter = wifiSetupPresenter.get();
            instance.wifiJoiner = wifiJoiner.get();
            instance.sessionRepository = sessionRepository.get();
            // bus.get() is called a second time for this class's own bus, which hides the base one.
            // Both fields share an object only if this provider returns the same one each time.
            instance.bus = bus.get();
            // The spice manager provider was already handed to the helper above. This second get()
            // fills the fragment's own field, and the two share one manager only if the provider
            // returns the same object.
            instance.spiceManager = spiceManager.get();
            instance.errorHandler = spiceErrorHandler.get();
            instance.apiRepository = apiRepository.get();
            // A Deadline's target time is 0 until start is called, so isExpired already returns
            // true and checkExpired already throws on a Deadline that was never started.
            instance.deadline = deadline.get();
            instance.wifiProvisioner = wifiProvisioner.get();
            // The tracker is empty when injected; the fragment must call addDevices before any
            // mark call, or that call throws IllegalStateException.
            instance.deviceStateTracker = deviceStateTracker.get();
            instance.bleAuthenticator = bleAuthenticator.get();
            instance.valueLookup = valueLookup.get();
        }
    }
}
