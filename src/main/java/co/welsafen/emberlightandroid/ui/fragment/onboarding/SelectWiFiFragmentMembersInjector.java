/*
 * Dagger members injector that fills a SelectWiFiFragment's fields from twelve providers.
 * Providers are stored at construction. injectMembers casts the target and delegates to
 * injectFields, which reads providers and assigns fragment fields on every call. The spice manager
 * and Bluetooth status are handed to shared fragment injector helpers as providers.
 * messengerProvider feeds two fields. The fragment's fields stay unset until injection has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectWiFiFragmentMembersInjector implements MembersInjector {
  /**
   * Provider names do not match their fields. This one fills analyticsTracker, and
   * messengerProvider fills both messenger and messageDisplayer.
   */
  private final Provider<AnalyticsTracker> presenterProvider;
  private final Provider<SnackbarHelper> messengerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<BluetoothStatus> mStatusProvider;
  private final Provider<WifiProvisioner> wifiProvisionerProvider;
  private final Provider<CollectionUtils> collectionUtilsProvider;
  /**
   * Supplies a ValueLookup that is stored in the fragment's deviceIdResolver field.
   */
  private final Provider<ValueLookup> deviceIdResolverProvider;
  private final Provider<SessionRepository> sessionRepositoryProvider;
  private final Provider<KeyboardHelper> keyboardHelperProvider;
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<BleAuthenticator> bleAuthenticatorProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SelectWiFiFragment) instance);
  }

  public SelectWiFiFragmentMembersInjector(
      Provider<AnalyticsTracker> presenterProvider, 
      Provider<SnackbarHelper> messengerProvider, 
      Provider<Bus> busProvider, 
      Provider<SpiceManager> spiceManagerProvider, 
      Provider<BluetoothStatus> mStatusProvider, 
      Provider<WifiProvisioner> wifiProvisionerProvider, 
      Provider<CollectionUtils> collectionUtilsProvider, 
      Provider<ValueLookup> deviceIdResolverProvider, 
      Provider<SessionRepository> sessionRepositoryProvider, 
      Provider<KeyboardHelper> keyboardHelperProvider, 
      Provider<ApiRepository> apiRepositoryProvider, 
      Provider<BleAuthenticator> bleAuthenticatorProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider is kept and
    // surfaces as a NullPointerException during injectFields.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert messengerProvider != null;
    this.messengerProvider = messengerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert mStatusProvider != null;
    this.mStatusProvider = mStatusProvider;
    assert wifiProvisionerProvider != null;
    this.wifiProvisionerProvider = wifiProvisionerProvider;
    assert collectionUtilsProvider != null;
    this.collectionUtilsProvider = collectionUtilsProvider;
    assert deviceIdResolverProvider != null;
    this.deviceIdResolverProvider = deviceIdResolverProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
    assert apiRepositoryProvider != null;
    this.apiRepositoryProvider = apiRepositoryProvider;
    assert bleAuthenticatorProvider != null;
    this.bleAuthenticatorProvider = bleAuthenticatorProvider;
  }

  /**
   * Static factory returning the typed interface; it has the same effect as the constructor.
   */
  public static MembersInjector<SelectWiFiFragment> create(
      Provider<AnalyticsTracker> presenterProvider, 
      Provider<SnackbarHelper> messengerProvider, 
      Provider<Bus> busProvider, 
      Provider<SpiceManager> spiceManagerProvider, 
      Provider<BluetoothStatus> mStatusProvider, 
      Provider<WifiProvisioner> wifiProvisionerProvider, 
      Provider<CollectionUtils> collectionUtilsProvider, 
      Provider<ValueLookup> deviceIdResolverProvider, 
      Provider<SessionRepository> sessionRepositoryProvider, 
      Provider<KeyboardHelper> keyboardHelperProvider, 
      Provider<ApiRepository> apiRepositoryProvider, 
      Provider<BleAuthenticator> bleAuthenticatorProvider) {
    return new SelectWiFiFragmentMembersInjector(
        presenterProvider, 
        messengerProvider, 
        busProvider, 
        spiceManagerProvider, 
        mStatusProvider, 
        wifiProvisionerProvider, 
        collectionUtilsProvider, 
        deviceIdResolverProvider, 
        sessionRepositoryProvider, 
        keyboardHelperProvider, 
        apiRepositoryProvider, 
        bleAuthenticatorProvider);
  }

  public void injectFields(SelectWiFiFragment instance) {
    // Rejects null before any provider is read, so no dependency is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs per injection, so sharing between fragments follows each provider's scoping,
    // not this class.
    instance.analyticsTracker = presenterProvider.get();
    instance.messenger = messengerProvider.get();
    instance.bus = busProvider.get();
    // The helpers receive the providers themselves, not values, and set the spice manager and
    // Bluetooth status their own way.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    BluetoothFragmentInjector.injectBluetoothAdapter(instance, mStatusProvider);
    instance.wifiProvisioner = wifiProvisionerProvider.get();
    // messengerProvider is read a second time here. With an unscoped provider this may be a
    // different SnackbarHelper from messenger; with a scoped one it is the same.
    instance.messageDisplayer = messengerProvider.get();
    instance.collectionUtils = collectionUtilsProvider.get();
    instance.deviceIdResolver = deviceIdResolverProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
    instance.apiRepository = apiRepositoryProvider.get();
    // Apart from messengerProvider, which is read twice, each provider read directly in this
    // method is read once per call.
    instance.bleAuthenticator = bleAuthenticatorProvider.get();
  }
}
