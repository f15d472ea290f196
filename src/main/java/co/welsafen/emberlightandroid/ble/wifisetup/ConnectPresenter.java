package co.welsafen.emberlightandroid.ble.wifisetup;

import android.support.annotation.Nullable;

import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.model.WelsafenDevice;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.polidea.rxandroidble.exceptions.BleException;
import com.squareup.otto.Bus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Authenticates with a device over BLE, runs checkSsid, deletes the device in the cloud, then shows
 * the device or an error on the view. setOptions, setView and setMacAddress must be called before
 * use.
 */
public class ConnectPresenter {
    WelsafenDevice options;
    ConnectView view;
    String macAddress;

    SpiceErrorHandler errorChecker;
    Bus bus;
    WifiProvisioner connector;
    ApiRepository store;
    BleAuthenticator authenticator;
    SessionRepository repository;

    @Nullable
    private Subscription subscription;

    public void setOptions(WelsafenDevice options) {
        this.options = options;
    }

    public void setView(ConnectView view) {
        this.view = view;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    ConnectPresenter() {
    }

    /**
     * Throws IllegalArgumentException if options or the MAC address is missing. Each start needs a
     * matching stop so the bus registration is undone.
     */
    public void start() {
        validateOptions();

        bus.register(this);
    }

    public void subscribe() {
        // first() keeps only the first checkSsid result before deleting the device. Work runs on
        // the io scheduler and items arrive on the main thread, so clearSession and the view
        // callbacks run there, with clearSession before onDeviceRemoved.
        subscription = authenticator.authenticate(macAddress, options.getDeviceId())
                .flatMap(CheckSsidFunc.create(this))
                .first()
                .flatMap(DeleteDeviceFunc.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(ClearSubscriptionAction.create(this))
                .doOnNext(RefreshRepositoryAction.create(this))
                .subscribe(NotifyResultAction.create(this), HandleErrorAction.create(this));
    }

    Observable checkSsid(final Boolean connected) {
        return connector.checkSsid(macAddress);
    }

    Observable deleteDevice(final Boolean connected) {
        return store.observeDeviceDeletion(options.getDeviceId());
    }

    void notifyResult(final Object scanResult) {
        view.onDeviceRemoved(options);
    }

    void refreshRepository(final Object scanResult) {
        repository.clearSession();
    }

    void handleError(Throwable exception) {
        // A handled network error takes precedence over a Bluetooth failure
        ErrorType errorType = isNetworkError(exception) ? ErrorType.NETWORK : ErrorType.UNKNOWN;
        if (errorType == ErrorType.UNKNOWN && exception instanceof BleException) {
            errorType = ErrorType.BLUETOOTH;
        }

        view.onDeviceRemovalError(options, errorType);
    }

    /**
     * Called from doOnUnsubscribe, so a stopped chain leaves no stale handle.
     */
    final void clearSubscription() {
        subscription = null;
    }

    /**
     * Unsubscribing also fires the doOnUnsubscribe hook, so subscription ends up null either way.
     */
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        bus.unregister(this);
    }

    /**
     * handle is consulted only for a SpiceException, and it receives the view as well.
     */
    private boolean isNetworkError(Throwable throwable) {
        return throwable instanceof SpiceException && errorChecker.handle((SpiceException) throwable, view);
    }

    private void validateOptions() {
        if (options == null) {
            throw new IllegalArgumentException("Options are null");
        }

        if (macAddress == null) {
            throw new IllegalArgumentException("Mac address is null");
        }
    }
}
