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

/**
 * Copies one value from each provider into the fragment's fields. Providers are read by declared
 * type, not by field name.
 */
public final class ConfigureDevicesFragmentInjector implements MembersInjector<ConfigureDevicesFragment> {
    private final Provider<AnalyticsTracker> appSettings;
    private final Provider<SnackbarHelper> preferences;
    private final Provider<Bus> bus;
    private final Provider<SpiceManager> spiceManager;
    private final Provider<BluetoothStatus> bleManager;
    private final Provider<WifiSetupPresenter> scanner;
    private final Provider<WifiJoiner> connector;
    private final Provider<SessionRepository> analytics;
    private final Provider<SpiceErrorHandler> deviceRepository;
    private final Provider<ApiRepository> configRepository;
    private final Provider<Deadline> deadline;
    private final Provider<WifiProvisioner> gattCallbacks;
    private final Provider<DeviceStateTracker> deviceStateTracker;
    private final Provider<BleAuthenticator> gattClient;
    private final Provider<ValueLookup> wifiRepository;

    public ConfigureDevicesFragmentInjector(Provider<AnalyticsTracker> appSettings, Provider<SnackbarHelper> preferences, Provider<Bus> bus, Provider<SpiceManager> spiceManager, Provider<BluetoothStatus> bleManager, Provider<WifiSetupPresenter> scanner, Provider<WifiJoiner> connector, Provider<SessionRepository> analytics, Provider<SpiceErrorHandler> deviceRepository, Provider<ApiRepository> configRepository, Provider<Deadline> deadline, Provider<WifiProvisioner> gattCallbacks, Provider<DeviceStateTracker> deviceStateTracker, Provider<BleAuthenticator> gattClient, Provider<ValueLookup> wifiRepository) {
        // These asserts run only with assertions enabled. Otherwise a null provider fails later,
        // in injectMembers.
        assert appSettings != null;
        this.appSettings = appSettings;
        assert preferences != null;
        this.preferences = preferences;
        assert bus != null;
        this.bus = bus;
        assert spiceManager != null;
        this.spiceManager = spiceManager;
        assert bleManager != null;
        this.bleManager = bleManager;
        assert scanner != null;
        this.scanner = scanner;
        assert connector != null;
        this.connector = connector;
        assert analytics != null;
        this.analytics = analytics;
        assert deviceRepository != null;
        this.deviceRepository = deviceRepository;
        assert configRepository != null;
        this.configRepository = configRepository;
        assert deadline != null;
        this.deadline = deadline;
        assert gattCallbacks != null;
        this.gattCallbacks = gattCallbacks;
        assert deviceStateTracker != null;
        this.deviceStateTracker = deviceStateTracker;
        assert gattClient != null;
        this.gattClient = gattClient;
        assert wifiRepository != null;
        this.wifiRepository = wifiRepository;
    }

    public static MembersInjector<ConfigureDevicesFragment> create(Provider<AnalyticsTracker> appSettings, Provider<SnackbarHelper> preferences, Provider<Bus> bus, Provider<SpiceManager> spiceManager, Provider<BluetoothStatus> bleManager, Provider<WifiSetupPresenter> scanner, Provider<WifiJoiner> connector, Provider<SessionRepository> analytics, Provider<SpiceErrorHandler> deviceRepository, Provider<ApiRepository> configRepository, Provider<Deadline> deadline, Provider<WifiProvisioner> gattCallbacks, Provider<DeviceStateTracker> deviceStateTracker, Provider<BleAuthenticator> gattClient, Provider<ValueLookup> wifiRepository) {
        return new ConfigureDevicesFragmentInjector(appSettings, preferences, bus, spiceManager, bleManager, scanner, connector, analytics, deviceRepository, configRepository, deadline, gattCallbacks, deviceStateTracker, gattClient, wifiRepository);
    }

    @Override
    public void injectMembers(ConfigureDevicesFragment instance) {
        // Rejects null before any provider is touched, so no get() runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // appSettings supplies the AnalyticsTracker and preferences supplies the
            // SnackbarHelper, whatever the field names suggest.
            instance.analyticsTracker = appSettings.get();
            instance.messenger = preferences.get();
            ((BaseFragment) instance).bus = bus.get();
            // Fields declared by the superclasses are filled through their own injectors before
            // this class's fields.
            SpiceFragmentInjector.injectSpiceManager(instance, spiceManager);
            BluetoothFragmentInjector.injectBluetoothAdapter(instance, bleManager);
            // scanner gives the WifiSetupPresenter and connector gives the WifiJoiner.
            instance.wifiSetupPresenter = scanner.get();
            instance.wifiJoiner = connector.get();
            // The analytics provider yields a SessionRepository, and deviceRepository below yields
            // the SpiceErrorHandler.
            instance.sessionRepository = analytics.get();
            // bus.get() is called a second time for this class's own bus, which hides the base one.
            // Both fields share an object only if this provider returns the same one each time.
            instance.bus = bus.get();
            // This uses the provider SpiceFragmentInjector already read, so spiceManager is
            // fetched once more for this class's field.
            instance.spiceManager = spiceManager.get();
            instance.errorHandler = deviceRepository.get();
            // configRepository gives the ApiRepository, gattCallbacks the WifiProvisioner,
            // gattClient the BleAuthenticator and wifiRepository the ValueLookup.
            instance.apiRepository = configRepository.get();
            instance.deadline = deadline.get();
            instance.wifiProvisioner = gattCallbacks.get();
            instance.deviceStateTracker = deviceStateTracker.get();
            instance.bleAuthenticator = gattClient.get();
            instance.valueLookup = wifiRepository.get();
        }
    }
}
