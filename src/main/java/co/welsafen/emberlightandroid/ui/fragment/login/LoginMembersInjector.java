package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.Scheduler;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider field names do not follow their types. The assignments in injectMembers show which
 * type ends up in which fragment field.
 */
public final class LoginMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<SnackbarHelper> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SpiceManager> spiceManagerProvider;

  private final Provider<LoginPrefs> presenterProvider;

  private final Provider<SessionRepository> settingsProvider;

  private final Provider<SpiceErrorHandler> analyticsProvider;

  private final Provider<InputLayoutHelper> authProvider;

  private final Provider<PasswordValidator> networkMonitorProvider;

  private final Provider<Scheduler> userRepositoryProvider;

  private final Provider<SessionManager> locationProvider;

  private final Provider<KeyboardHelper> accountProvider;

  /**
   * All twelve provider types differ. Passing arguments in the wrong order therefore fails to
   * compile instead of injecting the wrong object.
   */
  public LoginMembersInjector(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<LoginPrefs> presenterProvider,
      Provider<SessionRepository> settingsProvider,
      Provider<SpiceErrorHandler> analyticsProvider,
      Provider<InputLayoutHelper> authProvider,
      Provider<PasswordValidator> networkMonitorProvider,
      Provider<Scheduler> userRepositoryProvider,
      Provider<SessionManager> locationProvider,
      Provider<KeyboardHelper> accountProvider) {
    // These checks run only with assertions enabled. A null provider otherwise shows up as an NPE
    // in injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert networkMonitorProvider != null;
    this.networkMonitorProvider = networkMonitorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base fragment fields come first, in the same order as the other fragment
    // injectors.
    instance.analyticsTracker = navigatorProvider.get();
    instance.messenger = preferencesProvider.get();
    instance.bus = busProvider.get();
    // SpiceManager is set through SpiceFragmentInjector, not by a field write here.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    instance.loginPrefs = presenterProvider.get();
    instance.structureLoader = settingsProvider.get();
    instance.errorHandler = analyticsProvider.get();
    instance.inputLayoutHelper = authProvider.get();
    instance.passwordValidator = networkMonitorProvider.get();
    // emailValidator receives a Scheduler.
    instance.emailValidator = userRepositoryProvider.get();
    instance.sessionManager = locationProvider.get();
    instance.keyboardHelper = accountProvider.get();
  }

  /**
   * Passes the providers straight to the constructor in the same order. It adds no checks of its
   * own.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<LoginPrefs> presenterProvider,
      Provider<SessionRepository> settingsProvider,
      Provider<SpiceErrorHandler> analyticsProvider,
      Provider<InputLayoutHelper> authProvider,
      Provider<PasswordValidator> networkMonitorProvider,
      Provider<Scheduler> userRepositoryProvider,
      Provider<SessionManager> locationProvider,
      Provider<KeyboardHelper> accountProvider) {
    return new LoginMembersInjector(navigatorProvider, preferencesProvider, busProvider, spiceManagerProvider, presenterProvider, settingsProvider, analyticsProvider, authProvider, networkMonitorProvider, userRepositoryProvider, locationProvider, accountProvider);
  }
}
