/*
 * Builds the app's object graph by hand. The constructor runs initialize once, and initialize
 * assigns every provider and members-injector field from factories fed by the builder's appModule,
 * serviceModule and navigatorModule. Providers wrapped in ScopedProvider cache the first object
 * they build and share it for the life of this component. Unwrapped ones keep no instance here, so
 * each get() goes back to their factory. The inject methods fill the fields of activities,
 * fragments, views, states and the network service through the matching members-injector, so they
 * rely on initialize having finished. The fields without a modifier are package-visible, so
 * classes in this package, such as the FragmentComponentImpl that fragmentComponent() hands this
 * component to, can reach them.
 */
package co.welsafen.emberlightandroid.core.di;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import co.welsafen.emberlightandroid.MainActivity;
import co.welsafen.emberlightandroid.MainActivityMembersInjector;
import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManager;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManagerFactory;
import co.welsafen.emberlightandroid.ble.provisioning.BleConnectionManagerMembersInjector;
import co.welsafen.emberlightandroid.ble.provisioning.BytesParserFactory;
import co.welsafen.emberlightandroid.ble.provisioning.CredentialEncryptorFactory;
import co.welsafen.emberlightandroid.ble.provisioning.CredentialEncryptor;
import co.welsafen.emberlightandroid.ble.provisioning.CredentialEncryptorMembersInjector;
import co.welsafen.emberlightandroid.ble.provisioning.PayloadEncryptor;
import co.welsafen.emberlightandroid.ble.provisioning.PayloadEncryptorFactory;
import co.welsafen.emberlightandroid.ble.provisioning.PayloadEncryptorMembersInjector;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisionerFactory;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisionerMembersInjector;
import co.welsafen.emberlightandroid.ble.scan.AdvertisementParserFactory;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.scan.BleScannerFactory;
import co.welsafen.emberlightandroid.ble.scan.BleScannerMembersInjector;
import co.welsafen.emberlightandroid.ble.scan.AdvertisementCacheFactory;
import co.welsafen.emberlightandroid.ble.scan.AdvertisementCacheMembersInjector;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.ByteEncoderFactory;
import co.welsafen.emberlightandroid.core.ClockFactory;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.DataHolder;
import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.FileZipper;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.TypefaceCache;
import co.welsafen.emberlightandroid.core.TypefaceCacheFactory;
import co.welsafen.emberlightandroid.core.LogExporter;
import co.welsafen.emberlightandroid.core.EmailValidator;
import co.welsafen.emberlightandroid.core.SessionCache;
import co.welsafen.emberlightandroid.core.SessionCacheFactory;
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
import co.welsafen.emberlightandroid.devicecontrol.DeviceCacheMembersInjector;
import co.welsafen.emberlightandroid.devicecontrol.RequestQueueFactory;
import co.welsafen.emberlightandroid.devicecontrol.ListenerFactory;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSet;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSetFactory;
import co.welsafen.emberlightandroid.network.AuthInterceptor;
import co.welsafen.emberlightandroid.network.WelsafenRetrofitSpiceService;
import co.welsafen.emberlightandroid.network.ServiceMembersInjector;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordPromptState;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordPromptInjector;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordResponseState;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordResponseInjector;
import co.welsafen.emberlightandroid.state.auth.LoginPromptState;
import co.welsafen.emberlightandroid.state.auth.LoginPromptInjector;
import co.welsafen.emberlightandroid.state.auth.LoginResponseState;
import co.welsafen.emberlightandroid.state.auth.LoginResponseInjector;
import co.welsafen.emberlightandroid.state.registration.RegistrationIdleState;
import co.welsafen.emberlightandroid.state.registration.RegistrationIdleStateMembersInjector;
import co.welsafen.emberlightandroid.state.registration.RegistrationSubmitState;
import co.welsafen.emberlightandroid.state.registration.RegistrationSubmitStateMembersInjector;
import co.welsafen.emberlightandroid.ui.ContentViewFinder;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.LandingPageMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenFragment;
import co.welsafen.emberlightandroid.ui.fragment.login.WelcomeScreenMembersInjector;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragment;
import co.welsafen.emberlightandroid.ui.fragment.moods.MoodsWizardFragmentInjector;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;
import co.welsafen.emberlightandroid.ui.view.WelsafenButtonMembersInjector;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditText;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditTextMembersInjector;
import co.welsafen.emberlightandroid.ui.view.WelsafenTextView;
import co.welsafen.emberlightandroid.ui.view.WelsafenTextViewMembersInjector;

import com.polidea.rxandroidble.RxBleClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Implements AppComponent with one members-injector per target type and a provider for each
 * binding those injectors or the package need.
 */
public final class WelsafenComponentImpl implements AppComponent {
    /**
     * Unscoped and filled from appModule. The BLE classes and WifiProvisioner all read it.
     */
    Provider<Context> contextProvider;
    Provider<Bus> busProvider;
    /**
     * Scoped, built from navigatorModule, and read here only by MainActivity's injector.
     */
    private Provider<ContentViewFinder> uiStateProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    Provider<Resources> resourcesProvider;
    private Provider<InputMethodManager> inputMethodManagerProvider;
    Provider<InputLayoutHelper> inputLayoutHelperProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    Provider<SnackbarHelper> snackbarHelperProvider;
    private MembersInjector<LandingPageFragment> landingPageMembersInjector;
    private MembersInjector<WelcomeScreenFragment> welcomeScreenMembersInjector;
    /**
     * Injector for RegistrationIdleState, used by inject(RegistrationIdleState).
     */
    private MembersInjector<RegistrationIdleState> loginPresenterMembersInjector;
    /**
     * Injector for LoginPromptState, used by inject(LoginPromptState).
     */
    private MembersInjector<LoginPromptState> loginServiceMembersInjector;
    /**
     * Scoped TypefaceCache provider that the three custom view injectors share.
     */
    private Provider<TypefaceCache> viewComponentProvider;
    private MembersInjector<WelsafenTextView> textViewMembersInjector;
    private MembersInjector<WelsafenButton> buttonMembersInjector;
    private MembersInjector<WelsafenEditText> editTextMembersInjector;
    Provider<ErrorParser> errorParserProvider;
    Provider<SpiceErrorHandler> spiceErrorHandlerProvider;
    /**
     * Injector for LoginResponseState. It takes only spiceErrorHandlerProvider.
     */
    private MembersInjector<LoginResponseState> apiCallMembersInjector;
    /**
     * Injector for RegistrationSubmitState.
     */
    private MembersInjector<RegistrationSubmitState> presenterMembersInjector;
    /**
     * Injector for ForgotPasswordPromptState.
     */
    private MembersInjector<ForgotPasswordPromptState> adapterMembersInjector;
    /**
     * Injector for ForgotPasswordResponseState.
     */
    private MembersInjector<ForgotPasswordResponseState> taskMembersInjector;
    Provider<AuthInterceptor> authInterceptorProvider;
    private MembersInjector<WelsafenRetrofitSpiceService> retrofitServiceMembersInjector;
    Provider<KeyboardHelper> keyboardHelperProvider;
    private MembersInjector<MoodsWizardFragment> moodsWizardMembersInjector;
    Provider<SessionCache> modelProvider;
    Provider<PasswordValidator> passwordValidatorProvider;
    /**
     * Raw Provider type, so get() returns Object and callers must cast. It holds the scoped
     * RequestQueueFactory result.
     */
    Provider internalStateProvider;
    private MembersInjector<DeviceCache> profileMembersInjector;
    Provider<DeviceCache> profileProvider;
    Provider<SelectedIdSet> sessionProvider;
    private Provider<Handler> handlerProvider;
    private Provider<Executor> executorProvider;
    /**
     * Raw injector for the AdvertisementCache, fed with a handler, an executor and a clock.
     */
    private MembersInjector scanDispatcherMembersInjector;
    /**
     * Raw and unscoped, so each get() goes back to AdvertisementCacheFactory. Its only consumer
     * here is the BleScanner injector.
     */
    private Provider scanDispatcherProvider;
    private MembersInjector<BleScanner> scanMembersInjector;
    Provider<BleScanner> scanProvider;
    Provider<EmailValidator> emailValidatorProvider;
    private Provider<DataHolder> settingsProvider;
    private Provider<AesEncryptor> bleConfigProvider;
    private MembersInjector<CredentialEncryptor> bleClientMembersInjector;
    /**
     * Unscoped provider of CredentialEncryptor. It is built on top of bleClientMembersInjector.
     */
    private Provider<CredentialEncryptor> bleClientFactory;
    private Provider<RxBleClient> rxBleClientProvider;
    private Provider<BluetoothManager> bluetoothManagerProvider;
    /**
     * Unscoped, but it reads the scoped bluetoothManagerProvider. BleConnectionManager and
     * BleScanner both receive it.
     */
    Provider<BluetoothAdapter> bluetoothAdapterProvider;
    private MembersInjector<BleConnectionManager> deviceMembersInjector;
    /**
     * Scoped, so the one BleConnectionManager built here is what WifiProvisioner receives.
     */
    Provider<BleConnectionManager> deviceProvider;
    private MembersInjector<PayloadEncryptor> serviceMembersInjector;
    /**
     * Unscoped PayloadEncryptor provider. It is passed only to WifiProvisioner.
     */
    private Provider<PayloadEncryptor> serviceProvider;
    private MembersInjector<WifiProvisioner> connectionMembersInjector;
    Provider<WifiProvisioner> wifiProvisionerProvider;
    /**
     * Holds the scoped EmailIntentFactory binding, which MainActivity receives.
     */
    private Provider<EmailIntentFactory> clockProvider;
    /**
     * Holds the scoped LogExporter binding, which MainActivity receives.
     */
    private Provider<LogExporter> timerProvider;
    /**
     * Holds the unscoped FileZipper binding, which MainActivity receives.
     */
    private Provider<FileZipper> schedulerProvider;
    Provider<LoginPrefs> prefsStoreProvider;
    Provider<AnalyticsTracker> analyticsTrackerProvider;
    Provider<CollectionUtils> collectionUtilsProvider;
    Provider<SessionManager> sessionManagerProvider;
    /**
     * Scoped, so SessionManager and ErrorParser share one Gson instance.
     */
    private Provider<com.google.gson.Gson> gsonProvider;
    Provider<EntryCopier> dataStoreProvider;
    Provider<ValueLookup> settingLookupProvider;

    /**
     * Package-private, so code outside this package reaches a component through newBuilder().
     */
    WelsafenComponentImpl(AppComponentBuilder appComponentBuilder) {
        // Checked only when Java assertions are enabled. Otherwise a null builder fails with a
        // NullPointerException in initialize, at the first builder field read.
        assert appComponentBuilder != null;
        // All fields are assigned before the constructor returns, so any inject call made
        // afterwards finds its injector set.
        this.initialize(appComponentBuilder);
    }

    /**
     * Returns a new, unconfigured builder on each call. Its modules feed initialize.
     */
    public static AppComponentBuilder newBuilder() {
        return new AppComponentBuilder();
    }

    /**
     * The order of these assignments matters. Each create() call captures the provider references
     * it is given at that moment. If a provider is moved below one of its consumers, the consumer
     * captures null and fails on its first get(). For example, prefsStoreProvider must come after
     * sharedPreferencesProvider, and sessionManagerProvider after both prefsStoreProvider and
     * gsonProvider.
     */
    private void initialize(AppComponentBuilder builder) {
        // Scoped: MainActivity, the fragments, the auth and registration states, DeviceCache,
        // WifiProvisioner, LogExporter and FileZipper all get this one Bus. Events posted by one
        // therefore reach subscribers registered by any other.
        this.busProvider =
                ScopedProvider.create(
                        ProvideBusFactory.create(builder.serviceModule));
        // Needs builder.navigatorModule, the only binding here that reads it.
        this.uiStateProvider =
                ScopedProvider.create(
                        NavigatorFactory.create(builder.navigatorModule));
        // The application-level objects (preferences, Bluetooth, handler, resources, input method)
        // come from builder.appModule. Most other bindings come from builder.serviceModule, so
        // the builder must supply both.
        this.sharedPreferencesProvider =
                ScopedProvider.create(
                        SharedPreferencesFactory.create(builder.appModule));
        // Scoped LoginPrefs built over the scoped SharedPreferences. SessionManager, MainActivity
        // and WelcomeScreenFragment all receive it.
        this.prefsStoreProvider =
                ScopedProvider.create(
                        LoginPrefsFactory.create(
                                builder.serviceModule, sharedPreferencesProvider));
        // Assigned before both sessionManagerProvider and errorParserProvider, which capture it.
        this.gsonProvider =
                ScopedProvider.create(
                        GsonFactory.create(builder.serviceModule));
        // Scoped. AnalyticsTracker, AuthInterceptor and MainActivity all read this one
        // SessionManager, so session state seen by one is seen by all.
        this.sessionManagerProvider =
                ScopedProvider.create(
                        SessionManagerFactory.create(
                                builder.serviceModule,
                                prefsStoreProvider,
                                gsonProvider));
        // Assigned before collectionUtilsProvider, its only consumer here.
        this.settingsProvider =
                ScopedProvider.create(
                        DataHolderFactory.create(builder.serviceModule));
        // Scoped. MainActivity, EntryCopier and ValueLookup all read it.
        this.collectionUtilsProvider =
                ScopedProvider.create(
                        CollectionUtilsFactory.create(
                                builder.serviceModule, settingsProvider));
        // Not wrapped in ScopedProvider, so nothing is cached here. CredentialEncryptor,
        // PayloadEncryptor and WifiProvisioner each call get() on this factory directly.
        this.bleConfigProvider =
                AesEncryptorFactory.create(builder.serviceModule);
        // Unscoped. It is assigned before the BLE injectors that capture it.
        this.contextProvider =
                ContextFactory.create(builder.appModule);
        // ByteEncoderFactory.factory() is called here and again for WifiProvisioner. Both get the
        // same factory, which builds a new ByteEncoder on every get().
        this.bleClientMembersInjector =
                CredentialEncryptorMembersInjector.create(
                        ByteEncoderFactory.factory(), bleConfigProvider);
        // Takes bleClientMembersInjector, so that injector must be assigned first. The resulting
        // provider is unscoped.
        this.bleClientFactory =
                CredentialEncryptorFactory.create(bleClientMembersInjector);
        // Scoped, so BleConnectionManager and BleScanner share one RxBleClient.
        this.rxBleClientProvider =
                ScopedProvider.create(
                        RxBleClientFactory.create(builder.appModule));
        // Scoped BluetoothManager. It must come before bluetoothAdapterProvider, which captures
        // it.
        this.bluetoothManagerProvider =
                ScopedProvider.create(
                        BluetoothManagerFactory.create(builder.appModule));
        // Not scoped, so each get() goes back to BluetoothAdapterFactory, which reads the cached
        // manager.
        this.bluetoothAdapterProvider =
                BluetoothAdapterFactory.create(
                        builder.appModule, bluetoothManagerProvider);
        // Captures rxBleClientProvider, contextProvider and bluetoothAdapterProvider, so all three
        // must already be assigned.
        this.deviceMembersInjector =
                BleConnectionManagerMembersInjector.create(
                        rxBleClientProvider, contextProvider, bluetoothAdapterProvider);
        // Wraps the factory built from deviceMembersInjector. The first get() builds and caches
        // the BleConnectionManager.
        this.deviceProvider = ScopedProvider.create(BleConnectionManagerFactory.create(deviceMembersInjector));
        // Takes only the unscoped AES provider.
        this.serviceMembersInjector = PayloadEncryptorMembersInjector.create(bleConfigProvider);
        // Unscoped, so no PayloadEncryptor is cached here.
        this.serviceProvider = PayloadEncryptorFactory.create(serviceMembersInjector);
        // The argument order must match the parameter order of
        // WifiProvisionerMembersInjector.create. Several arguments share shapes, so a swap may
        // still compile or fail only at injection time.
        this.connectionMembersInjector =
                WifiProvisionerMembersInjector.create(
                        busProvider,
                        bleConfigProvider,
                        ByteEncoderFactory.factory(),
                        contextProvider,
                        BytesParserFactory.getInstance(),
                        bleClientFactory,
                        deviceProvider,
                        serviceProvider,
                        AdvertisementParserFactory.factory(),
                        ListenerFactory.create());
        // Scoped, so MainActivity, its only consumer here, gets one WifiProvisioner per component.
        this.wifiProvisionerProvider =
                ScopedProvider.create(
                        WifiProvisionerFactory.create(connectionMembersInjector));
        // Scoped EmailIntentFactory from serviceModule.
        this.clockProvider =
                ScopedProvider.create(EmailIntentFactoryFactory.create(builder.serviceModule));
        // Scoped LogExporter that receives the shared Bus.
        this.timerProvider =
                ScopedProvider.create(LogExporterFactory.create(builder.serviceModule, busProvider));
        // Also receives the shared Bus. Unlike timerProvider, it is not scoped.
        this.schedulerProvider =
                FileZipperFactory.create(builder.serviceModule, busProvider);
        // Depends on sessionManagerProvider, so it must follow that assignment. MainActivity,
        // LandingPageFragment, WelcomeScreenFragment, RegistrationSubmitState and
        // MoodsWizardFragment receive it.
        this.analyticsTrackerProvider =
                ScopedProvider.create(
                        AnalyticsTrackerFactory.create(
                                builder.serviceModule, sessionManagerProvider));
        // Captures ten providers, all assigned above. The argument order must match the parameter
        // order of MainActivityMembersInjector.create.
        this.mainActivityMembersInjector =
                MainActivityMembersInjector.create(
                        busProvider,
                        uiStateProvider,
                        sessionManagerProvider,
                        collectionUtilsProvider,
                        wifiProvisionerProvider,
                        prefsStoreProvider,
                        clockProvider,
                        timerProvider,
                        schedulerProvider,
                        analyticsTrackerProvider);
        // Scoped. LandingPageFragment, WelcomeScreenFragment and MoodsWizardFragment share it.
        this.snackbarHelperProvider =
                ScopedProvider.create(
                        SnackbarHelperFactory.create(builder.serviceModule));
        // Needs analyticsTrackerProvider, snackbarHelperProvider and busProvider already set.
        this.landingPageMembersInjector =
                LandingPageMembersInjector.create(
                        analyticsTrackerProvider, snackbarHelperProvider, busProvider);
        // Like the landing-page injector, but it also takes prefsStoreProvider.
        this.welcomeScreenMembersInjector =
                WelcomeScreenMembersInjector.create(
                        analyticsTrackerProvider, snackbarHelperProvider, busProvider, prefsStoreProvider);
        // RegistrationIdleState receives only the shared Bus.
        this.loginPresenterMembersInjector =
                RegistrationIdleStateMembersInjector.create(busProvider);
        // LoginPromptState receives only the shared Bus.
        this.loginServiceMembersInjector =
                LoginPromptInjector.create(busProvider);
        // One TypefaceCache is shared by every WelsafenTextView, WelsafenButton and
        // WelsafenEditText, so anything it caches is shared across all of them.
        this.viewComponentProvider =
                ScopedProvider.create(TypefaceCacheFactory.factory());
        // The text view, button and edit text injectors each capture the same scoped TypefaceCache
        // provider.
        this.textViewMembersInjector =
                WelsafenTextViewMembersInjector.create(viewComponentProvider);
        this.buttonMembersInjector =
                WelsafenButtonMembersInjector.create(viewComponentProvider);
        this.editTextMembersInjector =
                WelsafenEditTextMembersInjector.create(viewComponentProvider);
        // This pair is built in order: errorParserProvider needs gsonProvider, and
        // spiceErrorHandlerProvider needs errorParserProvider.
        this.errorParserProvider =
                ScopedProvider.create(
                        ErrorParserFactory.create(
                                builder.serviceModule, gsonProvider));
        this.spiceErrorHandlerProvider =
                ScopedProvider.create(
                        SpiceErrorHandlerFactory.create(
                                builder.serviceModule, errorParserProvider));
        // LoginResponseState receives only the scoped SpiceErrorHandler.
        this.apiCallMembersInjector =
                LoginResponseInjector.create(spiceErrorHandlerProvider);
        // RegistrationSubmitState receives the error handler and the analytics tracker.
        this.presenterMembersInjector =
                RegistrationSubmitStateMembersInjector.create(
                        spiceErrorHandlerProvider, analyticsTrackerProvider);
        // ForgotPasswordPromptState receives only the shared Bus.
        this.adapterMembersInjector =
                ForgotPasswordPromptInjector.create(busProvider);
        // ForgotPasswordResponseState receives only the error handler.
        this.taskMembersInjector =
                ForgotPasswordResponseInjector.create(spiceErrorHandlerProvider);
        // Scoped AuthInterceptor that reads the shared SessionManager. It must follow
        // sessionManagerProvider.
        this.authInterceptorProvider =
                ScopedProvider.create(
                        AuthInterceptorFactory.create(
                                builder.serviceModule,
                                sessionManagerProvider));
        // Used by inject(WelsafenRetrofitSpiceService) to hand the service its AuthInterceptor.
        this.retrofitServiceMembersInjector =
                ServiceMembersInjector.create(authInterceptorProvider);
        // Scoped InputMethodManager from appModule. It must come before keyboardHelperProvider,
        // which captures it.
        this.inputMethodManagerProvider =
                ScopedProvider.create(
                        InputMethodManagerFactory.create(builder.appModule));
        this.keyboardHelperProvider =
                ScopedProvider.create(
                        KeyboardHelperFactory.create(
                                builder.serviceModule, inputMethodManagerProvider));
        // Captures keyboardHelperProvider, so it must follow that assignment.
        this.moodsWizardMembersInjector =
                MoodsWizardFragmentInjector.create(
                        analyticsTrackerProvider,
                        snackbarHelperProvider,
                        busProvider,
                        keyboardHelperProvider);
        // dataStoreProvider and settingLookupProvider both read collectionUtilsProvider, so
        // collectionUtilsProvider must already be assigned here. collectionUtilsProvider in turn
        // depends on settingsProvider.
        this.dataStoreProvider =
                ScopedProvider.create(
                        EntryCopierFactory.create(
                                builder.serviceModule, collectionUtilsProvider));
        // Scoped SessionCache built without module or dependencies.
        this.modelProvider =
                ScopedProvider.create(SessionCacheFactory.create());
        // Scoped PasswordValidator from serviceModule.
        this.passwordValidatorProvider =
                ScopedProvider.create(
                        PasswordValidatorFactory.create(builder.serviceModule));
        // Scoped, no arguments. It is stored in the raw internalStateProvider.
        this.internalStateProvider =
                ScopedProvider.create(RequestQueueFactory.create());
        // DeviceCache receives only the shared Bus.
        this.profileMembersInjector =
                DeviceCacheMembersInjector.create(busProvider);
        // Scoped, so the DeviceCache is built and injected on the first get() and reused after
        // that.
        this.profileProvider =
                ScopedProvider.create(DeviceCacheFactory.create(profileMembersInjector));
        // Scoped SelectedIdSet with no dependencies.
        this.sessionProvider =
                ScopedProvider.create(SelectedIdSetFactory.create());
        // Unscoped Handler from appModule. The AdvertisementCache injector captures it.
        this.handlerProvider =
                HandlerFactory.create(builder.appModule);
        // Unscoped Executor from serviceModule. The AdvertisementCache injector captures it.
        this.executorProvider =
                ExecutorFactory.create(builder.serviceModule);
        // Captures handlerProvider and executorProvider, so both are assigned just above. It also
        // takes a fresh ClockFactory.
        this.scanDispatcherMembersInjector =
                AdvertisementCacheMembersInjector.create(
                        handlerProvider, executorProvider, ClockFactory.factory());
        // Built from the injector just assigned.
        this.scanDispatcherProvider =
                AdvertisementCacheFactory.create(scanDispatcherMembersInjector);
        // Another AdvertisementParserFactory.factory() call; like the one passed to WifiProvisioner,
        // it builds a new AdvertisementParser on every get().
        this.scanMembersInjector =
                BleScannerMembersInjector.create(
                        scanDispatcherProvider,
                        rxBleClientProvider,
                        AdvertisementParserFactory.factory(),
                        contextProvider,
                        bluetoothAdapterProvider);
        // Scoped. Its BleScanner captures scanDispatcherProvider, rxBleClientProvider and
        // bluetoothAdapterProvider.
        this.scanProvider =
                ScopedProvider.create(BleScannerFactory.create(scanMembersInjector));
        // Scoped InputLayoutHelper from serviceModule.
        this.inputLayoutHelperProvider =
                ScopedProvider.create(
                        InputLayoutHelperFactory.create(builder.serviceModule));
        // Scoped EmailValidator from serviceModule.
        this.emailValidatorProvider =
                ScopedProvider.create(
                        EmailValidatorFactory.create(builder.serviceModule));
        // Unlike dataStoreProvider, this ValueLookup provider is not scoped, though both read the
        // same CollectionUtils.
        this.settingLookupProvider =
                ValueLookupFactory.create(
                        builder.serviceModule, collectionUtilsProvider);
        // Scoped Resources from appModule. Nothing in initialize captures it, so it can sit last.
        this.resourcesProvider =
                ScopedProvider.create(
                        ResourcesFactory.create(builder.appModule));
    }

    /**
     * Fills MainActivity's injected fields from the ten captured providers. The activity should
     * call this before it uses any of them.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fills the landing fragment's tracker, snackbar helper and Bus.
     */
    @Override
    public void injectLandingPageFragment(LandingPageFragment fragment) {
        landingPageMembersInjector.injectMembers(fragment);
    }

    /**
     * Fills the welcome fragment's fields, including LoginPrefs.
     */
    @Override
    public void injectWelcomeScreenFragment(WelcomeScreenFragment fragment) {
        welcomeScreenMembersInjector.injectMembers(fragment);
    }

    /**
     * The inject overload is chosen from the argument's compile-time type.
     */
    @Override
    public void inject(RegistrationIdleState registrationIdleState) {
        loginPresenterMembersInjector.injectMembers(registrationIdleState);
    }

    @Override
    public void inject(LoginPromptState loginPromptState) {
        loginServiceMembersInjector.injectMembers(loginPromptState);
    }

    /**
     * Each custom text view gets the shared TypefaceCache.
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

    /**
     * Injects the error handler into a LoginResponseState.
     */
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

    /**
     * Gives the Retrofit service its AuthInterceptor.
     */
    @Override
    public void inject(WelsafenRetrofitSpiceService welsafenRetrofitSpiceService) {
        retrofitServiceMembersInjector.injectMembers(welsafenRetrofitSpiceService);
    }

    /**
     * Fills the moods wizard's tracker, snackbar helper, Bus and keyboard helper.
     */
    @Override
    public void injectMoodsWizardFragment(MoodsWizardFragment moodsWizardFragment) {
        moodsWizardMembersInjector.injectMembers(moodsWizardFragment);
    }

    /**
     * Builds a new FragmentComponentImpl on each call, passing this component. Nothing is cached,
     * so two calls return two distinct objects.
     */
    @Override
    public FragmentComponent fragmentComponent() {
        return new FragmentComponentImpl(this);
    }
}
