package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.SnackbarHelper;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Besides the base fields, it sets loginPrefs. This must happen before onViewCreated, which calls
 * loginPrefs without a null check.
 */
public final class WelcomeScreenMembersInjector implements MembersInjector<WelcomeScreenFragment> {
  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<SnackbarHelper> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LoginPrefs> presenterProvider;

  public WelcomeScreenMembersInjector(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<LoginPrefs> presenterProvider) {
    // These checks run only with assertions enabled. A null provider otherwise fails in
    // injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // A null fragment is rejected before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = navigatorProvider.get();
    instance.messenger = preferencesProvider.get();
    instance.bus = busProvider.get();
    // loginPrefs must stay non-private in WelcomeScreenFragment for this write to compile.
    instance.loginPrefs = presenterProvider.get();
  }

  public static MembersInjector<WelcomeScreenFragment> create(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<LoginPrefs> presenterProvider) {
    return new WelcomeScreenMembersInjector(navigatorProvider, preferencesProvider, busProvider, presenterProvider);
  }
}
