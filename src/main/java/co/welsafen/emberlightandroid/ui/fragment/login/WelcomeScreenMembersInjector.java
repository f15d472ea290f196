/*
 * Fills WelcomeScreenFragment's four injected fields from four Providers, given through the
 * constructor or create. injectMembers rejects null. It then sets the tracker, messenger and bus,
 * then loginPrefs, with a fresh get() from each provider, so sharing across fragments depends on
 * binding scope.
 */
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
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * This is the one provider beyond the three base fields, and its value is what onViewCreated
   * calls markWelcomeShown on.
   */
  private final Provider<LoginPrefs> loginPrefsProvider;

  public WelcomeScreenMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider,
      Provider<LoginPrefs> loginPrefsProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails at the first injectMembers.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert loginPrefsProvider != null;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With unscoped bindings, each injected fragment receives its own tracker, helper and bus.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.messenger = snackbarHelperProvider.get();
    instance.bus = busProvider.get();
    // loginPrefs must stay non-private in WelcomeScreenFragment for this write to compile.
    instance.loginPrefs = loginPrefsProvider.get();
  }

  /**
   * A static factory that forwards its four providers, in the same order, to the constructor.
   */
  public static MembersInjector<WelcomeScreenFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider,
      Provider<LoginPrefs> loginPrefsProvider) {
    return new WelcomeScreenMembersInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider, loginPrefsProvider);
  }
}
