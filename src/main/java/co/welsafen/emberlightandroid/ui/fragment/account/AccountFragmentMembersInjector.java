/*
 * Fills the injectable fields of an AccountFragment from eight Dagger providers. The providers are
 * stored at construction, either directly or through create, and injectMembers reads them later.
 * Each injection calls get() once per provider and assigns the results straight to the fragment's
 * fields. The SpiceManager provider is the exception: it is passed as a provider to
 * SpiceFragmentInjector, which owns that step.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<SnackbarHelper> snackbarHelperProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<PasswordValidator> passwordValidatorProvider;
  private final Provider<KeyboardHelper> keyboardHelperProvider;
  /**
   * Supplies an ApiRepository, but it ends up in the fragment's accountService field, so the name
   * follows the field rather than the type.
   */
  private final Provider<ApiRepository> accountServiceProvider;
  private final Provider<SpiceErrorHandler> errorHandlerProvider;

  public AccountFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<ApiRepository> accountServiceProvider,
      Provider<SpiceErrorHandler> errorHandlerProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored silently and fails later with a NullPointerException at get() inside injectFragment.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert passwordValidatorProvider != null;
    this.passwordValidatorProvider = passwordValidatorProvider;
    assert keyboardHelperProvider != null;
    this.keyboardHelperProvider = keyboardHelperProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, which is also the order the
   * fields are injected in.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SnackbarHelper> snackbarHelperProvider,
      Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<ApiRepository> accountServiceProvider,
      Provider<SpiceErrorHandler> errorHandlerProvider) {
    return new AccountFragmentMembersInjector(analyticsTrackerProvider, snackbarHelperProvider,
        busProvider, spiceManagerProvider, passwordValidatorProvider, keyboardHelperProvider,
        accountServiceProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // All the work is in injectFragment, so callers holding a concrete injector can use either
    // entry point.
    injectFragment(instance);
  }

  @SuppressWarnings("unchecked")
  public void injectFragment(AccountFragment fragment) {
    // Rejecting null here means no provider's get() runs for a missing target.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments reach the fragment's fields directly, so those fields must stay visible to
    // this package.
    fragment.analyticsTracker = analyticsTrackerProvider.get();
    fragment.messenger = snackbarHelperProvider.get();
    fragment.bus = busProvider.get();
    // The provider itself goes to the shared helper, not a value; SpiceFragmentInjector decides
    // when and whether get() is called.
    SpiceFragmentInjector.injectSpiceManager(fragment, spiceManagerProvider);
    fragment.passwordValidator = passwordValidatorProvider.get();
    fragment.keyboardHelper = keyboardHelperProvider.get();
    fragment.accountService = accountServiceProvider.get();
    fragment.errorHandler = errorHandlerProvider.get();
  }
}
