/*
 * Fills the six package-private collaborator fields of a BleDimmer from providers;
 * BleDimmerFactory creates the bare instance and runs this injector on it before handing it out.
 */
package co.welsafen.emberlightandroid.dimming;

import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.devicecontrol.DeviceCache;
import co.welsafen.emberlightandroid.devicecontrol.Listener;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSet;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BleDimmerMembersInjector implements MembersInjector<BleDimmer> {
  private final Provider<ApiRepository> lightApiProvider;

  private final Provider<WifiProvisioner> bleClientProvider;

  private final Provider<DeviceCache> scanCacheProvider;

  private final Provider<BleConnectionManager> bleAdvSourceProvider;

  private final Provider<SelectedIdSet> addressValidatorProvider;

  private final Provider<Listener> dimRecorderProvider;

  /**
   * Parameters are positional, and create forwards its arguments in this same order, so both
   * signatures change together; each assert runs only with assertions enabled, so without them a
   * null provider appears as a NullPointerException at injection time.
   */
  public BleDimmerMembersInjector(Provider<ApiRepository> lightApiProvider, Provider<WifiProvisioner> bleClientProvider, Provider<DeviceCache> scanCacheProvider, Provider<BleConnectionManager> bleAdvSourceProvider, Provider<SelectedIdSet> addressValidatorProvider, Provider<Listener> dimRecorderProvider) {    
    assert lightApiProvider != null;
    this.lightApiProvider = lightApiProvider;
    assert bleClientProvider != null;
    this.bleClientProvider = bleClientProvider;
    assert scanCacheProvider != null;
    this.scanCacheProvider = scanCacheProvider;
    assert bleAdvSourceProvider != null;
    this.bleAdvSourceProvider = bleAdvSourceProvider;
    assert addressValidatorProvider != null;
    this.addressValidatorProvider = addressValidatorProvider;
    assert dimRecorderProvider != null;
    this.dimRecorderProvider = dimRecorderProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<BleDimmer> create(Provider<ApiRepository> lightApiProvider, Provider<WifiProvisioner> bleClientProvider, Provider<DeviceCache> scanCacheProvider, Provider<BleConnectionManager> bleAdvSourceProvider, Provider<SelectedIdSet> addressValidatorProvider, Provider<Listener> dimRecorderProvider) {    
    return new BleDimmerMembersInjector(lightApiProvider, bleClientProvider, scanCacheProvider, bleAdvSourceProvider, addressValidatorProvider, dimRecorderProvider);
  }

  @Override
  public void injectMembers(BleDimmer instance) {    
    // Injecting into null throws at once rather than being skipped.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls every provider's get once and assigns lightApi, bleClient, scanCache,
    // bleAdvSource, addressValidator and dimRecorder in that order; whether two BleDimmers share a
    // collaborator depends on how each provider is scoped.
    instance.lightApi = lightApiProvider.get();    instance.bleClient = bleClientProvider.get();    instance.scanCache = scanCacheProvider.get();    instance.bleAdvSource = bleAdvSourceProvider.get();    instance.addressValidator = addressValidatorProvider.get();    instance.dimRecorder = dimRecorderProvider.get();  }
}
