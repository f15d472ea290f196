/*
 * Holds one Provider per injected MainActivity field and, in injectMembers, calls get() on each
 * and writes the result into the field of the same name. The static create method builds the same
 * object as the constructor. Field names must match MainActivity's package-private fields exactly,
 * so adding an injected field there needs a matching provider, constructor argument and assignment
 * here. Whether two activities share an instance of a dependency depends on what each Provider
 * returns, which this class does not control.
 */
package co.welsafen.emberlightandroid;

import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.EmailIntentFactory;
import co.welsafen.emberlightandroid.core.FileZipper;
import co.welsafen.emberlightandroid.core.LogExporter;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.ui.ContentViewFinder;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is kept rather than resolved at construction, so get() runs again for every
   * activity injected.
   */
  private final Provider<Bus> busProvider;
  private final Provider<ContentViewFinder> layouterProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<CollectionUtils> fragmentHelperProvider;
  private final Provider<WifiProvisioner> bleControllerProvider;
  private final Provider<LoginPrefs> loginPrefsProvider;
  private final Provider<EmailIntentFactory> emailComposerProvider;
  private final Provider<LogExporter> logFileStoreProvider;
  private final Provider<FileZipper> logZipperProvider;
  private final Provider<AnalyticsTracker> trackerProvider;

  public MainActivityMembersInjector(
      Provider<Bus> busProvider,
      Provider<ContentViewFinder> layouterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CollectionUtils> fragmentHelperProvider,
      Provider<WifiProvisioner> bleControllerProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<EmailIntentFactory> emailComposerProvider,
      Provider<LogExporter> logFileStoreProvider,
      Provider<FileZipper> logZipperProvider,
      Provider<AnalyticsTracker> trackerProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with NullPointerException inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert layouterProvider != null;
    this.layouterProvider = layouterProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert fragmentHelperProvider != null;
    this.fragmentHelperProvider = fragmentHelperProvider;
    assert bleControllerProvider != null;
    this.bleControllerProvider = bleControllerProvider;
    assert loginPrefsProvider != null;
    this.loginPrefsProvider = loginPrefsProvider;
    assert emailComposerProvider != null;
    this.emailComposerProvider = emailComposerProvider;
    assert logFileStoreProvider != null;
    this.logFileStoreProvider = logFileStoreProvider;
    assert logZipperProvider != null;
    this.logZipperProvider = logZipperProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Bus> busProvider,
      Provider<ContentViewFinder> layouterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CollectionUtils> fragmentHelperProvider,
      Provider<WifiProvisioner> bleControllerProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<EmailIntentFactory> emailComposerProvider,
      Provider<LogExporter> logFileStoreProvider,
      Provider<FileZipper> logZipperProvider,
      Provider<AnalyticsTracker> trackerProvider) {  
    return new MainActivityMembersInjector(
        busProvider, 
        layouterProvider, 
        sessionManagerProvider, 
        fragmentHelperProvider, 
        bleControllerProvider, 
        loginPrefsProvider, 
        emailComposerProvider, 
        logFileStoreProvider, 
        logZipperProvider, 
        trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null activity up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a get() throws, the fields before it are
    // already set and the rest stay null.
    instance.bus = busProvider.get();
    instance.layouter = layouterProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.fragmentHelper = fragmentHelperProvider.get();
    instance.bleController = bleControllerProvider.get();
    instance.loginPrefs = loginPrefsProvider.get();
    instance.emailComposer = emailComposerProvider.get();
    instance.logFileStore = logFileStoreProvider.get();
    instance.logZipper = logZipperProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
