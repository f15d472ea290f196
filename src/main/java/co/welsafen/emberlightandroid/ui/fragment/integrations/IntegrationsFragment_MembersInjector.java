/*
 * Dagger members injector for IntegrationsFragment. It holds one provider per injected dependency
 * and writes each resolved value into the fragment in a fixed order.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the inherited analyticsTracker, messenger, bus and spice manager as well as this class's
 * own fields. All must be set before any click handler runs, since they read bus, iftttLauncher and
 * nestManager directly.
 */
public final class IntegrationsFragment_MembersInjector
    implements MembersInjector<IntegrationsFragment> {
  /**
   * Resolves the value written to the inherited analyticsTracker field.
   */
  private final Provider<AnalyticsTracker> presenterProvider;
  private final Provider<SnackbarHelper> messengerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<IftttLauncher> iftttLauncherProvider;
  private final Provider<NestIntegrationManager> nestManagerProvider;

  public IntegrationsFragment_MembersInjector(
      Provider<AnalyticsTracker> presenterProvider,
      Provider<SnackbarHelper> messengerProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<IftttLauncher> iftttLauncherProvider,
      Provider<NestIntegrationManager> nestManagerProvider) {
    // These asserts only check when Java assertions are enabled. Otherwise a null provider
    // surfaces later as a NullPointerException on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert messengerProvider != null;
    this.messengerProvider = messengerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert iftttLauncherProvider != null;
    this.iftttLauncherProvider = iftttLauncherProvider;
    assert nestManagerProvider != null;
    this.nestManagerProvider = nestManagerProvider;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<IntegrationsFragment> create(
      Provider<AnalyticsTracker> presenterProvider,
      Provider<SnackbarHelper> messengerProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<IftttLauncher> iftttLauncherProvider,
      Provider<NestIntegrationManager> nestManagerProvider) {
    return new IntegrationsFragment_MembersInjector(
        presenterProvider,
        messengerProvider,
        busProvider,
        spiceManagerProvider,
        iftttLauncherProvider,
        nestManagerProvider);
  }

  @Override
  public void injectMembers(IntegrationsFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are written first, then the spice manager, then this class's own
    // iftttLauncher and nestManager. Each provider is asked on every call, so sharing follows each
    // provider's scoping.
    instance.analyticsTracker = presenterProvider.get();
    instance.messenger = messengerProvider.get();
    instance.bus = busProvider.get();
    // Delegated to SpiceFragmentInjector, which receives the provider itself instead of a resolved
    // value.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    instance.iftttLauncher = iftttLauncherProvider.get();
    instance.nestManager = nestManagerProvider.get();
  }
}
