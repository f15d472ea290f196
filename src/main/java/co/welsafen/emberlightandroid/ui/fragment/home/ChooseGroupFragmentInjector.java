package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragmentInjector;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ChooseGroupFragment's injected fields from providers. The error handler goes into
 * errorHandler, which the callbacks' onError relies on.
 */
public final class ChooseGroupFragmentInjector implements MembersInjector<ChooseGroupFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<SnackbarHelper> snackbarHelperProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SpiceManager> spiceManagerProvider;
  private final Provider<CollectionUtils> validatorProvider;
  private final Provider<SpiceErrorHandler> deviceRepositoryProvider;
  private final Provider<ApiRepository> groupServiceProvider;

  public ChooseGroupFragmentInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider, Provider<CollectionUtils> validatorProvider, Provider<SpiceErrorHandler> deviceRepositoryProvider, Provider<ApiRepository> groupServiceProvider) {  
    // These null checks are asserts, so they only take effect when assertions are enabled at
    // runtime.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert validatorProvider != null;
    this.validatorProvider = validatorProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert groupServiceProvider != null;
    this.groupServiceProvider = groupServiceProvider;
  }

  public static MembersInjector<ChooseGroupFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider, Provider<CollectionUtils> validatorProvider, Provider<SpiceErrorHandler> deviceRepositoryProvider, Provider<ApiRepository> groupServiceProvider) {  
      return new ChooseGroupFragmentInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider, spiceManagerProvider, validatorProvider, deviceRepositoryProvider, groupServiceProvider);
  }

  @Override
  public void injectMembers(ChooseGroupFragment instance) {  
    // A null fragment fails here with an explicit message rather than partway through injection.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether two fragments share an instance depends
    // on that provider's scope.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.messenger = snackbarHelperProvider.get();
    instance.bus = busProvider.get();
    // The SpiceManager is set through SpiceFragmentInjector rather than by a direct field write.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    instance.collectionUtils = validatorProvider.get();
    instance.errorHandler = deviceRepositoryProvider.get();
    instance.groupService = groupServiceProvider.get();
  }

}
