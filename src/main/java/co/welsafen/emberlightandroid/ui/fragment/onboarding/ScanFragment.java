/*
 * Counts the lights that are in the needed provisioning state and lets the user continue to Wi-Fi
 * selection with them. onViewCreated reads the CHANGE_WIFI flag and asks for Bluetooth if it is
 * off. Because onViewCreated runs before onResume, the flag is set by the time onResume picks the
 * source. The source is either the combined device list or the BLE scan results, filtered by
 * provisioning state. Every emission replaces scannedDevices and refreshes the counter and button.
 * The continue button posts a navigation event carrying that list, and close goes home.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.ble.scan.ProvisionState;
import co.welsafen.emberlightandroid.events.navigation.MainNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.MainScreen;
import co.welsafen.emberlightandroid.events.navigation.ScanNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.ScanScreen;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.devicecontrol.DeviceListCombiner;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;
import co.welsafen.emberlightandroid.ui.view.WelsafenCounter;
import co.welsafen.emberlightandroid.ui.view.ProgressDots;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.android.FragmentEvent;

public class ScanFragment extends BluetoothFragment {
    @Bind(R.id.scan_welsafen_counter) WelsafenCounter welsafenCounter;
    @Bind(R.id.scan_btn_found_them_all) WelsafenButton foundThemAllButton;
    @Bind(R.id.scan_progress_dots) ProgressDots progressDots;
    @Inject BleScanner bleScanner;
    @Inject DeviceListCombiner provisionedSource;
    @Inject CollectionUtils listFilter;
    /**
     * Always holds the latest filtered emission. It is final, so it is refilled in place rather
     * than reassigned.
     */
    private final List<WelsafenAdvertisement> scannedDevices = new ArrayList<>();
    /**
     * Chooses both the source stream and the provisioning state to keep in onResume.
     */
    private boolean changeWifi;

    /**
     * Storing extras as arguments lets onViewCreated and buildSelectWifiRequest read them later.
     */
    public static ScanFragment newInstance(Bundle extras) {
        ScanFragment fragment = new ScanFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When changing Wi-Fi, already provisioned lights are listed; otherwise unprovisioned ones are scanned for.
        Observable<List<WelsafenAdvertisement>> scanResults = changeWifi ?
                provisionedSource.observeDevices().flatMap(
                        this::toScannedDevices
                ) : bleScanner.observeScanResults().map(ArrayList::new);

        // The stream runs on an io thread but is observed on the main thread, because
        // setScannedDevices updates views. It is composed with bindUntilEvent(FragmentEvent.PAUSE) and re-subscribed on
        // every resume. An error ends it with a log line until the next resume.
        scanResults.compose(bindUntilEvent(FragmentEvent.PAUSE))
                .map(filterByState(
                        changeWifi ? ProvisionState.PROVISIONED : ProvisionState.UNPROVISIONED
                )).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setScannedDevices,
                        throwable -> Logger.w(ScanFragment.class.getSimpleName(), "Unable to scan devices")
                );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no key this is false, so scanning for unprovisioned lights is the
        // default.
        changeWifi = getArguments() != null && getArguments().getBoolean("CHANGE_WIFI", false);
        if (!bluetoothAdapter.isEnabled()) {
            requestBluetoothEnable();
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_scan;
    }

    @Override protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).fragmentComponent().inject(this);
    }

    @OnClick(R.id.scan_button_close)
    void onCloseButtonClicked() {
        bus.post(new MainNavigationEvent(MainScreen.GO_TO_HOME_SCREEN));
    }

    @OnClick(R.id.scan_btn_found_them_all)
    void onFoundThemAllButtonClicked() {
        bus.post(buildSelectWifiRequest());
    }

    private ScanNavigationEvent buildSelectWifiRequest() {
        // When arguments exist, that same bundle is written into, so incoming extras such as
        // CHANGE_WIFI travel on to the next screen.
        Bundle extras = getArguments() == null ? new Bundle() : getArguments();
        // Captured at click time, so the list reflects the last emission received.
        extras.putParcelable("EMBERLIGHTS_ADVS", Parcels.wrap(scannedDevices));
        ScanNavigationEvent scanNavigationEvent = new ScanNavigationEvent(ScanScreen.GO_TO_SELECT_WIFI_SCREEN);
        scanNavigationEvent.setExtras(extras);
        return scanNavigationEvent;
    }

    /**
     * Keeps only advertisements whose status equals state. For example, with UNPROVISIONED, a list
     * of three where one is provisioned yields the other two.
     */
    Collection<WelsafenAdvertisement> filterByState(ProvisionState state,
            List<WelsafenAdvertisement> scannedDevices) {
        return listFilter.filter(scannedDevices, advertisement -> matchesState(state, advertisement));
    }

    /**
     * Wraps the overload above as a Func1 so it can be passed to map in onResume.
     */
    @NonNull private Func1<List<WelsafenAdvertisement>, Collection<WelsafenAdvertisement>> filterByState(
            final ProvisionState state
    ) {
        return scannedDevices -> filterByState(state, scannedDevices);
    }

    static boolean matchesState(ProvisionState state, WelsafenAdvertisement input) {
        return input.getProvisioningStatus() == state;
    }

    /**
     * Called on the main thread for every emission, so an empty collection clears the count.
     */
    void setScannedDevices(Collection<WelsafenAdvertisement> scannedDevices) {
        this.scannedDevices.clear();
        this.scannedDevices.addAll(scannedDevices);
        updateUi();
    }

    private void updateUi() {
        // For example, two devices show a count of 2 and enable the button, while an empty list
        // shows 0 and disables it.
        welsafenCounter.setCount(scannedDevices.size());
        foundThemAllButton.setEnabled(!scannedDevices.isEmpty());
    }

    /**
     * Used by flatMap in onResume. It turns one list of device/advertisement pairs into one list
     * of just the advertisements, in the same order.
     */
    Observable<List<WelsafenAdvertisement>> toScannedDevices(
            List<Pair<WelsafenDevice, WelsafenAdvertisement>> zippedDevices
    ) {
        return Observable.from(zippedDevices).map(ScanFragment::getScannedFromPair).toList();
    }

    /**
     * The Pair parameter is raw, so second comes back as Object and is cast here.
     */
    static WelsafenAdvertisement getScannedFromPair(Pair pair) {
        return (WelsafenAdvertisement) pair.second;
    }
}
