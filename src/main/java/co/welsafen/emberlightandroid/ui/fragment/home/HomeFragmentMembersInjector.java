/*
 * Fills a HomeFragment's dependency fields from fourteen Dagger providers given at construction.
 * The constructor and create only store the providers. injectMembers hands off to injectFragment,
 * which calls get() on the providers and writes the results into the fragment's package-visible
 * fields; whether get() returns a shared or a new object depends on each provider's scope. Two
 * values are passed through SpiceFragmentInjector and BluetoothFragmentInjector, and one provider
 * is handed over unresolved. Injection must finish before anything reads these fields, such as the
 * Home callbacks that use spiceErrorHandler, analyticsTracker, structureLoader and hideProgress.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.devicecontrol.BleDeviceManager;
import co.welsafen.emberlightandroid.devicecontrol.ModelFilter;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSet;
import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.wifisetup.ConnectPresenter;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Each field holds a provider, not a value, so the fragment receives objects at injection time
     * rather than when this injector is built.
     */
    private final Provider<AnalyticsTracker> preferenceStoreProvider;
    private final Provider<SnackbarHelper> sessionStoreProvider;
    private final Provider<Bus> busProvider;
    private final Provider<SpiceManager> spiceManagerProvider;
    private final Provider<BluetoothStatus> bleServiceProvider;
    private final Provider<SessionRepository> groupRepositoryProvider;
    private final Provider<SpiceErrorHandler> errorReporterProvider;
    private final Provider<CollectionUtils> deviceRepositoryProvider;
    private final Provider<BleDeviceManager> connectionManagerProvider;
    private final Provider<BleScanner> bleScannerProvider;
    private final Provider<ApiRepository> notificationHelperProvider;
    private final Provider<ConnectPresenter> bleRegistryProvider;
    private final Provider<ModelFilter> trackerProvider;
    private final Provider<SelectedIdSet> loggerProvider;

    /**
     * This is the entry point Dagger calls through the MembersInjector interface; it does the same
     * work as injectFragment, including the null check.
     */
    @Override
    public void injectMembers(HomeFragment instance) {
        injectFragment(instance);
    }

    public HomeFragmentMembersInjector(
        Provider<AnalyticsTracker> preferenceStoreProvider,
        Provider<SnackbarHelper> sessionStoreProvider,
        Provider<Bus> busProvider,
        Provider<SpiceManager> spiceManagerProvider,
        Provider<BluetoothStatus> bleServiceProvider,
        Provider<SessionRepository> groupRepositoryProvider,
        Provider<SpiceErrorHandler> errorReporterProvider,
        Provider<CollectionUtils> deviceRepositoryProvider,
        Provider<BleDeviceManager> connectionManagerProvider,
        Provider<BleScanner> bleScannerProvider,
        Provider<ApiRepository> notificationHelperProvider,
        Provider<ConnectPresenter> bleRegistryProvider,
        Provider<ModelFilter> trackerProvider,
        Provider<SelectedIdSet> loggerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when it is first used.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert bleServiceProvider != null;
    this.bleServiceProvider = bleServiceProvider;
    assert groupRepositoryProvider != null;
    this.groupRepositoryProvider = groupRepositoryProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
    assert bleScannerProvider != null;
    this.bleScannerProvider = bleScannerProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert bleRegistryProvider != null;
    this.bleRegistryProvider = bleRegistryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory that returns the injector typed as the interface. The parameters are passed on
   * in the same order, so callers must keep that order when a provider is added.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsTracker> preferenceStoreProvider,
      Provider<SnackbarHelper> sessionStoreProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<BluetoothStatus> bleServiceProvider,
      Provider<SessionRepository> groupRepositoryProvider,
      Provider<SpiceErrorHandler> errorReporterProvider,
      Provider<CollectionUtils> deviceRepositoryProvider,
      Provider<BleDeviceManager> connectionManagerProvider,
      Provider<BleScanner> bleScannerProvider,
      Provider<ApiRepository> notificationHelperProvider,
      Provider<ConnectPresenter> bleRegistryProvider,
      Provider<ModelFilter> trackerProvider,
      Provider<SelectedIdSet> loggerProvider) {
    return new HomeFragmentMembersInjector(
        preferenceStoreProvider,
        sessionStoreProvider,
        busProvider,
        spiceManagerProvider,
        bleServiceProvider,
        groupRepositoryProvider,
        errorReporterProvider,
        deviceRepositoryProvider,
        connectionManagerProvider,
        bleScannerProvider,
        notificationHelperProvider,
        bleRegistryProvider,
        trackerProvider,
        loggerProvider);
  }

  public void injectFragment(HomeFragment instance) {
    // The check is explicit because assertions may be off; a null fragment fails here with a clear
    // message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider's get() throws, the fragment is left partly
    // injected, with earlier fields set and later ones still null.
    instance.analyticsTracker = preferenceStoreProvider.get();
    instance.messenger = sessionStoreProvider.get();
    instance.bus = busProvider.get();
    // The spice manager provider is used twice: once here through SpiceFragmentInjector, and again
    // below with a direct get() for spiceManager2.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    // BluetoothStatus reaches the fragment through BluetoothFragmentInjector rather than through a
    // field set in this method.
    BluetoothFragmentInjector.injectBluetoothAdapter(instance, bleServiceProvider);
    instance.structureLoader = groupRepositoryProvider.get();
    // sessionStoreProvider is read a second time here. Whether snackbarHelper and messenger
    // end up as one instance depends on that provider's scope.
    instance.snackbarHelper = sessionStoreProvider.get();
    instance.spiceErrorHandler = errorReporterProvider.get();
    // This is a second get() on the spice manager provider; whether it returns the same instance
    // as the one passed above depends on that provider's scope.
    instance.spiceManager2 = spiceManagerProvider.get();
    instance.collectionUtils = deviceRepositoryProvider.get();
    instance.deviceController = connectionManagerProvider.get();
    instance.bleScanner = bleScannerProvider.get();
    instance.apiRepository = notificationHelperProvider.get();
    // The provider itself is injected, not an instance
    instance.removerProvider = bleRegistryProvider;
    instance.modelFilter = trackerProvider.get();
    instance.selectedIds = loggerProvider.get();
  }
}
