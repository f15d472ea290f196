/*
 * Fills RegistrationFragment's injected fields, with ten Providers supplying twelve injections.
 * injectMembers rejects null, then sets the tracker, the messenger and BaseFragment's bus. It
 * passes the SpiceManager provider to SpiceFragmentInjector, then sets the input, validation,
 * keyboard, error-parsing and session helpers. The bus and SnackbarHelper providers each serve two
 * fields, so those pairs share an object only under scoped bindings.
 */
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

public final class RegistrationMembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * This is handed unresolved to SpiceFragmentInjector instead of being resolved here.
   */
  private final Provider<SpiceManager> spiceManagerProvider;

  private final Provider<InputLayoutHelper> inputLayoutHelperProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  /**
   * Unlike LoginMembersInjector, this one takes an ErrorParser and no LoginPrefs,
   * SessionRepository or SpiceErrorHandler provider.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RegistrationMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<InputLayoutHelper> inputLayoutHelperProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider fails later,
    // at its first get().
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert inputLayoutHelperProvider != null;
    this.inputLayoutHelperProvider = inputLayoutHelperProvider;
    assert passwordValidatorProvider != null;
    this.passwordValidatorProvider = passwordValidatorProvider;
    assert emailValidatorProvider != null;
    this.emailValidatorProvider = emailValidatorProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // A null fragment is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class bus write below casts to BaseFragment. Without the cast, instance.bus names
    // RegistrationFragment's own bus field, which hides the inherited one.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.messenger = snackbarHelperProvider.get();
    ((BaseFragment) instance).bus = busProvider.get();
    // This passes the Provider itself to the shared helper, which sets the SpiceManager field.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    // This and the following writes assign fields directly, so those fields must stay non-private.
    instance.inputLayoutHelper = inputLayoutHelperProvider.get();
    instance.passwordValidator = passwordValidatorProvider.get();
    instance.emailValidator = emailValidatorProvider.get();
    instance.keyboardHelper = keyboardHelperProvider.get();
    // This asks busProvider a second time, for the fragment's own bus, which hides the base one.
    // Both hold the same object only if the Bus binding is scoped.
    instance.bus = busProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    // This is a second get() on the SnackbarHelper provider. It matches messenger only under
    // a scoped binding.
    instance.messageDisplayer = snackbarHelperProvider.get();
  }

  /**
   * A static factory that forwards its ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider,
      Provider<SpiceManager> spiceManagerProvider,
      Provider<InputLayoutHelper> inputLayoutHelperProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new RegistrationMembersInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider, spiceManagerProvider, inputLayoutHelperProvider, passwordValidatorProvider, emailValidatorProvider, keyboardHelperProvider, errorParserProvider, sessionManagerProvider);
  }
}
