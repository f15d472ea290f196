/*
 * Fills LoginFragment's twelve injected dependencies from twelve Providers, given through the
 * constructor or create. injectMembers first checks for null. It then writes the tracker,
 * messenger and bus, and passes the SpiceManager provider, unresolved, to SpiceFragmentInjector.
 * Last it sets the prefs, session, error-handling, input, validation and keyboard helpers. Each
 * field gets a fresh get(), so whether objects are shared follows each binding's scope. The
 * fragment must go through this before it reads any of these fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.EmailValidator;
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
 * Fills LoginFragment's injected fields, those it inherits from BaseFragment and SpiceFragment
 * first.
 */
public final class LoginMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * This is never resolved here. injectMembers hands the Provider itself to
   * SpiceFragmentInjector.injectSpiceManager.
   */
  private final Provider<SpiceManager> spiceManagerProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  /**
   * It supplies a SessionRepository. The provider and the fragment field it fills both keep the
   * name structureLoader.
   */
  private final Provider<SessionRepository> structureLoaderProvider;

  private final Provider<SpiceErrorHandler> errorHandlerProvider;

  private final Provider<InputLayoutHelper> inputLayoutHelperProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  public LoginMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<SessionRepository> structureLoaderProvider,
      Provider<SpiceErrorHandler> errorHandlerProvider,
      Provider<InputLayoutHelper> inputLayoutHelperProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    // These asserts run only with assertions enabled. Without them a null provider is stored and
    // surfaces as a NullPointerException at its get().
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert loginPrefsProvider != null;
    this.loginPrefsProvider = loginPrefsProvider;
    assert structureLoaderProvider != null;
    this.structureLoaderProvider = structureLoaderProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert inputLayoutHelperProvider != null;
    this.inputLayoutHelperProvider = inputLayoutHelperProvider;
    assert passwordValidatorProvider != null;
    this.passwordValidatorProvider = passwordValidatorProvider;
    assert emailValidatorProvider != null;
    this.emailValidatorProvider = emailValidatorProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is asked, so no get() side effects happen
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The messenger field receives the SnackbarHelper. These first three writes go to the fields
    // shared with the other fragments' injectors.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.messenger = snackbarHelperProvider.get();
    instance.bus = busProvider.get();
    // This delegates the SpiceManager field to the shared static helper and passes the Provider
    // rather than a resolved instance.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    // These direct assignments compile only while the fragment's fields stay non-private and
    // reachable from this package.
    instance.loginPrefs = loginPrefsProvider.get();
    instance.structureLoader = structureLoaderProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.inputLayoutHelper = inputLayoutHelperProvider.get();
    instance.passwordValidator = passwordValidatorProvider.get();
    // emailValidator receives a EmailValidator.
    instance.emailValidator = emailValidatorProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
  }

  /**
   * A static factory that forwards its twelve providers, in the same order, to the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<SessionRepository> structureLoaderProvider,
      Provider<SpiceErrorHandler> errorHandlerProvider,
      Provider<InputLayoutHelper> inputLayoutHelperProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<KeyboardHelper> keyboardHelperProvider) {
    return new LoginMembersInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider, spiceManagerProvider, loginPrefsProvider, structureLoaderProvider, errorHandlerProvider, inputLayoutHelperProvider, passwordValidatorProvider, emailValidatorProvider, sessionManagerProvider, keyboardHelperProvider);
  }
}
