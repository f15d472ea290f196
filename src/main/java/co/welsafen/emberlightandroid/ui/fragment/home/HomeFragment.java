/*
 * Runs the home screen: it loads the structure, shows its devices and groups in an expandable
 * list, and turns list actions into device commands, server requests and analytics events. Each
 * resume reloads the structure and starts BLE scanning and device subscriptions; each pause stops
 * them again. Server work goes through ApiRepository with callbacks into this fragment, and Rx
 * streams are bound to the view's lifetime. A device delete passes through a confirm dialog, a
 * Bluetooth check, an address lookup and a ConnectPresenter, whose outcome comes back through the
 * ConnectView methods.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ble.wifisetup.ConnectPresenter;
import co.welsafen.emberlightandroid.ble.wifisetup.ConnectView;
import co.welsafen.emberlightandroid.ble.wifisetup.ErrorType;
import co.welsafen.emberlightandroid.ble.scan.BleScanner;
import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;
import co.welsafen.emberlightandroid.events.navigation.Visibility;
import co.welsafen.emberlightandroid.events.navigation.VisibilityEvent;
import co.welsafen.emberlightandroid.events.navigation.MainScreen;
import co.welsafen.emberlightandroid.events.navigation.MainNavigationEvent;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.devicecontrol.BleDeviceManager;
import co.welsafen.emberlightandroid.devicecontrol.ModelFilter;
import co.welsafen.emberlightandroid.devicecontrol.SelectedIdSet;
import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.StructureInfo;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import co.welsafen.emberlightandroid.ui.EmberlightsEventListener;
import co.welsafen.emberlightandroid.ui.EmberlightsExpandableListAdapter;
import co.welsafen.emberlightandroid.ui.fragment.BluetoothFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenExpandableListView;
import co.welsafen.emberlightandroid.ui.view.DeviceGroupActions;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;
import javax.inject.Provider;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BluetoothFragment implements ConnectView, EmberlightsEventListener, DeviceGroupActions {

    private static final String TAG = HomeFragment.class.getSimpleName();

    @Bind(R.id.home_list_emberlights) WelsafenExpandableListView emberlightsListView;
    @Bind(R.id.home_button_setup_new_emberlights) Button setupNewEmberlightsButton;
    @Bind(R.id.home_view_flipper) ViewFlipper viewFlipper;

    @Inject SessionRepository structureLoader;
    @Inject SnackbarHelper snackbarHelper;
    @Inject SpiceErrorHandler spiceErrorHandler;
    @Inject SpiceManager spiceManager2;
    @Inject CollectionUtils collectionUtils;
    @Inject BleDeviceManager deviceController;
    @Inject BleScanner bleScanner;
    @Inject ApiRepository apiRepository;
    @Inject Provider<ConnectPresenter> removerProvider;
    @Inject ModelFilter modelFilter;
    @Inject SelectedIdSet selectedIds;

    /**
     * The adapter is rebuilt on every successful structure load. It is null until the first load,
     * which is why refreshList checks it.
     */
    EmberlightsExpandableListAdapter listAdapter;

    /**
     * This is the device whose delete is waiting for Bluetooth to be enabled. Only the latest
     * request is kept, and it is cleared once Bluetooth reports enabled or disabled.
     */
    private WelsafenDevice pendingDevice;
    /**
     * This is the one removal presenter in flight. A new removal or any removal outcome stops and
     * clears it, so at most one runs.
     */
    private ConnectPresenter pendingRemoval;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context).fragmentComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // A removal still running when the view goes away is stopped here, because the presenter
        // holds this fragment as its view.
        if (pendingRemoval != null) {
            pendingRemoval.stop();
        }
        // This pairs with the register call in onViewCreated, so the bus subscription lives
        // exactly as long as the view.
        bus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning and device subscriptions run only while the fragment is resumed; onResume
        // restarts both.
        bleScanner.stopScanning();
        deviceController.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The structure is fetched again on every resume, so the list reflects the latest server
        // state each time the screen comes back.
        loadStructure();
        bleScanner.startScanning();
        deviceController.subscribeAll();
    }

    @Override
    public void addDeviceToGroup(WelsafenDevice device) {
        // The session is cleared before its observable is taken, in the same order as
        // loadStructure. The stream keeps only the first structure of the response, loads on an io
        // thread, delivers on the main thread and ends when the view is destroyed.
        structureLoader.clearSession();
        structureLoader.getSessionObservable()
                .map(ResponseBodyExtractor.getInstance())
                .compose(this.<StructureInfo> bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeviceGroupsLoadedAction.create(this, device));
    }

    @Override
    public void onChildStateChanged(WelsafenDevice device, boolean on, int lightPercent) {
        // A switch or dim change becomes a DimState built from the on flag and lightPercent
        // exactly as given. onGroupStateChanged does the same for a whole group.
        deviceController.requestDeviceState(device, new DimState(on, lightPercent));
    }

    @Override
    public void onGroupStateChanged(Group group, boolean on, int lightPercent) {
        deviceController.requestGroupState(group, new DimState(on, lightPercent));
    }

    @Override
    public void onChildTurnedOff(WelsafenDevice device) {
        // These four on/off hooks only record analytics events; they send nothing to the devices.
        analyticsTracker.track("Device Turned Off");
    }

    @Override
    public void onGroupTurnedOff(Group group) {
        analyticsTracker.track("Group Turned Off");
    }

    @Override
    public void onChildTurnedOn(WelsafenDevice device) {
        analyticsTracker.track("Device Turned On");
    }

    @Override
    public void onGroupTurnedOn(Group group) {
        analyticsTracker.track("Group Turned On");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bus.register(this);
        // The flipper stays hidden until a structure load succeeds and onStructureLoaded shows it.
        viewFlipper.setVisibility(View.INVISIBLE);
        emberlightsListView.setOnCreateContextMenuListener(this);
        // Any change to the selected id set redraws the list. The stream ends with the view.
        selectedIds.getChanges()
                .compose(this.<String> bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SelectionChangedAction.create(this), SelectionErrorAction.create(this));
    }

    /**
     * The changed id is not used; the whole list is redrawn.
     */
    void onSelectionChanged(String deviceId) {
        refreshList();
    }

    /**
     * An error on the selection stream still triggers a redraw and is not reported.
     */
    void onSelectionError(Throwable error) {
        refreshList();
    }

    @Override
    public void renameGroup(Group group) {
        showRenameGroupDialog(group);
    }

    @Override
    public void renameDevice(WelsafenDevice device) {
        showRenameDeviceDialog(device);
    }

    @Override
    public void deleteDevice(WelsafenDevice device) {
        // With Bluetooth off, the device is parked and an enable request is made. The confirm
        // dialog then appears only once onBluetoothEnabled runs.
        if (bluetoothAdapter.isEnabled()) {
            showDeleteDeviceDialog(device);
        } else {
            pendingDevice = device;
            requestBluetoothEnable();
        }
    }

    @Override
    public void deleteGroup(Group group) {
        showDeleteGroupDialog(group);
    }

    @Override
    public void ungroupDevice(WelsafenDevice device, Group group) {
        showProgress();
        // The server call takes an array of ids; here it always holds just this one device.
        apiRepository.removeDevicesFromGroup(group.getGroupId(), new String[] {device.getDeviceId()}, new HomeDeviceRemovedCallback(this, device, group));
    }

    @Override
    protected void onBluetoothEnabled() {
        // This only acts on a delete parked by deleteDevice. Enabling Bluetooth for any other
        // reason does nothing here.
        if (pendingDevice != null) {
            showDeleteDeviceDialog(pendingDevice);
            pendingDevice = null;
        }
    }

    @Override
    protected void onBluetoothDisabled() {
        pendingDevice = null;
    }

    @Override
    public void onDeviceRemovalError(WelsafenDevice device, ErrorType errorType) {
        // Progress and the presenter are cleaned up for every error type. Only a Bluetooth error
        // shows a message; any other error ends without one.
        cancelPendingRemoval();
        if (errorType == ErrorType.BLUETOOTH) {
            showMessage(R.string.error_ble_removal);
        }
    }

    @Override
    public void onDeviceRemoved(WelsafenDevice device) {
        cancelPendingRemoval();
        analyticsTracker.track("Device Deleted");
        // detachChild may return null, which skips the group check. A returned group whose id
        // array now has length 0 is deleted on the server; a null array does not count as empty.
        Group emptyGroup = listAdapter.detachChild(device);
        deviceController.restart();
        if (emptyGroup != null && emptyGroup.getDeviceIds() != null && emptyGroup.getDeviceIds().length == 0) {
            requestDeleteGroup(emptyGroup);
        }
        // With no devices left in any group, the flipper falls back to the empty view.
        if (listAdapter.totalChildCount() == 0) {
            showEmptyView();
        }
    }

    @OnClick(R.id.btn_menu)
    void onMenuButtonClicked() {
        bus.post(new VisibilityEvent(Visibility.SHOW));
    }

    @OnClick(R.id.home_button_setup_new_emberlights)
    void onSetupNewEmberlightsButtonClick() {
        bus.post(new MainNavigationEvent(MainScreen.GO_TO_WELCOME_SCREEN));
    }

    private void requestDeleteGroup(Group group) {
        showProgress();
        apiRepository.deleteGroup(group.getGroupId(), new HomeGroupDeletedCallback(this, group));
    }

    private void cancelPendingRemoval() {
        // Both removal outcomes call this, so the progress shown by requestDeleteDevice is hidden
        // once the presenter reports.
        hideProgress();
        if (pendingRemoval != null) {
            pendingRemoval.stop();
            pendingRemoval = null;
        }
    }

    @Nullable
    private String findBluetoothAddress(WelsafenDevice device) {
        // Recent scan results are tried first: the first cached advertisement whose physical id
        // matches supplies the MAC address. Only without a match is the device controller asked,
        // and its answer may also be null.
        for (WelsafenAdvertisement cache : bleScanner.getCachedAdvertisements()) {
            if (device.getPhysicalId().equals(cache.getDevicePhysicalID())) {
                return cache.getMacAddress();
            }
        }
        return deviceController.findBleAddress(device);
    }

    private boolean hasNoGroups(StructureInfo structure) {
        return collectionUtils.isEmpty(structure.getGroups());
    }

    private void setupAdapter(@NonNull StructuresResponse result) {
        // A new adapter is built on each load from the first structure only. This fragment
        // receives its state changes and list actions.
        listAdapter = new EmberlightsExpandableListAdapter(getContext(), result.getFirstStructure(), modelFilter);
        listAdapter.setChangeListener(this);
        emberlightsListView.setAdapter(listAdapter);
        emberlightsListView.setOnActionPerformedListener(this);
        // The choice of view here uses the response's item count, while onDeviceRemoved later uses
        // the adapter's child count.
        if (result.getItemCount() == 0) {
            showEmptyView();
        } else {
            showDeviceList();
        }
    }

    final void loadStructure() {
        // The flipper is hidden until this load succeeds. After a failed load it stays hidden,
        // because onLoadError does not show it.
        viewFlipper.setVisibility(View.INVISIBLE);
        hideProgressOverlay();
        structureLoader.clearSession();
        // Success goes to onStructureLoaded and errors to onLoadError, both on the main thread.
        // The subscription ends when the view is destroyed.
        structureLoader.getSessionObservable()
                .compose(this.<StructuresResponse> bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeResponseAction.create(this), HomeLoadErrorAction.create(this));
    }

    void onStructureLoaded(StructuresResponse result) {
        hideProgress();
        viewFlipper.setVisibility(View.VISIBLE);
        setupAdapter(result);
    }

    void onLoadError(Throwable error) {
        hideProgress();
        // Only a SpiceException reaches the error handler; any other error just clears progress.
        if (error instanceof SpiceException) {
            spiceErrorHandler.handle((SpiceException) error, this);
        }
    }

    private void refreshList() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    private void renameDevice(WelsafenDevice device, String newName) {
        // Unlike a group rename, a device rename shows no progress indicator first.
        apiRepository.renameDevice(device.getDeviceId(), newName, new HomeDeviceRenamedCallback(this, device, newName));
    }

    private void renameGroup(Group group, String newName) {
        showProgress();
        apiRepository.renameGroup(group.getGroupId(), newName, new HomeGroupRenamedCallback(this, group, newName));
    }

    private void requestDeleteDevice(WelsafenDevice device) {
        // Without a known address, the user gets an out-of-range alert and no removal starts.
        String address = findBluetoothAddress(device);
        if (address != null) {
            showProgress();
            removeDevice(device, address);
        } else {
            showAlertDialog(R.string.home_dialog_title_delete_device, R.string.home_error_remove_not_in_bluetooth_range);
        }
    }

    private void openChooseGroupScreen(WelsafenDevice device, StructureInfo structureInfo) {
        Bundle payload = new Bundle();
        // The receiving screen reads these three keys: the groups and the device wrapped by
        // Parceler, plus the structure id as a plain string.
        payload.putParcelable("GROUPS", Parcels.wrap(structureInfo.getGroups()));
        payload.putString("STRUCTURE_ID", structureInfo.getStructureId());
        payload.putParcelable("DEVICE", Parcels.wrap(device));

        MainNavigationEvent event = new MainNavigationEvent(MainScreen.GO_TO_CHOOSE_GROUP_SCREEN);
        event.setExtras(payload);
        bus.post(event);
    }

    void addDeviceToGroups(WelsafenDevice device, StructureInfo structure) {
        // With groups, the choose-group screen opens. Otherwise a group named
        // default_group_name is requested, with this device as its only member.
        if (!hasNoGroups(structure)) {
            openChooseGroupScreen(device, structure);
        } else {
            showProgress();
            apiRepository.createGroup(getString(R.string.default_group_name),
                    structure.getStructureId(),
                    new String[] {device.getDeviceId()},
                    new HomeGroupCreatedCallback(this));
        }
    }

    private void showDeleteDeviceDialog(WelsafenDevice device) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.home_dialog_title_delete_device)
                .setMessage(R.string.home_dialog_message_delete_device)
                .setPositiveButton(R.string.dialog_yes, HomeDeviceDialogClickListener.create(this, device))
                .setNegativeButton(R.string.dialog_no, null)
                .show();
    }

    /**
     * The dialog and button arguments are ignored; confirming goes straight to the address lookup
     * and removal.
     */
    void onDeleteDeviceConfirmed(WelsafenDevice device, DialogInterface dialog, int which) {
        requestDeleteDevice(device);
    }

    private void showDeleteGroupDialog(Group group) {
        showDialog(R.string.home_dialog_title_delete_group,
                getString(R.string.home_dialog_message_delete_group),
                R.string.dialog_delete,
                R.string.dialog_cancel,
                HomeGroupDialogClickListener.create(this, group),
                null);
    }

    void onDeleteGroupConfirmed(Group group, DialogInterface dialog, int which) {
        requestDeleteGroup(group);
    }

    private void showDeviceList() {
        // Flipper child 1 is the device list and child 0 the empty view, so the layout's child
        // order must match.
        viewFlipper.setDisplayedChild(1);
    }

    private void showEmptyView() {
        viewFlipper.setDisplayedChild(0);
    }

    private void showRenameDeviceDialog(WelsafenDevice device) {
        showInputDialog(R.string.home_dialog_title_rename_device,
                device.getName(),
                R.string.dialog_rename,
                R.string.dialog_cancel,
                DeviceRenameListener.create(this, device),
                null);
    }

    void onRenameDeviceConfirmed(WelsafenDevice device, DialogInterface dialog, String newName) {
        renameDevice(device, newName);
    }

    private void showRenameGroupDialog(Group group) {
        showInputDialog(R.string.home_dialog_title_rename_group,
                group.getName(),
                R.string.dialog_rename,
                R.string.dialog_cancel,
                GroupRenameListener.create(this, group),
                null);
    }

    void onGroupRenameConfirmed(Group group, DialogInterface dialog, String newName) {
        renameGroup(group, newName);
    }

    private void removeDevice(WelsafenDevice device, @Nullable String address) {
        // Any earlier removal is stopped first, so only one presenter works on a device at a time.
        if (pendingRemoval != null) {
            pendingRemoval.stop();
            pendingRemoval = null;
        }
        if (address != null) {
            // Each removal gets a fresh presenter from the provider. The device, the address and
            // this view are set before start, and subscribe is called last.
            pendingRemoval = removerProvider.get();
            pendingRemoval.setOptions(device);
            pendingRemoval.setMacAddress(address);
            pendingRemoval.setView(this);
            pendingRemoval.start();
            pendingRemoval.subscribe();
        } else {
            Logger.w(TAG, "Unable to remove device, no mac address in the area.");
        }
    }
}
