package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.SnackbarHelper;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fragment fields. Each injectMembers call asks every provider again, so the
 * binding's scope decides whether instances are shared.
 */
public final class LandingPageMembersInjector implements MembersInjector<LandingPageFragment> {
  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<SnackbarHelper> preferencesProvider;

  private final Provider<Bus> busProvider;

  public LandingPageMembersInjector(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later, at
    // get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(LandingPageFragment instance) {
    // Fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = navigatorProvider.get();
    instance.messenger = preferencesProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<LandingPageFragment> create(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider) {
    return new LandingPageMembersInjector(navigatorProvider, preferencesProvider, busProvider);
  }
}
