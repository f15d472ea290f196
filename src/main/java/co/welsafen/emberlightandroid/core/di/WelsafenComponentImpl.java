package co.welsafen.emberlightandroid.core.di;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.MainActivity_MembersInjector;
import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManagerFactory;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager_MembersInjector;
import co.welsafen.emberlightandroid.ble.provisioning.BytesParser_Factory;
import co.welsafen.emberlightandroid.ble.provisioning.CredentialCodecFactory;
import co.welsafen.emberlightandroid.ble.provisioning.CredentialEncryptor;
import co.welsafen.emberlightandroid.ble.provisioning.CredentialEncryptor_MembersInjector;
import co.welsafen.emberlightandroid.ble.provisioning.PayloadEncryptor;
import co.welsafen.emberlightandroid.ble.provisioning.ProvisionerFactory;
import co.welsafen.emberlightandroid.ble.provisioning.ProvisionerMembersInjector;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisionerFactory;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner_MembersInjector;
import co.welsafen.emberlightandroid.ble.scan.AdvertisementParser_Factory;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.scan.BleScannerFactory;
import co.welsafen.emberlightandroid.ble.scan.BleScanner_MembersInjector;
import co.welsafen.emberlightandroid.ble.scan.ScanDispatcherFactory;
import co.welsafen.emberlightandroid.ble.scan.ScanDispatcher_MembersInjector;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ByteEncoder_Factory;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.DataHolder;
import co.welsafen.emberlightandroid.core.DispatchHelper_Factory;
import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.FileZipper;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.TypefaceCache;
import co.welsafen.emberlightandroid.core.TypefaceCache_Factory;
import co.welsafen.emberlightandroid.core.LogExporter;
import co.welsafen.emberlightandroid.core.Scheduler;
import co.welsafen.emberlightandroid.core.SessionCache;
import co.welsafen.emberlightandroid.core.SessionCache_Factory;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.core.EntryCopier;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.EmailIntentFactory;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.devicecontrol.DeviceCache;
import co.welsafen.emberlightandroid.devicecontrol.DeviceCacheFactory;
import co.welsafen.emberlightandroid.data.DeviceCache_MembersInjector;
import co.welsafen.emberlightandroid.data.InternalState_Factory;
import co.welsafen.emberlightandroid.data.ListenerFactory_Factory;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSet;
import co.welsafen.emberlightandroid.data.SelectedIdSet_Factory;
import co.welsafen.emberlightandroid.network.AuthInterceptor;
import co.welsafen.emberlightandroid.network.WelsafenRetrofitSpiceService;
import co.welsafen.emberlightandroid.network.ServiceMembersInjector;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordPromptState;
import co.welsafen.emberlightandroid.state.login.ForgotPasswordPromptState_MembersInjector;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordResponseState;
import co.welsafen.emberlightandroid.state.login.ForgotPasswordResponseState_MembersInjector;
import co.welsafen.emberlightandroid.state.auth.LoginPromptState;
import co.welsafen.emberlightandroid.state.login.LoginPromptState_MembersInjector;
import co.welsafen.emberlightandroid.state.auth.LoginResponseState;
import co.welsafen.emberlightandroid.state.login.LoginResponseState_MembersInjector;
import co.welsafen.emberlightandroid.state.registration.RegistrationIdleState;
import co.welsafen.emberlightandroid.state.registration.RegistrationIdleState_MembersInjector;
import co.welsafen.emberlightandroid.state.registration.RegistrationSubmitState;
import co.welsafen.emberlightandroid.state.registration.RegistrationSubmitState_MembersInjector;
import co.welsafen.emberlightandroid.ui.ContentViewFinder;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageFragment_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment_MembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragment_MembersInjector;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton_MembersInjector;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditText;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditText_MembersInjector;
import co.welsafen.emberlightandroid.ui.view.WelsafenTextView;
import co.welsafen.emberlightandroid.ui.view.WelsafenTextView_MembersInjector;

import com.polidea.rxandroidble.RxBleClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Object graph for the app. Every provider and injector is built once in initialize() and then
 * reused. Fields wrapped in ScopedProvider hand out one shared instance for the life of this
 * component. The non-private fields are the ones other classes in this package read through this
 * reference, such as the FragmentComponentImpl created in fragmentComponent().
 */
public final class WelsafenComponentImpl implements AppComponent2 {
    Provider<Context> contextProvider;
    Provider<Bus> busProvider;
    private Provider<ContentViewFinder> uiStateProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    Provider<Resources> resourcesProvider;
    private Provider<InputMethodManager> inputMethodManagerProvider;
    Provider<InputLayoutHelper> prefsProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    Provider<SnackbarHelper> snackbarHelperProvider;
    private MembersInjector<LandingPageFragment> landingPageMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenMembersInjector;
    private MembersInjector<RegistrationIdleState> loginPresenterMembersInjector;
    private MembersInjector<LoginPromptState> loginServiceMembersInjector;
    private Provider<TypefaceCache> viewComponentProvider;
    private MembersInjector<WelsafenTextView> textViewMembersInjector;
    private MembersInjector<WelsafenButton> buttonMembersInjector;
    private MembersInjector<WelsafenEditText> editTextMembersInjector;
    Provider<ErrorParser> authTokenProvider;
    Provider<SpiceErrorHandler> apiClientProvider;
    private MembersInjector<LoginResponseState> apiCallMembersInjector;
    private MembersInjector<RegistrationSubmitState> presenterMembersInjector;
    private MembersInjector<ForgotPasswordPromptState> adapterMembersInjector;
    private MembersInjector<ForgotPasswordResponseState> taskMembersInjector;
    Provider<AuthInterceptor> retrofitProvider;
    private MembersInjector<WelsafenRetrofitSpiceService> retrofitServiceMembersInjector;
    Provider<KeyboardHelper> moodsRepositoryProvider;
    private MembersInjector<MoodsWizardFragment> moodsWizardMembersInjector;
    Provider<SessionCache> modelProvider;
    Provider<PasswordValidator> networkProvider;
    Provider internalStateProvider;
    private MembersInjector<DeviceCache> profileMembersInjector;
    Provider<DeviceCache> profileProvider;
    Provider<SelectedIdSet> sessionProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;
    private MembersInjector scanDispatcherMembersInjector;
    private Provider scanDispatcherProvider;
    private MembersInjector<BleScanner> scanMembersInjector;
    Provider<BleScanner> scanProvider;
    Provider<Scheduler> eventsProvider;
    private Provider<DataHolder> settingsProvider;
    private Provider<AesEncryptor> bleConfigProvider;
    private MembersInjector<CredentialEncryptor> bleClientMembersInjector;
    private Provider<CredentialEncryptor> bleClientFactory;
    private Provider<RxBleClient> rxBleClientProvider;
    private Provider<BluetoothManager> bluetoothManagerProvider;
    Provider<BluetoothAdapter> bluetoothAdapterProvider;
    private MembersInjector<BleConnectionManager> deviceMembersInjector;
    Provider<BleConnectionManager> deviceProvider;
    private MembersInjector<PayloadEncryptor> serviceMembersInjector;
    private Provider<PayloadEncryptor> serviceProvider;
    private MembersInjector<WifiProvisioner> connectionMembersInjector;
    Provider<WifiProvisioner> connectionProvider;
    private Provider<EmailIntentFactory> clockProvider;
    private Provider<LogExporter> timerProvider;
    private Provider<FileZipper> schedulerProvider;
    Provider<LoginPrefs> prefsStoreProvider;
    Provider<AnalyticsTracker> repositoryProvider;
    Provider<CollectionUtils> cacheProvider;
    Provider<SessionManager> httpClientProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    Provider<EntryCopier> dataStoreProvider;
    Provider<ValueLookup> settingLookupProvider;

    /**
     * Only the builder calls this. The whole graph is wired before the constructor returns, so any
     * inject call made later sees complete providers.
     */
    WelsafenComponentImpl(AppComponentBuilder appComponentBuilder) {
        // The assert only runs when assertions are enabled in the VM. When they are off, a null
        // builder fails instead with a NullPointerException at the first builder module read in
        // initialize().
        assert appComponentBuilder != null;
        this.initialize(appComponentBuilder);
    }

    /**
     * Each call returns a fresh builder. Each build() from it yields a separate component, with
     * its own set of scoped singletons.
     */
    public static AppComponentBuilder newBuilder() {
        return new AppComponentBuilder();
    }

    /**
     * The order of these assignments matters. Each create() call captures the provider references
     * it is given at that moment. If a provider is moved below one of its consumers, the consumer
     * captures null and fails on its first get(). For example, prefsStoreProvider must come after
     * sharedPreferencesProvider, and httpClientProvider after both prefsStoreProvider and
     * gsonProvider.
     */
    private void initialize(AppComponentBuilder builder) {
        // The same Bus instance reaches MainActivity, the fragments, the login and registration
        // states, WifiProvisioner, DeviceCache, and the timer and scheduler providers. Events
        // posted by one are therefore seen by the others.
        this.busProvider =
                ScopedProvider.create(
                        AppModule_ProvideBusFactory.create(builder.appModule));
        this.uiStateProvider =
                ScopedProvider.create(
                        NavigationModule_NavigatorFactory.create(builder.navigationModule));
        // The application-level objects (preferences, Bluetooth, handler, resources, input method)
        // come from builder.applicationModule. Most other bindings come from builder.appModule, so
        // the builder must supply both.
        this.sharedPreferencesProvider =
                ScopedProvider.create(
                        AppModule_SharedPreferencesFactory.create(builder.applicationModule));
        this.prefsStoreProvider =
                ScopedProvider.create(
                        AppModule_PreferencesFactory.create(
                                builder.appModule, sharedPreferencesProvider));
        this.gsonProvider =
                ScopedProvider.create(
                        AppModule_GsonFactory.create(builder.appModule));
        this.httpClientProvider =
                ScopedProvider.create(
                        AppModule_ApiClientFactory.create(
                                builder.appModule,
                                prefsStoreProvider,
                                gsonProvider));
        this.settingsProvider =
                ScopedProvider.create(
                        RepositoryModule_ProvideConfigFactory.create(builder.appModule));
        this.cacheProvider =
                ScopedProvider.create(
                        AppModule_ProvideRepositoryFactory.create(
                                builder.appModule, settingsProvider));
        // This one is not scoped, so every get() calls the module method again.
        // CredentialEncryptor, PayloadEncryptor and WifiProvisioner each fetch it separately; they
        // share an instance only if the module itself returns one.
        this.bleConfigProvider =
                RepositoryModule_ProvideBleDeviceFactory.create(builder.appModule);
        this.contextProvider =
                AppModule_ContextFactory.create(builder.applicationModule);
        // ByteEncoder_Factory.create() is called here and again for WifiProvisioner. Each call
        // yields an independent factory.
        this.bleClientMembersInjector =
                CredentialEncryptor_MembersInjector.create(
                        ByteEncoder_Factory.create(), bleConfigProvider);
        // Not scoped: each get() builds a new CredentialEncryptor and runs
        // bleClientMembersInjector on it.
        this.bleClientFactory =
                CredentialCodecFactory.create(bleClientMembersInjector);
        // A single RxBleClient is shared by BleConnectionManager and BleScanner.
        this.rxBleClientProvider =
                ScopedProvider.create(
                        AppModule_RxBleClientFactory.create(builder.applicationModule));
        this.bluetoothManagerProvider =
                ScopedProvider.create(
                        AppModule_BluetoothManagerFactory.create(builder.applicationModule));
        // Not scoped. The adapter is looked up from the shared BluetoothManager on every get(), so
        // BleConnectionManager and BleScanner each get whatever the module returns at injection
        // time.
        this.bluetoothAdapterProvider =
                BleServiceModule_BluetoothAdapterFactory.create(
                        builder.applicationModule, bluetoothManagerProvider);
        this.deviceMembersInjector =
                BleConnectionManager_MembersInjector.create(
                        rxBleClientProvider, contextProvider, bluetoothAdapterProvider);
        // Scoped, so WifiProvisioner always receives the same BleConnectionManager, which is
        // field-injected only once, on the first get().
        this.deviceProvider = ScopedProvider.create(BleConnectionManagerFactory.create(deviceMembersInjector));
        this.serviceMembersInjector = ProvisionerMembersInjector.create(bleConfigProvider);
        // Not scoped: each WifiProvisioner injection gets a newly built and injected
        // PayloadEncryptor.
        this.serviceProvider = ProvisionerFactory.create(serviceMembersInjector);
        // The argument order must match the parameter order of
        // WifiProvisioner_MembersInjector.create. Several arguments share shapes, so a swap may
        // still compile or fail only at injection time.
        this.connectionMembersInjector =
                WifiProvisioner_MembersInjector.create(
                        busProvider,
                        bleConfigProvider,
                        ByteEncoder_Factory.create(),
                        contextProvider,
                        BytesParser_Factory.create(),
                        bleClientFactory,
                        deviceProvider,
                        serviceProvider,
                        AdvertisementParser_Factory.create(),
                        ListenerFactory_Factory.create());
        // Scoped, so MainActivity and everything it hands this provider to see one
        // WifiProvisioner.
        this.connectionProvider =
                ScopedProvider.create(
                        WifiProvisionerFactory.create(connectionMembersInjector));
        this.clockProvider =
                ScopedProvider.create(RepositoryModule_CacheFactory.create(builder.appModule));
        this.timerProvider =
                ScopedProvider.create(RepositoryModule_EventBusFactory.create(builder.appModule, busProvider));
        // Not scoped, unlike the timer and clock beside it: MainActivity gets the result of a
        // fresh module call on each injection.
        this.schedulerProvider =
                RepositoryModule_ProvideHubFactory.create(builder.appModule, busProvider);
        this.repositoryProvider =
                ScopedProvider.create(
                        RepositoryModule_ProvideCacheFactory.create(
                                builder.appModule, httpClientProvider));
        // This is the activity's full dependency list. Each provider's get() runs when
        // injectMembers is called, not here.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(
                        busProvider,
                        uiStateProvider,
                        httpClientProvider,
                        cacheProvider,
                        connectionProvider,
                        prefsStoreProvider,
                        clockProvider,
                        timerProvider,
                        schedulerProvider,
                        repositoryProvider);
        this.snackbarHelperProvider =
                ScopedProvider.create(
                        AppModule_LoggerFactory.create(builder.appModule));
        this.landingPageMembersInjector =
                LandingPageFragment_MembersInjector.create(
                        repositoryProvider, snackbarHelperProvider, busProvider);
        this.welcomeScreenMembersInjector =
                WelcomeScreenFragment_MembersInjector.create(
                        repositoryProvider, snackbarHelperProvider, busProvider, prefsStoreProvider);
        this.loginPresenterMembersInjector =
                RegistrationIdleState_MembersInjector.create(busProvider);
        this.loginServiceMembersInjector =
                LoginPromptState_MembersInjector.create(busProvider);
        // One TypefaceCache is shared by every WelsafenTextView, WelsafenButton and
        // WelsafenEditText, so anything it caches is shared across all of them.
        this.viewComponentProvider =
                ScopedProvider.create(TypefaceCache_Factory.create());
        this.textViewMembersInjector =
                WelsafenTextView_MembersInjector.create(viewComponentProvider);
        this.buttonMembersInjector =
                WelsafenButton_MembersInjector.create(viewComponentProvider);
        this.editTextMembersInjector =
                WelsafenEditText_MembersInjector.create(viewComponentProvider);
        // This pair is built in order: the session provider needs gsonProvider, and
        // apiClientProvider needs authTokenProvider.
        this.authTokenProvider =
                ScopedProvider.create(
                        NonceModule_SessionFactory.create(
                                builder.appModule, gsonProvider));
        this.apiClientProvider =
                ScopedProvider.create(
                        NonceModule_StorageFactory.create(
                                builder.appModule, authTokenProvider));
        this.apiCallMembersInjector =
                LoginResponseState_MembersInjector.create(apiClientProvider);
        this.presenterMembersInjector =
                RegistrationSubmitState_MembersInjector.create(
                        apiClientProvider, repositoryProvider);
        this.adapterMembersInjector =
                ForgotPasswordPromptState_MembersInjector.create(busProvider);
        this.taskMembersInjector =
                ForgotPasswordResponseState_MembersInjector.create(apiClientProvider);
        this.retrofitProvider =
                ScopedProvider.create(
                        RepositoryModule_ApiServiceFactory.create(
                                builder.appModule,
                                httpClientProvider));
        this.retrofitServiceMembersInjector =
                ServiceMembersInjector.create(retrofitProvider);
        this.inputMethodManagerProvider =
                ScopedProvider.create(
                        AppModule_InputMethodManagerFactory.create(builder.applicationModule));
        this.moodsRepositoryProvider =
                ScopedProvider.create(
                        RepositoryModule_InputMethodFactory.create(
                                builder.appModule, inputMethodManagerProvider));
        this.moodsWizardMembersInjector =
                MoodsWizardFragment_MembersInjector.create(
                        repositoryProvider,
                        snackbarHelperProvider,
                        busProvider,
                        moodsRepositoryProvider);
        // dataStoreProvider and settingLookupProvider both read cacheProvider, so cacheProvider
        // must already be assigned here. cacheProvider in turn depends on settingsProvider.
        this.dataStoreProvider =
                ScopedProvider.create(
                        RepositoryModule_SettingsFactory.create(
                                builder.appModule, cacheProvider));
        // Providers from here on are used by no injector in this class. Assigning them after all
        // the injectors is fine because only readers outside this class use them.
        this.modelProvider =
                ScopedProvider.create(SessionCache_Factory.create());
        this.networkProvider =
                ScopedProvider.create(
                        RepositoryModule_ClockFactory.create(builder.appModule));
        // The raw Provider type means callers must cast whatever get() returns.
        this.internalStateProvider =
                ScopedProvider.create(InternalState_Factory.create());
        this.profileMembersInjector =
                DeviceCache_MembersInjector.create(busProvider);
        this.profileProvider =
                ScopedProvider.create(DeviceCacheFactory.create(profileMembersInjector));
        this.sessionProvider =
                ScopedProvider.create(SelectedIdSet_Factory.create());
        // The handler and executor are not scoped. Each ScanDispatcher is built with a fresh
        // module call for both.
        this.handlerProvider =
                AppModule_HandlerFactory.create(builder.applicationModule);
        this.executorProvider =
                AppModule_ExecutorFactory.create(builder.appModule);
        this.scanDispatcherMembersInjector =
                ScanDispatcher_MembersInjector.create(
                        handlerProvider, executorProvider, DispatchHelper_Factory.create());
        // Not scoped: every BleScanner injection builds a new ScanDispatcher. Only the scoped
        // BleScanner itself keeps a single dispatcher.
        this.scanDispatcherProvider =
                ScanDispatcherFactory.create(scanDispatcherMembersInjector);
        // Another AdvertisementParser_Factory.create() call, independent of the one passed to
        // WifiProvisioner.
        this.scanMembersInjector =
                BleScanner_MembersInjector.create(
                        scanDispatcherProvider,
                        rxBleClientProvider,
                        AdvertisementParser_Factory.create(),
                        contextProvider,
                        bluetoothAdapterProvider);
        this.scanProvider =
                ScopedProvider.create(BleScannerFactory.create(scanMembersInjector));
        this.prefsProvider =
                ScopedProvider.create(
                        AppModule_AccountFactory.create(builder.appModule));
        this.eventsProvider =
                ScopedProvider.create(
                        RepositoryModule_ProvideSchedulerFactory.create(builder.appModule));
        this.settingLookupProvider =
                RepositoryModule_ValueLookupFactory.create(
                        builder.appModule, cacheProvider);
        this.resourcesProvider =
                ScopedProvider.create(
                        AppModule_ResourcesFactory.create(builder.applicationModule));
    }

    /**
     * Activities and fragments are created by the platform, not by this graph. So their fields are
     * filled in here, after construction, and must not be read before this call.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectLandingPageFragment(LandingPageFragment fragment) {
        landingPageMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectWelcomeScreenFragment(WelcomeScreenFragment fragment) {
        welcomeScreenMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RegistrationIdleState registrationIdleState) {
        loginPresenterMembersInjector.injectMembers(registrationIdleState);
    }

    @Override
    public void inject(LoginPromptState loginPromptState) {
        loginServiceMembersInjector.injectMembers(loginPromptState);
    }

    /**
     * This is called for each custom view instance. Views inflated before the component exists
     * cannot be injected.
     */
    @Override
    public void inject(WelsafenTextView welsafenTextView) {
        textViewMembersInjector.injectMembers(welsafenTextView);
    }

    @Override
    public void inject(WelsafenButton welsafenButton) {
        buttonMembersInjector.injectMembers(welsafenButton);
    }

    @Override
    public void inject(WelsafenEditText welsafenEditText) {
        editTextMembersInjector.injectMembers(welsafenEditText);
    }

    @Override
    public void inject(LoginResponseState loginResponseState) {
        apiCallMembersInjector.injectMembers(loginResponseState);
    }

    @Override
    public void inject(RegistrationSubmitState registrationSubmitState) {
        presenterMembersInjector.injectMembers(registrationSubmitState);
    }

    @Override
    public void inject(ForgotPasswordPromptState forgotPasswordPromptState) {
        adapterMembersInjector.injectMembers(forgotPasswordPromptState);
    }

    @Override
    public void inject(ForgotPasswordResponseState forgotPasswordResponseState) {
        taskMembersInjector.injectMembers(forgotPasswordResponseState);
    }

    @Override
    public void inject(WelsafenRetrofitSpiceService welsafenRetrofitSpiceService) {
        retrofitServiceMembersInjector.injectMembers(welsafenRetrofitSpiceService);
    }

    @Override
    public void injectMoodsWizardFragment(MoodsWizardFragment moodsWizardFragment) {
        moodsWizardMembersInjector.injectMembers(moodsWizardFragment);
    }

    /**
     * Each call returns a new subcomponent. It shares this component's scoped instances through
     * the reference passed in, but none of its own.
     */
    @Override
    public FragmentComponent2 fragmentComponent() {
        return new FragmentComponentImpl(this);
    }
}
