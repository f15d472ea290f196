/*
 * Fills LandingPageFragment's three injected fields: analytics tracker, messenger and bus. Build
 * it with create or the constructor, passing one Provider per dependency. Then call injectMembers
 * on a fragment before that fragment reads any of those fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SnackbarHelper;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingPageMembersInjector implements MembersInjector<LandingPageFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<Bus> busProvider;

  public LandingPageMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider) {
    // These asserts check only when the runtime enables assertions. Otherwise a null provider is
    // stored and fails later at get().
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * This calls get() once per provider on each injection. Whether fragments share one tracker,
   * helper or bus depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(LandingPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.messenger = snackbarHelperProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<LandingPageFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider) {
    // A static factory taking the same three providers, in the same order, as the constructor.
    return new LandingPageMembersInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider);
  }
}
