/*
 * Wires the fragment-level object graph. The constructor creates a SpiceModule and then runs
 * initialize(), which builds each injector and provider once, layering local bindings such as the
 * API and session repositories over providers taken from the parent. Afterwards each inject method
 * only hands its target to the matching MembersInjector. The SpiceManager provider is the only one
 * wrapped in ScopedProvider here, so every target injected through one instance shares a single
 * SpiceManager.
 */
package co.welsafen.emberlightandroid.core.di;

import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.ble.BluetoothStatusFactory;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticatorFactory;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticatorMembersInjector;
import co.welsafen.emberlightandroid.ble.wifisetup.ConnectPresenter;
import co.welsafen.emberlightandroid.ble.wifisetup.ConnectPresenterFactory;
import co.welsafen.emberlightandroid.ble.wifisetup.ConnectPresenterMembersInjector;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiJoiner;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiJoinerFactory;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiJoinerMembersInjector;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiSetupFactory;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiSetupMembersInjector;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiSetupPresenter;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.ClockFactory;
import co.welsafen.emberlightandroid.core.ApiRepositoryFactory;
import co.welsafen.emberlightandroid.core.ApiRepositoryMembersInjector;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SessionRepositoryFactory;
import co.welsafen.emberlightandroid.core.SessionRepositoryMembersInjector;
import co.welsafen.emberlightandroid.devicecontrol.BleDeviceManager;
import co.welsafen.emberlightandroid.devicecontrol.ControllerFactory;
import co.welsafen.emberlightandroid.devicecontrol.ControllerMembersInjector;
import co.welsafen.emberlightandroid.devicecontrol.DeviceListCombiner;
import co.welsafen.emberlightandroid.devicecontrol.DeviceListFactory;
import co.welsafen.emberlightandroid.devicecontrol.DeviceListMembersInjector;
import co.welsafen.emberlightandroid.devicecontrol.ListenerFactory;
import co.welsafen.emberlightandroid.devicecontrol.ModelFilterFactory;
import co.welsafen.emberlightandroid.dimming.ApiDimmerFactory;
import co.welsafen.emberlightandroid.dimming.ApiDimmerMembersInjector;
import co.welsafen.emberlightandroid.dimming.BleDimmerFactory;
import co.welsafen.emberlightandroid.dimming.BleDimmerMembersInjector;
import co.welsafen.emberlightandroid.dimming.DimmerDispatcher;
import co.welsafen.emberlightandroid.dimming.DimmerDispatcherFactory;
import co.welsafen.emberlightandroid.dimming.DimmerDispatcherMembersInjector;
import co.welsafen.emberlightandroid.service.WelsafenInfoService;
import co.welsafen.emberlightandroid.service.WelsafenInfoServiceMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.account.AccountFragment;
import co.welsafen.emberlightandroid.ui.fragment.account.AccountFragmentMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.home.ChooseGroupFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.ChooseGroupFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.home.HomeFragmentMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IftttLauncher;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IftttLauncher_Factory;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IftttLauncher_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntegrationsFragment;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntegrationsFragment_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntentNavigator;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntentNavigator_Factory;
import co.welsafen.emberlightandroid.ui.fragment.integrations.IntentNavigator_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.integrations.NestIntegrationManager;
import co.welsafen.emberlightandroid.ui.fragment.integrations.NestIntegrationManager_Factory;
import co.welsafen.emberlightandroid.ui.fragment.integrations.NestIntegrationManager_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.login.LoginFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.LoginMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.login.RegistrationFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.RegistrationMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsSelectLightsFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsSelectLightsFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWelcomeFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWelcomeFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ConfigureDevicesFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ScanFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.SelectWiFiFragment;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ConfigureDevicesFragmentInjector;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.DeviceStateTracker_Factory;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.Deadline;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.Deadline_Factory;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.Deadline_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.ScanFragmentMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.onboarding.SelectWiFiFragmentMembersInjector;

import com.octo.android.robospice.SpiceManager;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FragmentComponent for fragments and one service. Providers read through `component` belong
 * to the parent WelsafenComponentImpl; every provider and injector built in initialize() belongs
 * to this instance alone.
 */
final class FragmentComponentImpl implements FragmentComponent {
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<RegistrationFragment> registrationFragmentMembersInjector;

  private MembersInjector<MoodsSelectLightsFragment>
      moodsSelectLightsFragmentMembersInjector;

  private MembersInjector<MoodsWelcomeFragment> moodsWelcomeFragmentMembersInjector;

  private MembersInjector<WifiSetupPresenter> wifiSetupPresenterMembersInjector;

  private Provider<WifiSetupPresenter> wifiSetupPresenterProvider;

  private MembersInjector<WifiJoiner> wifiJoinerMembersInjector;

  private Provider<WifiJoiner> wifiJoinerProvider;

  private MembersInjector<Deadline> deadlineMembersInjector;

  private Provider<Deadline> deadlineProvider;

  private MembersInjector<ConfigureDevicesFragment>
      configureDevicesFragmentMembersInjector;

  private MembersInjector<SelectWiFiFragment> selectWiFiFragmentMembersInjector;

  private MembersInjector<IntentNavigator> intentNavigatorMembersInjector;

  private Provider<IntentNavigator> intentNavigatorProvider;

  private MembersInjector<IftttLauncher> iftttLauncherMembersInjector;

  private Provider<IftttLauncher> iftttLauncherProvider;

  private MembersInjector<NestIntegrationManager> nestIntegrationManagerMembersInjector;

  private Provider<NestIntegrationManager> nestIntegrationManagerProvider;

  private MembersInjector<IntegrationsFragment> integrationsFragmentMembersInjector;

  private MembersInjector<ScanFragment> scanFragmentMembersInjector;

  /**
   * Wrapped in ScopedProvider in initialize(). Its first get() creates the SpiceManager, and later
   * calls on this instance return that same object.
   */
  private Provider<SpiceManager> spiceManagerProvider;

  private MembersInjector<ApiRepository> apiRepositoryMembersInjector;

  private Provider<ApiRepository> apiRepositoryProvider;

  private MembersInjector<SessionRepository> sessionRepositoryMembersInjector;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private MembersInjector<WelsafenInfoService> infoServiceMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<ChooseGroupFragment> chooseGroupFragmentMembersInjector;

  private Provider<BluetoothStatus> bluetoothStatusProvider;

  /**
   * This field and the next three use raw MembersInjector and Provider types. initialize() only
   * passes them on to the dimmer factories and the dispatcher injector.
   */
  private MembersInjector bleDimmerMembersInjector;

  private Provider bleDimmerFactoryProvider;

  private MembersInjector apiDimmerMembersInjector;

  private Provider apiDimmerFactoryProvider;

  private MembersInjector<DimmerDispatcher> dimmerDispatcherMembersInjector;

  private Provider<DimmerDispatcher> dimmerDispatcherProvider;

  private MembersInjector<BleAuthenticator> bleAuthenticatorMembersInjector;

  private Provider<BleAuthenticator> bleAuthenticatorProvider;

  private MembersInjector<DeviceListCombiner> deviceListCombinerMembersInjector;

  private Provider<DeviceListCombiner> deviceListCombinerProvider;

  private MembersInjector<BleDeviceManager> bleDeviceManagerMembersInjector;

  private Provider<BleDeviceManager> bleDeviceManagerProvider;

  private MembersInjector<ConnectPresenter> connectPresenterMembersInjector;

  private Provider<ConnectPresenter> connectPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Created in the constructor before initialize() runs, because SpiceManagerFactory.create reads
   * it there.
   */
  private final SpiceModule spiceModule;

  /**
   * initialize() reads many provider fields straight from this parent, so they must already be
   * assigned when this constructor runs; any that is still null gets passed on as null.
   */
  final WelsafenComponentImpl component;

  FragmentComponentImpl(WelsafenComponentImpl welsafenComponent) {
    this.component = welsafenComponent;
    spiceModule = new SpiceModule();
    // Must run last. It reads both component and spiceModule, and every inject method depends on
    // the injector fields it assigns.
    initialize();
  }

  /**
   * Assigns each field exactly once, in dependency order. A create call receives the current value
   * of each provider field passed to it, so a provider must be assigned before any line that
   * passes it. For example, apiRepositoryProvider is set before sessionRepositoryMembersInjector
   * uses it, and bleDeviceManagerProvider and connectPresenterProvider are set before
   * homeFragmentMembersInjector. Moving a line above its inputs would pass null.
   */
  private void initialize() {
    // Every injector below receives this same provider object, so they all share one SpiceManager,
    // while a second FragmentComponentImpl builds its own.
    this.spiceManagerProvider =
        ScopedProvider.create(SpiceManagerFactory.create(spiceModule));
    // The API repository combines four parent providers with the local SpiceManager. Many later
    // bindings take apiRepositoryProvider, so this pair comes immediately after the SpiceManager.
    this.apiRepositoryMembersInjector =
        ApiRepositoryMembersInjector.create(
            component.sessionManagerProvider,
            component.errorParserProvider,
            component.authInterceptorProvider,
            component.dataStoreProvider,
            spiceManagerProvider);
    this.apiRepositoryProvider = ApiRepositoryFactory.create(apiRepositoryMembersInjector);
    // The session repository sits on the API repository and the parent's model provider. It then
    // feeds the info service, the device list combiner, the presenters and several fragments.
    this.sessionRepositoryMembersInjector =
        SessionRepositoryMembersInjector.create(apiRepositoryProvider, component.modelProvider);
    this.sessionRepositoryProvider =
        SessionRepositoryFactory.create(sessionRepositoryMembersInjector);
    // Injector for WelsafenInfoService, the only inject target that is not a fragment. It gets the
    // parent bus, the local SpiceManager and the session repository.
    this.infoServiceMembersInjector =
        WelsafenInfoServiceMembersInjector.create(
            component.busProvider, spiceManagerProvider, sessionRepositoryProvider);
    // AccountFragment and ChooseGroupFragment both take apiRepositoryProvider but not the session
    // repository.
    this.accountFragmentMembersInjector =
        AccountFragmentMembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            component.passwordValidatorProvider,
            component.keyboardHelperProvider,
            apiRepositoryProvider,
            component.spiceErrorHandlerProvider);
    this.chooseGroupFragmentMembersInjector =
        ChooseGroupFragmentInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            component.collectionUtilsProvider,
            component.spiceErrorHandlerProvider,
            apiRepositoryProvider);
    // Bluetooth status is derived from the parent's BluetoothAdapter provider. The HomeFragment,
    // ConfigureDevicesFragment, SelectWiFiFragment and ScanFragment injectors all share this one
    // provider.
    this.bluetoothStatusProvider =
        BluetoothStatusFactory.create(component.bluetoothAdapterProvider);
    // Gets its own ListenerFactory.create() result, separate from the one passed to the
    // device-manager injector below.
    this.bleDimmerMembersInjector =
        BleDimmerMembersInjector.create(
            apiRepositoryProvider,
            component.wifiProvisionerProvider,
            component.profileProvider,
            component.deviceProvider,
            component.sessionProvider,
            ListenerFactory.create());
    this.bleDimmerFactoryProvider = BleDimmerFactory.create(bleDimmerMembersInjector);
    this.apiDimmerMembersInjector = ApiDimmerMembersInjector.create(apiRepositoryProvider);
    this.apiDimmerFactoryProvider = ApiDimmerFactory.create(apiDimmerMembersInjector);
    // The dispatcher receives both the BLE and API dimmer factory providers, so both must be
    // assigned first.
    this.dimmerDispatcherMembersInjector =
        DimmerDispatcherMembersInjector.create(
            bleDimmerFactoryProvider, apiDimmerFactoryProvider);
    this.dimmerDispatcherProvider =
        DimmerDispatcherFactory.create(dimmerDispatcherMembersInjector);
    // The authenticator provider goes to the device manager, connect presenter, Wi-Fi setup
    // presenter, ConfigureDevicesFragment and SelectWiFiFragment.
    this.bleAuthenticatorMembersInjector =
        BleAuthenticatorMembersInjector.create(
            component.wifiProvisionerProvider, apiRepositoryProvider);
    this.bleAuthenticatorProvider =
        BleAuthenticatorFactory.create(bleAuthenticatorMembersInjector);
    // Needs sessionRepositoryProvider and the parent scan provider. Its provider is reused by the
    // device-manager injector and by ScanFragment.
    this.deviceListCombinerMembersInjector =
        DeviceListMembersInjector.create(sessionRepositoryProvider, component.scanProvider);
    this.deviceListCombinerProvider =
        DeviceListFactory.create(deviceListCombinerMembersInjector);
    // Pulls together the dimmer dispatcher, authenticator and device list combiner built above
    // with the parent's state, scan, device, profile and session providers, so it has to come
    // after all three.
    this.bleDeviceManagerMembersInjector =
        ControllerMembersInjector.create(
            component.internalStateProvider,
            dimmerDispatcherProvider,
            component.scanProvider,
            bleAuthenticatorProvider,
            component.deviceProvider,
            component.profileProvider,
            component.sessionProvider,
            deviceListCombinerProvider,
            ListenerFactory.create());
    this.bleDeviceManagerProvider =
        ControllerFactory.create(bleDeviceManagerMembersInjector);
    // Combines the spice error handler, bus and Wi-Fi provisioner from the parent with the local
    // repositories and authenticator. HomeFragment is its only consumer here.
    this.connectPresenterMembersInjector =
        ConnectPresenterMembersInjector.create(
            component.spiceErrorHandlerProvider,
            component.busProvider,
            component.wifiProvisionerProvider,
            apiRepositoryProvider,
            bleAuthenticatorProvider,
            sessionRepositoryProvider);
    this.connectPresenterProvider =
        ConnectPresenterFactory.create(connectPresenterMembersInjector);
    // ModelFilterFactory.create() is passed inline and not stored; no other injector here receives
    // it.
    this.homeFragmentMembersInjector =
        HomeFragmentMembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            bluetoothStatusProvider,
            sessionRepositoryProvider,
            component.spiceErrorHandlerProvider,
            component.collectionUtilsProvider,
            bleDeviceManagerProvider,
            component.scanProvider,
            apiRepositoryProvider,
            connectPresenterProvider,
            ModelFilterFactory.create(),
            component.sessionProvider);
    // The login and registration injectors read only parent providers plus the local SpiceManager
    // and, for login alone, the session repository.
    this.loginFragmentMembersInjector =
        LoginMembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            component.prefsStoreProvider,
            sessionRepositoryProvider,
            component.spiceErrorHandlerProvider,
            component.inputLayoutHelperProvider,
            component.passwordValidatorProvider,
            component.emailValidatorProvider,
            component.sessionManagerProvider,
            component.keyboardHelperProvider);
    this.registrationFragmentMembersInjector =
        RegistrationMembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            component.inputLayoutHelperProvider,
            component.passwordValidatorProvider,
            component.emailValidatorProvider,
            component.keyboardHelperProvider,
            component.errorParserProvider,
            component.sessionManagerProvider);
    // Both moods injectors mix parent providers with the local SpiceManager and both repositories.
    // Only MoodsSelectLightsFragment also gets the data store and the setting lookup.
    this.moodsSelectLightsFragmentMembersInjector =
        MoodsSelectLightsFragmentInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            sessionRepositoryProvider,
            component.spiceErrorHandlerProvider,
            component.dataStoreProvider,
            component.settingLookupProvider,
            apiRepositoryProvider);
    this.moodsWelcomeFragmentMembersInjector =
        MoodsWelcomeFragmentInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            apiRepositoryProvider,
            component.spiceErrorHandlerProvider,
            sessionRepositoryProvider,
            component.collectionUtilsProvider);
    // The Wi-Fi setup presenter, Wi-Fi joiner and deadline providers are consumed only by the
    // ConfigureDevicesFragment injector, so they must precede it.
    this.wifiSetupPresenterMembersInjector =
        WifiSetupMembersInjector.create(
            component.settingLookupProvider,
            component.wifiProvisionerProvider,
            apiRepositoryProvider,
            bleAuthenticatorProvider,
            sessionRepositoryProvider);
    this.wifiSetupPresenterProvider =
        WifiSetupFactory.create(wifiSetupPresenterMembersInjector);
    this.wifiJoinerMembersInjector =
        WifiJoinerMembersInjector.create(
            component.wifiProvisionerProvider, apiRepositoryProvider, sessionRepositoryProvider);
    this.wifiJoinerProvider = WifiJoinerFactory.create(wifiJoinerMembersInjector);
    // Deadline takes its clock from ClockFactory.factory() rather than from the parent component.
    this.deadlineMembersInjector = Deadline_MembersInjector.create(ClockFactory.factory());
    this.deadlineProvider = Deadline_Factory.create(deadlineMembersInjector);
    // With fifteen inputs, this is the widest injector here. It includes an unstored
    // DeviceStateTracker_Factory.create() result.
    this.configureDevicesFragmentMembersInjector =
        ConfigureDevicesFragmentInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            bluetoothStatusProvider,
            wifiSetupPresenterProvider,
            wifiJoinerProvider,
            sessionRepositoryProvider,
            component.spiceErrorHandlerProvider,
            apiRepositoryProvider,
            deadlineProvider,
            component.wifiProvisionerProvider,
            DeviceStateTracker_Factory.create(),
            bleAuthenticatorProvider,
            component.settingLookupProvider);
    // Shares the Bluetooth status, authenticator and Wi-Fi provisioner with
    // ConfigureDevicesFragment but receives no Wi-Fi setup presenter, joiner or deadline.
    this.selectWiFiFragmentMembersInjector =
        SelectWiFiFragmentMembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            bluetoothStatusProvider,
            component.wifiProvisionerProvider,
            component.collectionUtilsProvider,
            component.settingLookupProvider,
            sessionRepositoryProvider,
            component.keyboardHelperProvider,
            apiRepositoryProvider,
            bleAuthenticatorProvider);
    // IntentNavigator wraps only the parent context provider. Its single provider is shared by
    // IftttLauncher and NestIntegrationManager, so it must be built before both.
    this.intentNavigatorMembersInjector =
        IntentNavigator_MembersInjector.create(component.contextProvider);
    this.intentNavigatorProvider = IntentNavigator_Factory.create(intentNavigatorMembersInjector);
    this.iftttLauncherMembersInjector =
        IftttLauncher_MembersInjector.create(intentNavigatorProvider);
    this.iftttLauncherProvider = IftttLauncher_Factory.create(iftttLauncherMembersInjector);
    this.nestIntegrationManagerMembersInjector =
        NestIntegrationManager_MembersInjector.create(
            apiRepositoryProvider,
            intentNavigatorProvider,
            component.errorParserProvider,
            component.resourcesProvider,
            component.contextProvider);
    this.nestIntegrationManagerProvider =
        NestIntegrationManager_Factory.create(nestIntegrationManagerMembersInjector);
    // Receives the IFTTT launcher and Nest integration manager providers, which completes the
    // chain from context to intent navigator to those two and then to the fragment.
    this.integrationsFragmentMembersInjector =
        IntegrationsFragment_MembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            iftttLauncherProvider,
            nestIntegrationManagerProvider);
    // Takes deviceListCombinerProvider from the device-control chain, so it depends on that
    // provider having been set earlier in this method.
    this.scanFragmentMembersInjector =
        ScanFragmentMembersInjector.create(
            component.analyticsTrackerProvider,
            component.snackbarHelperProvider,
            component.busProvider,
            spiceManagerProvider,
            bluetoothStatusProvider,
            component.scanProvider,
            component.collectionUtilsProvider,
            deviceListCombinerProvider);
  }

  /**
   * Each inject method forwards its target to the injector prepared in initialize(). The
   * constructor always runs initialize(), so these fields are already assigned by the time any
   * inject method is called.
   */
  @Override
  public void inject(WelsafenInfoService service) {
    infoServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(AccountFragment fragment) {
    accountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooseGroupFragment fragment) {
    chooseGroupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    registrationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MoodsSelectLightsFragment fragment) {
    moodsSelectLightsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MoodsWelcomeFragment fragment) {
    moodsWelcomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConfigureDevicesFragment fragment) {
    configureDevicesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectWiFiFragment fragment) {
    selectWiFiFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IntegrationsFragment fragment) {
    integrationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScanFragment fragment) {
    scanFragmentMembersInjector.injectMembers(fragment);
  }
}
