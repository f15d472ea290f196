/*
 * Fills the injected fields of a ChooseGroupFragment from seven Dagger providers. The constructor
 * stores each provider behind a Java assert, which only fires when assertions are enabled, and the
 * static create method just calls that constructor. injectMembers asks each provider for a value
 * on every injection and writes it into the matching package-visible field. The spice manager is
 * the one exception: its provider is handed to SpiceFragmentInjector instead of being read here.
 */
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
  private final Provider<CollectionUtils> collectionUtilsProvider;
  private final Provider<SpiceErrorHandler> errorHandlerProvider;
  private final Provider<ApiRepository> groupServiceProvider;

  public ChooseGroupFragmentInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider, Provider<CollectionUtils> collectionUtilsProvider, Provider<SpiceErrorHandler> errorHandlerProvider, Provider<ApiRepository> groupServiceProvider) {  
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
    assert collectionUtilsProvider != null;
    this.collectionUtilsProvider = collectionUtilsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert groupServiceProvider != null;
    this.groupServiceProvider = groupServiceProvider;
  }

  public static MembersInjector<ChooseGroupFragment> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<Bus> busProvider, Provider<SpiceManager> spiceManagerProvider, Provider<CollectionUtils> collectionUtilsProvider, Provider<SpiceErrorHandler> errorHandlerProvider, Provider<ApiRepository> groupServiceProvider) {  
      return new ChooseGroupFragmentInjector(analyticsTrackerProvider, snackbarHelperProvider, busProvider, spiceManagerProvider, collectionUtilsProvider, errorHandlerProvider, groupServiceProvider);
  }

  @Override
  public void injectMembers(ChooseGroupFragment instance) {  
    // A null fragment fails fast with an explicit NullPointerException. This happens before any
    // provider's get is called.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
    // The snackbar helper lands in the field named messenger, not in one named after its type.
    instance.messenger = snackbarHelperProvider.get();
    instance.bus = busProvider.get();
    // The provider itself is passed on, not a value taken from it, so SpiceFragmentInjector
    // decides how and when to read it.
    SpiceFragmentInjector.injectSpiceManager(instance, spiceManagerProvider);
    instance.collectionUtils = collectionUtilsProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    // The ApiRepository is stored under the field name groupService.
    instance.groupService = groupServiceProvider.get();
  }

}
