/*
 * Adds a Bluetooth enable flow to SpiceFragment screens. requestBluetoothEnable starts the system
 * enable prompt with request code 1, and onActivityResult maps the answer to onBluetoothEnabled or
 * onBluetoothDisabled. By default, onBluetoothDisabled sends the app to the home screen.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import co.welsafen.emberlightandroid.ble.BluetoothStatus;
import co.welsafen.emberlightandroid.events.navigation.MainNavigationEvent;
import co.welsafen.emberlightandroid.events.navigation.MainScreen;

import javax.inject.Inject;

public abstract class BluetoothFragment extends SpiceFragment {

    @Inject protected BluetoothStatus bluetoothAdapter;
    /**
     * onActivityResult ignores results with any other request code.
     */
    protected final int enableRequestCode = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == enableRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                onBluetoothEnabled();
            } else {
                onBluetoothDisabled();
            }
        }
    }

    protected void goHome() {
        bus.post(new MainNavigationEvent(MainScreen.GO_TO_HOME_SCREEN));
    }

    /**
     * Empty hook that subclasses can fill to continue once Bluetooth is on.
     */
    protected void onBluetoothEnabled() {
    }

    protected void onBluetoothDisabled() {
        goHome();
    }

    protected void requestBluetoothEnable() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), enableRequestCode);
    }
}
