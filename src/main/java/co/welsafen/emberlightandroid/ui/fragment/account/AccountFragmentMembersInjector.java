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

/**
 * Sets the injectable fields of an AccountFragment from eight providers. get() is called on every
 * injection, so whether instances are shared depends on each binding's scope.
 */
public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {

  private final Provider<AnalyticsTracker> sessionStore;
  private final Provider<SnackbarHelper> configStore;
  private final Provider<Bus> eventBus;
  private final Provider<SpiceManager> spiceManager;
  private final Provider<PasswordValidator> accountService;
  private final Provider<KeyboardHelper> analyticsTracker;
  private final Provider<ApiRepository> groupService;
  private final Provider<SpiceErrorHandler> deviceRepository;

  public AccountFragmentMembersInjector(Provider<AnalyticsTracker> sessionStore,
      Provider<SnackbarHelper> configStore,
      Provider<Bus> eventBus, Provider<SpiceManager> spiceManager,
      Provider<PasswordValidator> accountService,
      Provider<KeyboardHelper> analyticsTracker,
      Provider<ApiRepository> groupService,
      Provider<SpiceErrorHandler> deviceRepository) {
    // These checks only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later at get().
    assert sessionStore != null;
    this.sessionStore = sessionStore;
    assert configStore != null;
    this.configStore = configStore;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert spiceManager != null;
    this.spiceManager = spiceManager;
    assert accountService != null;
    this.accountService = accountService;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert groupService != null;
    this.groupService = groupService;
    assert deviceRepository != null;
    this.deviceRepository = deviceRepository;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AccountFragment> create(Provider<AnalyticsTracker> sessionStore,
      Provider<SnackbarHelper> configStore,
      Provider<Bus> eventBus, Provider<SpiceManager> spiceManager,
      Provider<PasswordValidator> accountService,
      Provider<KeyboardHelper> analyticsTracker,
      Provider<ApiRepository> groupService,
      Provider<SpiceErrorHandler> deviceRepository) {
    return new AccountFragmentMembersInjector(sessionStore, configStore, eventBus,
        spiceManager, accountService, analyticsTracker, groupService, deviceRepository);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectFragment(instance);
  }

  @SuppressWarnings("unchecked")
  public void injectFragment(AccountFragment fragment) {
    // Fails at once on a null fragment instead of at the first field write.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider field names do not follow the fields they fill: sessionStore feeds presenter and
    // analyticsTracker feeds keyboardHelper. Map by the assignment, not the name.
    fragment.analyticsTracker = sessionStore.get();
    fragment.messenger = configStore.get();
    fragment.bus = eventBus.get();
    // The SpiceManager provider itself is passed on rather than a value from get(), so the helper
    // decides when to resolve it.
    SpiceFragmentInjector.injectSpiceManager(fragment, spiceManager);
    fragment.passwordValidator = accountService.get();
    fragment.keyboardHelper = analyticsTracker.get();
    fragment.accountService = groupService.get();
    fragment.errorHandler = deviceRepository.get();
  }
}
