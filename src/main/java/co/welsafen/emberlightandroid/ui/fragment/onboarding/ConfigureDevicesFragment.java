/*
 * Drives the onboarding step that sends Wi-Fi settings to new devices over BLE and then reports
 * how many of them came online. Once the arguments are parsed and Bluetooth is on,
 * startProvisioning names the devices from the session's device count. processDevices then
 * provisions all of them in parallel and records each outcome in the shared DeviceStateTracker.
 * onProvisioningFinished either shows the failure page at once or polls until the devices are
 * confirmed: over BLE network status when changeWifi is set, through the server's structures
 * otherwise, and both paths bounded by the shared Deadline. Every Rx chain passes through
 * applyLifecycle, so view updates run on the main thread and stop when the view is destroyed.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Bind;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.scan.ConnectionStatus;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiConfiguration;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiJoiner;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiSetupPresenter;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.events.navigation.ScanNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.ScanScreen;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;
import co.welsafen.emberlightandroid.ui.view.WelsafenCounter;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.otto.Bus;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <p/>
 * Takes:
 * - a list of all new devices
 * - wifi ssid
 * - wifi password
 * <p/>
 * Configures the devices over BLE.
 * <p/>
 * Asks for confirmation before quitting during provisioning.
 * Shows the success screen if any device was set up, otherwise the failure screen.
 */
public class ConfigureDevicesFragment extends BluetoothFragment {

    /**
     * Keys in deviceNames must match the ones the provisioning code looks up, so this map relies
     * on WelsafenAdvertisement equals and hashCode.
     */
    private static final String TAG = ConfigureDevicesFragment.class.getSimpleName();

    /**
     * Built in parseArguments from the SSID and password arguments and passed to every connect
     * call; postBackToWelcome reads its SSID.
     */
    private WifiConfiguration wifiConfiguration;
    private String password;
    /**
     * Filled by assignDeviceNames before processDevices runs, and read by connectDevice when
     * changeWifi is false.
     */
    private HashMap<WelsafenAdvertisement, String> deviceNames = new HashMap<>();
    /**
     * Read from the CHANGE_WIFI argument and false when that is absent; it picks the connect path
     * in connectDevice and the polling path in onProvisioningFinished.
     */
    private boolean changeWifi;
    /**
     * Child 0 is the page shown while provisioning runs, 1 is the success page and 2 the failure
     * page, as used by isOnFirstPage and the show methods.
     */
    @Bind(R.id.configure_view_flipper) ViewFlipper viewFlipper;
    @Bind(R.id.configure_success_screen_counter) WelsafenCounter successWhiteCounter;
    @Bind(R.id.configure_btn_onto_my_lights) WelsafenButton ontoMyLightsButton;
    @Bind(R.id.configure_fail_screen_success_counter) WelsafenCounter failWhiteCounter;
    @Bind(R.id.configure_fail_screen_fail_counter) WelsafenCounter failRedCounter;
    @Bind(R.id.configure_btn_try_again) WelsafenButton tryAgainButton;
    @Bind(R.id.configure_button_skip_failed) WelsafenButton skipFailedButton;

    @Inject WifiProvisioner wifiProvisioner;
    @Inject DeviceStateTracker deviceStateTracker;
    @Inject Deadline deadline;
    @Inject SessionRepository sessionRepository;
    @Inject ApiRepository apiRepository;
    @Inject Bus bus;
    @Inject ValueLookup valueLookup;
    @Inject SpiceManager spiceManager;
    @Inject BleAuthenticator bleAuthenticator;
    @Inject WifiJoiner wifiJoiner;
    @Inject WifiSetupPresenter wifiSetupPresenter;
    @Inject SpiceErrorHandler errorHandler;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new ConfigureDevicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * While page 0 is showing, back asks for confirmation before leaving; from a result page it
     * goes home at once. It returns true in both cases, so the event is treated as consumed.
     */
    public boolean onBackPressed() {
        if (isOnFirstPage()) {
            showDialog(
                    R.string.configure_dialog_message_quit_process,
                    this::onQuitConfirmed,
                    null
            );
        } else {
            goHome();
        }
        return true;
    }

    @Override
    public boolean isSecure() {
        return onBackPressed();
    }

    /**
     * Dialog callback; the dialog and the button index are not used.
     */
    void onQuitConfirmed(DialogInterface dialog, int which) {
        goHome();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Parsing comes before provisioning can start, because startProvisioning needs the
        // tracker's devices and wifiConfiguration to be set.
        parseArguments();

        tryAgainButton.setOnClickListener(this::onTryAgainClicked);
        skipFailedButton.setOnClickListener(this::onSkipFailedClicked);
        ontoMyLightsButton.setOnClickListener(this::onOntoMyLightsClicked);

        // When Bluetooth is off, provisioning waits for onBluetoothEnabled instead of starting
        // here.
        if (bluetoothAdapter.isEnabled()) {
            if (isCreated()) {
                startProvisioning();
            }
        } else {
            requestBluetoothEnable();
        }
    }

    /**
     * Returns to the welcome flow with the SSID kept and the password dropped; see
     * postBackToWelcome.
     */
    void onTryAgainClicked(View view) {
        postBackToWelcome();
    }

    void onSkipFailedClicked(View v) {
        goHome();
    }

    void onOntoMyLightsClicked(View view) {
        goHome();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_configure_devices;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).fragmentComponent().inject(this);
    }

    @Override
    protected void onBluetoothEnabled() {
        startProvisioning();
    }

    /**
     * Throws IllegalArgumentException when the bundle, the advertisement list, the SSID or the
     * password is missing, or when the list is empty.
     */
    private void parseArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("arguments can't be null");
        }
        List<WelsafenAdvertisement> welsafenCollection = Parcels.unwrap(arguments.getParcelable("EMBERLIGHTS_ADVS"));
        deviceStateTracker.addDevices(welsafenCollection);
        String wifiPassword = arguments.getString("WIFI_PASSWORD");
        String wifiSsid = arguments.getString("SSID");
        if (welsafenCollection == null | wifiPassword == null | wifiSsid == null) {
            throw new IllegalArgumentException("emberlights, wifi ssid and wifi password can't be null");
        }
        if (welsafenCollection.size() == 0) {
            throw new IllegalArgumentException("welsafen collection can't be empty");
        }
        wifiConfiguration = new WifiConfiguration(wifiSsid, wifiPassword);
        changeWifi = arguments.getBoolean("CHANGE_WIFI", false);
    }

    <T> Observable<T> applyLifecycle(Observable<T> observable) {
        // Unsubscribes when the view is destroyed, runs the work on the io scheduler and delivers
        // results on the main thread, which the subscribers need because they touch views.
        return observable
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*
    Keep the scanned advertisements whose devices were also returned from the server.
     */
    List<WelsafenAdvertisement> matchDevices(final List<WelsafenDevice> devices) {
        // The result keeps the tracker's order and holds each advertisement at most once, because
        // the inner loop breaks at the first match. Example: tracker A, B, C and server devices
        // with the physical ids of C and A give [A, C].
        final List<WelsafenAdvertisement> result = new ArrayList<>();
        for (WelsafenAdvertisement welsafenAdvertisement : deviceStateTracker.getDevices()) {
            for (WelsafenDevice welsafenDevice : devices) {
                if (welsafenAdvertisement.getDevicePhysicalID().equals(welsafenDevice.getPhysicalId())) {
                    result.add(welsafenAdvertisement);
                    break;
                }
            }
        }
        return result;
    }

    /*
        Provision the device and map the outcome to a result of the process
         */
    Observable<ProvisioningResult> connectDevice(WelsafenAdvertisement ad) {

        Observable<Boolean> provisioningResultObservable;

        // Only an error yields a failure result. onErrorReturn turns it into a value, so one
        // failing device does not end the merged stream in processDevices.
        if (changeWifi) {
            provisioningResultObservable = wifiSetupPresenter.connect(ad, wifiConfiguration, password);
        } else {
            provisioningResultObservable = wifiJoiner.connect(ad, wifiConfiguration, deviceNames.get(ad));
        }

        return provisioningResultObservable
                .map(aBoolean -> successResult(ad, aBoolean))
                .onErrorReturn(throwable -> failureResult(ad, throwable));
    }

    static ProvisioningResult successResult(WelsafenAdvertisement advertisement, Boolean aBoolean) {
        return new ProvisioningResult(true, advertisement);
    }

    static ProvisioningResult failureResult(WelsafenAdvertisement advertisement, Throwable throwable) {
        return new ProvisioningResult(false, advertisement);
    }

    private Observable<Integer> observeDeviceCount() {
        return sessionRepository.getSessionObservable()
                .map((Func1<StructuresResponse, Integer>) DeviceCountFunc.instance())
                .map(ConfigureDevicesFragment::nullToZero);
    }

    /**
     * Example: a session that yields no count gives null, mapped to 0, so assignDeviceNames starts
     * numbering at 1.
     */
    static Integer nullToZero(Integer integer) {
        return integer == null ? 0 : integer;
    }

    Observable<String> observeDeviceId(final WelsafenAdvertisement ad) {
        // Emits a fresh lookup for each session emission, matched by the advertisement's physical
        // id.
        return sessionRepository.getSessionObservable()
                .map(structuresResponse -> resolveDeviceId(ad, structuresResponse));
    }

    String resolveDeviceId(WelsafenAdvertisement advertisement, StructuresResponse structuresResponse) {
        return valueLookup.findDeviceId(structuresResponse, advertisement.getDevicePhysicalID());
    }

    private Observable<List<WelsafenDevice>> observeDevices() {
        // Server-side device list: the structures are narrowed to one structure and then to its
        // devices, which matchDevices compares by physical id.
        return apiRepository
                .observeStructures()
                .map(FirstStructureFunc.instance())
                .map(StructureDevicesFunc.getInstance());
    }

    private void postBackToWelcome() {
        ScanNavigationEvent event = new ScanNavigationEvent(ScanScreen.BACK_TO_WELCOME_SCREEN);
        Bundle args;
        // Reuses the fragment's own arguments bundle when there is one, so the SSID and the null
        // password are written into that same bundle. The password is put as null so it is not
        // carried back to the welcome screen.
        if (getArguments() == null) {
            args = new Bundle();
        } else {
            args = getArguments();
        }
        args.putString("SSID", wifiConfiguration.getWifiSsid());
        args.putString("WIFI_PASSWORD", null);
        event.setExtras(args);
        bus.post(event);
    }

    @MainThread
    final void onProvisioningFinished() {
        Logger.d(TAG, "#onProvisioningFinishedForAllDevices");
        // When every device failed there is nothing to poll, so the failure page shows at once.
        if (deviceStateTracker.allFailed()) {
            showFailureScreen();
        } else {
            Observable<WelsafenAdvertisement> monitoring;

            // The BLE status path subscribes after a 5000 ms delay; the server path starts right
            // away.
            if (changeWifi) {
                monitoring = createStatusObservable()
                        .delaySubscription(5000L, TimeUnit.MILLISECONDS);
            } else {
                monitoring = monitorDevices();
            }
            // An error and completion both end in showResult; emitted devices are only logged.
            monitoring
                    .compose(this::applyLifecycle)
                    .subscribe(
                            ConfigureDevicesFragment::logProcessingDevice,
                            this::onPollingError,
                            this::showResult
                    );
        }
    }

    static void logProcessingDevice(WelsafenAdvertisement advertisement) {
        Logger.d(TAG, "Processing device: " + advertisement);
    }

    void onPollingError(Throwable throwable) {
        showResult();
    }

    final void showResult() {
        // The success page needs no device left awaiting monitoring; otherwise the failure page
        // shows both counts.
        if (deviceStateTracker.noneAwaitingMonitoring()) {
            showSuccessScreen();
        } else {
            showFailureScreen();
        }
    }

    void handleResult(ProvisioningResult result) {
        if (result.isStatus()) {
            deviceStateTracker.markSuccess(result.getAdvertisement());
        } else {
            deviceStateTracker.markFailed(result.getAdvertisement());
        }
    }

    private Observable<Boolean> observeSessionReady() {
        // Session errors become false instead of an error, so they reach onSessionReady rather
        // than handleProvisioningError.
        return observeDeviceCount()
                .doOnNext(this::assignDeviceNames)
                .map(ConfigureDevicesFragment::alwaysTrue)
                .onErrorReturn(ConfigureDevicesFragment::alwaysFalse);
    }

    void assignDeviceNames(Integer counter) {
        // Numbering continues after the devices already in the session: with a count of 2 and
        // three new devices, the names use 3, 4 and 5. Each session emission rewrites the same
        // keys.
        for (WelsafenAdvertisement advertisement : deviceStateTracker.getDevices()) {
            deviceNames.put(advertisement, getString(R.string.welsafen_name_prefix, ++counter));
        }
    }

    static Boolean alwaysTrue(Integer item) {
        return true;
    }

    static Boolean alwaysFalse(Throwable item) {
        return false;
    }

    private Func1<Observable<?>, Observable<?>> repeatDelay(long delay) {
        // Used with repeatWhen, where each completion of the status chain is a notification. While
        // not all devices are done, the notification is passed on 5000 ms later, which
        // resubscribes the chain. Once all are done, takeWhile completes the notifications, which
        // completes the polling and leads to showResult.
        return observable -> takeWhileDelayed(delay, observable);
    }

    Observable takeWhileDelayed(long delay, Observable observable) {
        return observable
                .takeWhile(this::notAllDone)
                .delay(delay, TimeUnit.MILLISECONDS);
    }

    Boolean notAllDone(Object item){
        // The notification item is ignored; only the tracker's state decides.
        return !deviceStateTracker.allDone();
    }

    Observable applyTimeout(long timeout, Observable observable) {
        // Each error from retryWhen maps either to a timer, which resubscribes after the delay, or
        // to an error, which ends the retries.
        return observable.flatMap(throwable -> resolveRetry(timeout, (Throwable) throwable));
    }

    private Func1<Observable<? extends Throwable>, Observable<?>> retryAfter(long delay) {
        return errors -> applyTimeout(delay, errors);
    }

    // Retry on network and provisioning errors until the deadline expires.
    Observable resolveRetry(long retryDelay, Throwable throwable) {
        // The deadline is checked first, so once it has expired even a retryable error ends the
        // chain. Example: a ProvisioningException before expiry retries after retryDelay; after
        // expiry it is passed on to the subscriber.
        if (deadline.isExpired()) {
            return Observable.error(throwable);
        } else if (throwable instanceof SpiceException || throwable instanceof ProvisioningException){
            return Observable.timer(retryDelay, TimeUnit.MILLISECONDS);
        } else {
            return Observable.error(throwable);
        }
    }

    private void showFailureScreen() {
        // The white counter is hidden when no device was confirmed; the red counter shows the
        // devices not monitored.
        int successfulDevices = deviceStateTracker.countMonitoringSuccess();
        failWhiteCounter.setCount(successfulDevices);
        if (successfulDevices == 0) {
            failWhiteCounter.setVisibility(View.GONE);
        }
        failRedCounter.setCount(deviceStateTracker.countNotMonitored());
        viewFlipper.setDisplayedChild(2);
    }

    private void showSuccessScreen() {
        successWhiteCounter.setCount(deviceStateTracker.countMonitoringSuccess());
        viewFlipper.setDisplayedChild(1);
    }

    private boolean isOnFirstPage() {
        return viewFlipper.getDisplayedChild() == 0;
    }

    private void processDevices(){
        // flatMap subscribes to every device's connect at once, so provisioning runs in parallel
        // and results arrive in completion order. onProvisioningFinished runs once all of them
        // have completed.
        Observable.from(deviceStateTracker.getDevices())
                .flatMap(this::connectDevice)
                .compose(this::applyLifecycle)
                .subscribe(
                        this::handleResult,
                        ConfigureDevicesFragment::logProvisioningError,
                        this::onProvisioningFinished
                );
    }

    /**
     * For each device whose state reaches SUCCESS, this looks up its device id, authenticates over BLE
     * with MAC and device id, then resolves through NetworkStatusFunc. first() takes one advertisement per
     * round, and rounds repeat every 5 s until all devices are done. An expired deadline throws
     * out of the chain.
     */
    private Observable<WelsafenAdvertisement> createStatusObservable() {
        // The flatMap result selector keeps the MAC from the pair and drops the authentication
        // Boolean, so NetworkStatusFunc receives the MAC.
        return observeDeviceIdPairs()
                .doOnNext(ConfigureDevicesFragment::logMonitorStart)
                .doOnNext(this::verifyDeadline)
                .flatMap(
                        this::authenticateNetwork,
                        ConfigureDevicesFragment::extractMacAddress
                )
                .flatMap((Func1<String, Observable<WelsafenAdvertisement>>) NetworkStatusFunc.create(wifiProvisioner))
                .first()
                .doOnNext(ConfigureDevicesFragment::logMonitoringDevice)
                .doOnNext(this::markConnected)
                .repeatWhen(repeatDelay(5000));
    }

    static void logMonitorStart(final Pair item) {
        Logger.d(TAG, "Will monitor network status for: " + item.first);
    }

    /**
     * Throws DeadlineExceededException from inside doOnNext once the deadline has expired, which
     * ends the chain in onPollingError.
     */
    void verifyDeadline(final Pair pair) {
        throwIfDeadlineExpired();
    }

    static String extractMacAddress(Pair item, Boolean aBoolean) {
        return (String)item.first;
    }

    /**
     * The pair is (MAC address, device id), as built by toPair.
     */
    Observable<Boolean> authenticateNetwork(final Pair item) {
        return bleAuthenticator.authenticate((String)item.first, (String)item.second);
    }

    static void logMonitoringDevice(WelsafenAdvertisement advertisement) {
        Logger.d(TAG, "Monitoring network status device: " + advertisement);
    }

    private Observable<WelsafenAdvertisement> monitorDevices() {
        Logger.d(TAG, "Monitoring devices.");
        // An empty match and a tracker that is not yet all done both raise ProvisioningException,
        // which retryAfter(2000) turns into a fresh server fetch 2000 ms later until the deadline
        // expires. Once all are done, each matched advertisement is emitted and the chain
        // completes.
        return observeDevices()
                .map(this::matchDevices)
                .flatMap(
                        ConfigureDevicesFragment::ensureNotEmpty
                ).doOnNext(
                        this::markMonitored
                ).doOnNext(
                        this::checkDeadline
                )
                .flatMap(
                        this::emitIfAllDone
                )
                .retryWhen(retryAfter(2000));
    }

    static Observable<List<WelsafenAdvertisement>> ensureNotEmpty(List<WelsafenAdvertisement> item) {
        return item.isEmpty()
                ? Observable.<List<WelsafenAdvertisement>>error(new ProvisioningException()) :
                Observable.just(item);
    }

    void markMonitored(List item) {
        // Runs again on every retry for all devices matched so far.
        for (WelsafenAdvertisement welsafenAdvertisement : (List<WelsafenAdvertisement>) item) {
            deviceStateTracker.markMonitoringSuccess(welsafenAdvertisement.getDevicePhysicalID());
        }
    }

    void checkDeadline(List item) {
        // Unlike throwIfDeadlineExpired, this leaves the check to Deadline.checkExpired.
        deadline.checkExpired();
    }

    Observable<WelsafenAdvertisement> emitIfAllDone(List<WelsafenAdvertisement> item) {
        if (deviceStateTracker.allDone()) {
            return Observable.from(item);
        } else {
            return Observable.error(new ProvisioningException());
        }
    }

    void markConnected(WelsafenAdvertisement advertisement) {
        // Only a CONNECTED status counts; any other status changes nothing here.
        if (advertisement.getNetworkStatus() == ConnectionStatus.CONNECTED) {
            deviceStateTracker.markMonitoringSuccess(advertisement.getDevicePhysicalID());
        }
    }

    private Observable<Pair<String, String>> observeDeviceIdPairs() {
        // Turns tracker state changes into (MAC address, device id) pairs for devices whose state
        // is SUCCESS; the id is looked up again on every session emission.
        return deviceStateTracker.observeStates()
                .filter(ConfigureDevicesFragment::isSuccess)
                .map(ConfigureDevicesFragment::extractDevice)
                .flatMap(
                        this::observeDeviceId, ConfigureDevicesFragment::toPair
                );
    }

    static void logProvisioningError(Throwable throwable) {
        Logger.w(TAG, "Error during provisioning");
    }

    static Boolean isSuccess(Pair pair) {
        return pair.second == DeviceState.SUCCESS;
    }

    static WelsafenAdvertisement extractDevice(Pair pair) {
        return (WelsafenAdvertisement)pair.first;
    }

    static Pair<String, String> toPair(WelsafenAdvertisement device, String deviceId) {
        return Pair.create(device.getMacAddress(), deviceId);
    }

    /**
     * The 120000 ms deadline is 2 minutes, shared by provisioning and both polling paths. Session
     * errors become false, and onSessionReady ignores the value, so devices are processed
     * either way.
     */
    private void startProvisioning() {
        // Started before the session lookup, so the time spent naming devices counts against the
        // same limit.
        deadline.start(120000L);
        observeSessionReady()
                .compose(this::applyLifecycle)
                .subscribe(
                        this::onSessionReady,
                        this::handleProvisioningError);
    }

    void onSessionReady(Boolean aBoolean) {
        processDevices();
    }

    void handleProvisioningError(Throwable throwable) {
        // Shows the failure page first, then passes only a SpiceException on to errorHandler
        // together with this fragment.
        showFailureScreen();

        if (throwable instanceof SpiceException) {
            SpiceException spiceException = (SpiceException) throwable;
            errorHandler.handle(spiceException, this);
        }
    }

    private void throwIfDeadlineExpired() {
        // Called only from verifyDeadline in the BLE status chain.
        if (deadline.isExpired()) {
            throw new DeadlineExceededException();
        }
    }
}
