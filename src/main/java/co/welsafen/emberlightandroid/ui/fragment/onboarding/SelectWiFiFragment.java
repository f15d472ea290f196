/*
 * Drives the Wi-Fi selection screen through four WiFiViewState values, all applied by
 * setViewState, which sets every control's visibility and records in selectionMode whether the
 * SSID comes from the list or from the text field. Each download begins in startWifiDownload: with
 * CHANGE_WIFI set it resolves a device id from the session and authenticates over BLE first;
 * otherwise it uses the first advertisement's MAC address directly; wifiProvisioner then turns the
 * address into SSIDs. Several package-private methods have no caller in this class and are reached
 * from outside it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ble.provisioning.BleAuthenticator;
import co.welsafen.emberlightandroid.ble.provisioning.WifiProvisioner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.events.navigation.MainNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.MainScreen;
import co.welsafen.emberlightandroid.events.navigation.ScanNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.ScanScreen;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import co.welsafen.emberlightandroid.ui.WifiListAdapter;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenEditText;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Onboarding screen that gets the Wi-Fi list from the first advertised Welsafen through
 * WifiProvisioner and passes the chosen SSID and password on to the configure-devices screen. It
 * cannot start without a non-empty EMBERLIGHTS_ADVS list in its arguments, because readArguments
 * throws otherwise.
 */
public class SelectWiFiFragment extends BluetoothFragment {
    private static final String TAG =
            SelectWiFiFragment.class.getSimpleName();
    /**
     * View fields are assigned by SelectWiFiFragment$$ViewBinder and nulled by its unbind, so code
     * that runs after the view is destroyed cannot rely on them.
     */
    @Bind(R.id.select_wifi_el_ssids)
    ExpandableListView wifiListView;
    @Bind(R.id.select_wifi_progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.select_wifi_et_ssid)
    WelsafenEditText ssidEditText;
    @Bind(R.id.select_wifi_et_password)
    WelsafenEditText passwordEditText;
    @Bind(R.id.select_wifi_btn_enter_ssid_manually)
    Button enterSSIDButton;
    @Bind(R.id.select_wifi_btn_select_ssid_automatically)
    Button selectSsidButton;
    @Bind(R.id.select_wifi_btn_connect_to_wifi)
    Button connectButton;
    @Inject
    WifiProvisioner wifiProvisioner;
    /**
     * Returns a device id for a structures response and a physical id, or null when there is none,
     * a case resolveDeviceId turns into an error.
     */
    @Inject
    ValueLookup deviceIdResolver;
    @Inject
    ApiRepository apiRepository;
    @Inject
    BleAuthenticator bleAuthenticator;
    @Inject
    SessionRepository sessionRepository;
    @Inject
    SnackbarHelper messageDisplayer;
    @Inject
    CollectionUtils collectionUtils;
    @Inject
    KeyboardHelper keyboardHelper;
    /**
     * Set by readArguments and never empty after it; only element 0 is used, and the whole list is
     * wrapped back into the arguments on connect.
     */
    private List<WelsafenAdvertisement> emberlights;
    /**
     * SSID argument, possibly null; it prefills the text field and is preselected only if the
     * downloaded list contains it exactly.
     */
    private String initialSsid;
    /**
     * CHANGE_WIFI argument, false when absent; when true, downloadWifiList resolves and
     * authenticates before the SSID lookup.
     */
    private boolean changeWifi;
    /**
     * Null until setViewState enters SELECTING_AUTOMATICALLY or ENTERING_MANUALLY; the other two
     * states leave it unchanged.
     */
    private SsidSelectionMode selectionMode;
    /**
     * Kept so onDestroyView can remove the same instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * SSID, WIFI_PASSWORD and CHANGE_WIFI are optional keys, read by readArguments when the view
     * is created.
     */
    public static SelectWiFiFragment newInstance(Bundle arguments) {
        SelectWiFiFragment fragment = new SelectWiFiFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onDestroyView() {
        View decorView = getView();

        // getView can be null here, and then no listener is removed.
        if (decorView != null) {
            // The listener was created with this fragment and its root view; without this removal
            // the tree observer would keep calling it after the view is gone.
            decorView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(layoutListener);
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner state comes first so no input controls show before a list exists.
        // readArguments must run before any download, because getSelectedWelsafen reads the list
        // it fills.
        setViewState(WiFiViewState.DOWNLOADING_WIFI);
        readArguments();

        ssidEditText.setText(initialSsid);

        // With Bluetooth off, the download waits for onBluetoothEnabled; with it on, it starts
        // here only when isCreated() also holds.
        if (bluetoothAdapter.isEnabled()) {
            if (isCreated()) {
                startWifiDownload();
            }
        } else {
            requestBluetoothEnable();
        }

        wifiListView.setOnChildClickListener(WiFiChildClickListener.getInstance());
        wifiListView.setOnGroupExpandListener(GroupExpandListener.create(this));
        wifiListView.setOnGroupCollapseListener(GroupCollapseListener.create(this));

        // Created with the same root view that onDestroyView later reads through getView to remove
        // it.
        layoutListener = GlobalLayoutListener.create(this, view);
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_wi_fi;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context)
                .fragmentComponent()
                .inject(this);
    }

    @Override
    protected void onBluetoothEnabled() {
        startWifiDownload();
    }

    @OnClick(R.id.select_wifi_button_close)
    void onCloseButtonClicked() {
        bus.post(new MainNavigationEvent(MainScreen.GO_TO_HOME_SCREEN));
    }

    @OnClick(R.id.select_wifi_btn_connect_to_wifi)
    void onConnectToWiFiButtonClicked() {
        keyboardHelper.hideKeyboard(getView());

        // The fragment's own arguments Bundle is reused when present, so keys such as CHANGE_WIFI
        // travel on to the next screen, and these writes also persist on this fragment.
        Bundle newArguments = getArguments() == null ? new Bundle() : getArguments();
        newArguments.putParcelable("EMBERLIGHTS_ADVS", Parcels.wrap(emberlights));

        String wifiPassword = passwordEditText.getText()
                .toString();
        // The password is stored even when it is empty, and before the SSID is checked.
        newArguments.putString("WIFI_PASSWORD", wifiPassword);

        String selectedSsid = getSelectedSsid();

        // A null SSID (no selection mode yet, or no adapter) and an empty one both stop here with
        // a snackbar, and no event is posted.
        if (TextUtils.isEmpty(selectedSsid)) {
            messageDisplayer.showSnackbar(getView(), R.string.select_wifi_not_selected_error);
        } else {
            newArguments.putString("SSID", selectedSsid);

            ScanNavigationEvent navigationEvent = new ScanNavigationEvent(ScanScreen.GO_TO_CONFIGURE_DEVICES_SCREEN);
            navigationEvent.setExtras(newArguments);

            bus.post(navigationEvent);
        }
    }

    @OnClick(R.id.select_wifi_btn_enter_ssid_manually)
    void onEnterSSIDButtonClicked() {
        // Shows the text field; whether connect is enabled is recomputed from the field's current
        // text.
        setViewState(WiFiViewState.ENTERING_MANUALLY);
    }

    @OnClick(R.id.select_wifi_btn_select_ssid_automatically)
    void onSelectSSIDButtonClicked() {
        // Every switch back to the list starts a new download; when a result reaches showWifiList,
        // a fresh adapter replaces the old one.
        setViewState(WiFiViewState.SELECTING_AUTOMATICALLY);

        startWifiDownload();
    }

    @OnTextChanged(value = R.id.select_wifi_et_ssid,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSsidChange(Editable text) {
        // Runs on every text change, including the setText in onViewCreated; any non-empty text,
        // even spaces, enables connect, in either selection mode.
        connectButton.setEnabled(!TextUtils.isEmpty(text.toString()));
    }

    // Selects the tapped network and collapses the list again
    static boolean onWifiChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The adapter must be the WifiListAdapter set by showWifiList, or this cast fails.
        WifiListAdapter adapter = (WifiListAdapter) parent.getExpandableListAdapter();

        // The clicked child view itself must be a TextView, and its text is taken as the SSID.
        String text = ((TextView) v).getText()
                .toString();
        adapter.selectSsid(text);
        parent.collapseGroup(groupPosition);
        parent.deferNotifyDataSetChanged();

        return false;
    }

    /**
     * Grows the list from one row height to all the space below its top within the parent: a 1600
     * px parent with the list at y 400 gives 1200 px.
     */
    final void onGroupExpanded(int groupPosition) {
        ViewGroup parent = (ViewGroup) wifiListView.getParent();
        Resources resources = getResources();
        float wifiListViewHeight = resources.getDimension(R.dimen.wifi_row_height);
        float parentHeight = parent.getHeight();
        float listOffset = wifiListView.getY();
        float availableHeight = parentHeight - listOffset;

        animateListHeight(wifiListViewHeight, availableHeight);
        // The expanded state hides every other control and leaves selectionMode unchanged.
        setViewState(WiFiViewState.WIFI_LIST_VIEW_EXPANDED);
    }

    /**
     * Reverses onGroupExpanded; the start height is recomputed from the parent rather than read
     * from the list, so the first frame sets the list to that value.
     */
    void onGroupCollapsed(int groupPosition) {
        ViewGroup parent = (ViewGroup) wifiListView.getParent();
        float oldHeight = parent.getHeight();
        float listY = wifiListView.getY();
        float newHeight = oldHeight - listY;
        float wifiListViewHeight = getResources().getDimension(R.dimen.wifi_row_height);

        animateListHeight(newHeight, wifiListViewHeight);
        // Re-entering SELECTING_AUTOMATICALLY rechecks the selection, so the password field and
        // the connect button appear once an SSID has been picked.
        setViewState(WiFiViewState.SELECTING_AUTOMATICALLY);
    }

    private void animateListHeight(float oldHeight, float newHeight) {
        // Interpolates from oldHeight to newHeight with deceleration over the platform's short
        // animation time; each frame goes to an update listener made for this fragment.
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(oldHeight, newHeight);
        TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
        sizeAnimator.setInterpolator(decelerateInterpolator);

        ValueAnimator.AnimatorUpdateListener listener = AnimatorUpdateListener.create(this);
        sizeAnimator.addUpdateListener(listener);

        Resources resources = getResources();
        int animationTime = resources.getInteger(android.R.integer.config_shortAnimTime);
        sizeAnimator.setDuration(animationTime);
        sizeAnimator.start();
    }

    void onListHeightAnimated(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = wifiListView.getLayoutParams();

        // The value is a Float because the animator was built with ofFloat; intValue truncates, so
        // 1199.7 becomes 1199.
        Float height = (Float) animation.getAnimatedValue();
        layoutParams.height = height.intValue();
        wifiListView.setLayoutParams(layoutParams);
    }

    // Moves the connect button up while the keyboard is shown
    void updateConnectButtonMargin(View decorView) {
        Context context = getContext();

        // getContext is null once the fragment is detached, and the margin is then left as it is.
        if (context != null) {
            boolean keyboardOpen = keyboardHelper.isKeyboardOpen(decorView);
            int topMargin = keyboardOpen ? R.dimen.margin_28 : R.dimen.margin_120;
            int topMarginPixelSize = context.getResources()
                    .getDimensionPixelSize(topMargin);

            ViewGroup.LayoutParams passwordLayoutParams = connectButton.getLayoutParams();
            // The button's parent must give it MarginLayoutParams, or this cast fails.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) passwordLayoutParams;
            marginLayoutParams.topMargin = topMarginPixelSize;

            connectButton.setLayoutParams(marginLayoutParams);
        }
    }

    // Looks up the device id, authenticates with the device and then emits its address
    @SuppressWarnings("unchecked")
    private Observable<String> createWifiListObservable() {
        Observable<StructuresResponse> sessionObservable = sessionRepository.getSessionObservable();
        Func1 connectionFunc = ConnectionFunc.create(this);
        // A flatMap with a result selector maps each session response to an inner stream and
        // combines each inner value with its response into a Pair.
        Observable<Pair> deviceIdObservable = sessionObservable.flatMap(connectionFunc, ConnectionNameFunc
                .create(this));
        Func1 wifiListFunc = PairFunc.create(this);

        Func2 resultSelector = PairBooleanFunc.getInstance();
        // The same pattern is applied to each Pair; the selector's output, not the inner values,
        // becomes this method's String emissions.
        return deviceIdObservable.flatMap(wifiListFunc, resultSelector);
    }

    /**
     * Pairs a resolved device id with the selected Welsafen's MAC address. The structures
     * response itself is not used.
     */
    Pair pairWithDeviceId(StructuresResponse ignored, String deviceId) {
        // Reads element 0 of the argument list, so readArguments must already have run.
        WelsafenAdvertisement welsafen = getSelectedWelsafen();
        String macAddress = welsafen.getMacAddress();

        // First is the device id and second the MAC address, the order in which requestWifiList
        // and getPairSecond read them.
        return Pair.create(deviceId, macAddress);
    }

    Observable requestWifiList(Pair pair) {
        String address = (String) pair.second;
        String deviceId = (String) pair.first;
        // The address is passed first here, the reverse of the Pair's order.
        return bleAuthenticator.authenticate(address, deviceId);
    }

    static String getPairSecond(Pair pair, Boolean ignored) {
        // Has the (Pair, Boolean) shape of a flatMap result selector; it keeps the address and
        // drops the flag.
        return (String) pair.second;
    }

    @MainThread
    void showWifiList(List<String> wifis) {
        WifiListAdapter adapter = new WifiListAdapter(wifis);
        wifiListView.setAdapter(adapter);

        // Preselection must come before the state change, because SELECTING_AUTOMATICALLY reads
        // the selection to show the password field and enable connect.
        preselectSsid(wifis, adapter);

        setViewState(WiFiViewState.SELECTING_AUTOMATICALLY);
    }

    private void preselectSsid(List<String> wifis, WifiListAdapter adapter) {
        // An exact, case-sensitive match through List.contains; a null initialSsid never
        // preselects anything.
        if (initialSsid != null && wifis.contains(initialSsid)) {
            adapter.selectSsid(initialSsid);
        }
    }

    @SuppressWarnings("unchecked")
    Observable applySchedulers(Observable wifiListDownloader) {
        // Bound to DESTROY_VIEW so the stream ends with the view; the work runs on the IO
        // scheduler and results arrive on the main thread, which showWifiList requires.
        return wifiListDownloader.compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private <T> Observable.Transformer<T, T> createTransformer() {
        return WiFiTransformer.create(this);
    }

    private void startWifiDownload() {
        setViewState(WiFiViewState.DOWNLOADING_WIFI);

        downloadWifiList();
    }

    private void downloadWifiList() {
        // Without CHANGE_WIFI, no session or authentication step runs.
        Observable<String> processed = changeWifi ? createWifiListObservable()
                : Observable.just(getSelectedWelsafen().getMacAddress());

        // first() keeps only the first lookup result; in RxJava 1 an empty source instead ends in
        // a NoSuchElementException, which goes to the error action.
        processed.flatMap(SsidLookupFunc.create(wifiProvisioner))
                .first()
                .compose(createTransformer())
                .subscribe(WiFiListAction.create(this), WiFiErrorAction.create(this));
    }

    Observable<String> deferDeviceId(StructuresResponse response) {
        // Deferred so that the device id lookup runs at subscription time, once for each
        // subscriber, and not when this method is called.
        Func0 connectionSupplier = ConnectionSupplier.create(this, response);
        return Observable.defer(connectionSupplier);
    }

    Observable resolveDeviceId(StructuresResponse structures) {
        WelsafenAdvertisement welsafen = getSelectedWelsafen();
        // Matches on the selected advertisement's physical id; a null result becomes an error, not
        // an empty stream.
        String deviceId = deviceIdResolver.findDeviceId(structures, welsafen.getDevicePhysicalID());

        if (deviceId != null) {
            return Observable.just(deviceId);
        } else {
            return Observable.error(new IllegalArgumentException("Empty device id"));
        }
    }

    @Nullable
    private String getSelectedSsid() {
        String selectedSsid = null;

        if (selectionMode == SsidSelectionMode.MANUAL) {
            selectedSsid = ssidEditText.getText()
                    .toString();
        } else if (selectionMode == SsidSelectionMode.AUTOMATIC) {
            selectedSsid = getAutomaticSsid();
        }

        return selectedSsid;
    }

    private WelsafenAdvertisement getSelectedWelsafen() {
        // readArguments guarantees at least one element; any further elements are ignored here.
        return emberlights.get(0);
    }

    private String getAutomaticSsid() {
        WifiListAdapter wifiListAdapter = getWifiListAdapter();

        return wifiListAdapter == null ? null : wifiListAdapter.getSelectedSsid();
    }

    private WifiListAdapter getWifiListAdapter() {
        return (WifiListAdapter) wifiListView.getExpandableListAdapter();
    }

    void onWifiDownloadError(Throwable throwable) {
        // Only the message is logged, not the throwable; the screen then falls back to manual
        // entry.
        Logger.w(TAG, "Error downloading WIFIs");

        showWifiError();
    }

    private boolean hasWifiSelected() {
        String ssid = getAutomaticSsid();

        // False before any list is shown, and while no SSID is selected.
        return ssid != null;
    }

    private void showWifiError() {
        setViewState(WiFiViewState.ENTERING_MANUALLY);

        messageDisplayer.showSnackbar(getView(), R.string.ble_error_unable_to_find_wifi);
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            emberlights = Parcels.unwrap(arguments.getParcelable("EMBERLIGHTS_ADVS"));

            // A missing key and an empty list both throw, which fails onViewCreated.
            if (emberlights == null || emberlights.isEmpty()) {
                throw new IllegalArgumentException("Emberlights not found");
            }

            initialSsid = arguments.getString("SSID");
            String wifiPassword = arguments.getString("WIFI_PASSWORD");
            // passwordEditText must already be bound, which is why readArguments runs from
            // onViewCreated.
            passwordEditText.setText(wifiPassword);

            changeWifi = arguments.getBoolean("CHANGE_WIFI");
        } else {
            throw new IllegalArgumentException("No arguments");
        }
    }

    /**
     * Each state sets all seven controls, so no state leaves another's visibility behind; a null
     * state changes nothing.
     */
    private void setViewState(WiFiViewState state) {
        if (state == WiFiViewState.DOWNLOADING_WIFI) {
            progressBar.setVisibility(View.VISIBLE);
            wifiListView.setVisibility(View.GONE);
            ssidEditText.setVisibility(View.GONE);
            passwordEditText.setVisibility(View.GONE);
            enterSSIDButton.setVisibility(View.GONE);
            selectSsidButton.setVisibility(View.GONE);
            connectButton.setVisibility(View.GONE);
        } else if (state == WiFiViewState.SELECTING_AUTOMATICALLY) {
            selectionMode = SsidSelectionMode.AUTOMATIC;
            progressBar.setVisibility(View.GONE);
            wifiListView.setVisibility(View.VISIBLE);
            ssidEditText.setVisibility(View.GONE);
            // The password field shows only once a list SSID has been picked, and connect is
            // enabled by the same check.
            passwordEditText.setVisibility(hasWifiSelected() ? View.VISIBLE : View.GONE);
            enterSSIDButton.setVisibility(View.VISIBLE);
            selectSsidButton.setVisibility(View.GONE);
            connectButton.setVisibility(View.VISIBLE);
            connectButton.setEnabled(hasWifiSelected());
        } else if (state == WiFiViewState.ENTERING_MANUALLY) {
            selectionMode = SsidSelectionMode.MANUAL;
            progressBar.setVisibility(View.GONE);
            wifiListView.setVisibility(View.GONE);
            ssidEditText.setVisibility(View.VISIBLE);
            passwordEditText.setVisibility(View.VISIBLE);
            enterSSIDButton.setVisibility(View.GONE);
            selectSsidButton.setVisibility(View.VISIBLE);
            connectButton.setVisibility(View.VISIBLE);
            String ssidText = this.ssidEditText.getText()
                    .toString();
            // Connect follows whatever text is already in the field, for example a prefilled
            // initialSsid.
            connectButton.setEnabled(!TextUtils.isEmpty(ssidText));
        } else if (state == WiFiViewState.WIFI_LIST_VIEW_EXPANDED) {
            progressBar.setVisibility(View.GONE);
            wifiListView.setVisibility(View.VISIBLE);
            ssidEditText.setVisibility(View.GONE);
            passwordEditText.setVisibility(View.GONE);
            enterSSIDButton.setVisibility(View.GONE);
            selectSsidButton.setVisibility(View.GONE);
            connectButton.setVisibility(View.GONE);
        }
    }
}
