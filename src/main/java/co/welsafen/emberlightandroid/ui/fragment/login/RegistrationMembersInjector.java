package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.EmailValidator;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RegistrationFragment. Two fragment fields each take a second object from the Bus and
 * SnackbarHelper providers.
 */
public final class RegistrationMembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<AnalyticsTracker> navigatorProvider;

  private final Provider<SnackbarHelper> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SpiceManager> spiceManagerProvider;

  private final Provider<InputLayoutHelper> authProvider;

  private final Provider<PasswordValidator> networkMonitorProvider;

  private final Provider<EmailValidator> userRepositoryProvider;

  private final Provider<KeyboardHelper> accountProvider;

  private final Provider<ErrorParser> registrationValidatorProvider;

  private final Provider<SessionManager> locationProvider;

  /**
   * All ten provider types differ, so passing arguments in the wrong order fails to compile.
   */
  public RegistrationMembersInjector(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<InputLayoutHelper> authProvider,
      Provider<PasswordValidator> networkMonitorProvider,
      Provider<EmailValidator> userRepositoryProvider,
      Provider<KeyboardHelper> accountProvider,
      Provider<ErrorParser> registrationValidatorProvider,
      Provider<SessionManager> locationProvider) {
    // These checks run only with assertions enabled. A null provider otherwise fails in
    // injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert networkMonitorProvider != null;
    this.networkMonitorProvider = networkMonitorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert registrationValidatorProvider != null;
    this.registrationValidatorProvider = registrationValidatorProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // A null fragment is rejected before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = navigatorProvider.get();
    instance.messenger = preferencesProvider.get();
    ((BaseFragment) instance).bus = busProvider.get();
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    instance.inputLayoutHelper = authProvider.get();
    instance.passwordValidator = networkMonitorProvider.get();
    // emailValidator receives an EmailValidator, as in LoginMembersInjector.
    instance.emailValidator = userRepositoryProvider.get();
    instance.keyboardHelper = accountProvider.get();
    // This asks busProvider a second time, for the fragment's own bus, which hides the base one.
    // Both hold the same object only if the Bus binding is scoped.
    instance.bus = busProvider.get();
    instance.errorParser = registrationValidatorProvider.get();
    instance.sessionManager = locationProvider.get();
    // This is a second get() on the SnackbarHelper provider. It matches messenger only under
    // a scoped binding.
    instance.messageDisplayer = preferencesProvider.get();
  }

  /**
   * Passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<AnalyticsTracker> navigatorProvider,
      Provider<SnackbarHelper> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<InputLayoutHelper> authProvider,
      Provider<PasswordValidator> networkMonitorProvider,
      Provider<EmailValidator> userRepositoryProvider,
      Provider<KeyboardHelper> accountProvider,
      Provider<ErrorParser> registrationValidatorProvider,
      Provider<SessionManager> locationProvider) {
    return new RegistrationMembersInjector(navigatorProvider, preferencesProvider, busProvider, spiceManagerProvider, authProvider, networkMonitorProvider, userRepositoryProvider, accountProvider, registrationValidatorProvider, locationProvider);
  }
}
