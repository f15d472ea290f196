/*
 * Dagger members injector that fills a ScanFragment's fields from eight providers. The constructor
 * or create stores the providers. injectMembers casts the target and passes it to injectFields,
 * which pulls a value from each provider on every call and assigns it. The spice manager and
 * Bluetooth status go through shared fragment injector helpers that receive the provider itself
 * instead of a value. The fragment's fields stay unset until injection has run.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.devicecontrol.DeviceListCombiner;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanFragmentMembersInjector implements MembersInjector {
  /**
   * Provider names do not match the fields they fill. This one supplies analyticsTracker, and
   * messengerProvider supplies messenger.
   */
  private final Provider<AnalyticsTracker> presenterProvider;
  private final Provider<SnackbarHelper> messengerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<BluetoothStatus> mStatusProvider;
  private final Provider<BleScanner> bleScannerProvider;
  /**
   * Supplies the fragment's listFilter, typed as CollectionUtils.
   */
  private final Provider<CollectionUtils> listFilterProvider;
  /**
   * Supplies the fragment's provisionedSource, typed as DeviceListCombiner.
   */
  private final Provider<DeviceListCombiner> provisionedSourceProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((ScanFragment) instance);
  }

  public ScanFragmentMembersInjector(
      Provider<AnalyticsTracker> presenterProvider, 
      Provider<SnackbarHelper> messengerProvider, 
      Provider<Bus> busProvider, 
      Provider<SpiceManager> spiceManagerProvider, 
      Provider<BluetoothStatus> mStatusProvider, 
      Provider<BleScanner> bleScannerProvider, 
      Provider<CollectionUtils> listFilterProvider, 
      Provider<DeviceListCombiner> provisionedSourceProvider) {
    // assert checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later with NullPointerException when injectFields calls it.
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
    assert bleScannerProvider != null;
    this.bleScannerProvider = bleScannerProvider;
    assert listFilterProvider != null;
    this.listFilterProvider = listFilterProvider;
    assert provisionedSourceProvider != null;
    this.provisionedSourceProvider = provisionedSourceProvider;
  }

  /**
   * Static factory returning the typed interface; it has the same effect as calling the
   * constructor.
   */
  public static MembersInjector<ScanFragment> create(
      Provider<AnalyticsTracker> presenterProvider, 
      Provider<SnackbarHelper> messengerProvider, 
      Provider<Bus> busProvider, 
      Provider<SpiceManager> spiceManagerProvider, 
      Provider<BluetoothStatus> mStatusProvider, 
      Provider<BleScanner> bleScannerProvider, 
      Provider<CollectionUtils> listFilterProvider, 
      Provider<DeviceListCombiner> provisionedSourceProvider) {
    return new ScanFragmentMembersInjector(
        presenterProvider, 
        messengerProvider, 
        busProvider, 
        spiceManagerProvider, 
        mStatusProvider, 
        bleScannerProvider, 
        listFilterProvider, 
        provisionedSourceProvider);
  }

  public void injectFields(ScanFragment instance) {
    // Fails fast on null, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share an instance or each get a new one
    // depends on how each provider is scoped.
    instance.analyticsTracker = presenterProvider.get();
    instance.messenger = messengerProvider.get();
    instance.bus = busProvider.get();
    // These two helpers receive the provider, not a value, and decide themselves how the
    // fragment's spice manager and Bluetooth status are set.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    BluetoothFragmentInjector.injectBluetoothAdapter(instance, mStatusProvider);
    // The remaining three fields are each read from their provider exactly once per call.
    instance.bleScanner = bleScannerProvider.get();
    instance.listFilter = listFilterProvider.get();
    instance.provisionedSource = provisionedSourceProvider.get();
  }
}
