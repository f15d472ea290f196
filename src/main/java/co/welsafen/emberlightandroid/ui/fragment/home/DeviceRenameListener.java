/*
 * Binds one device to a rename dialog's callback, so the fragment learns which device a confirmed
 * name belongs to without keeping that state itself. Each dialog gets a new listener through
 * create, and its fragment and device stay fixed for its whole life.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import android.content.DialogInterface;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.ui.fragment.TextInputCallback;

/**
 * Receives the confirmed text from a text-input dialog and forwards it, unchanged, with the
 * captured device and the dialog to onRenameDeviceConfirmed.
 */
final class DeviceRenameListener implements TextInputCallback {
    private final HomeFragment fragment;
    private final WelsafenDevice device;

    private DeviceRenameListener(HomeFragment fragment, WelsafenDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    public static TextInputCallback create(HomeFragment fragment, WelsafenDevice device) {
        return new DeviceRenameListener(fragment, device);
    }

    @Override
    public void onTextConfirmed(DialogInterface dialog, String text) {
        this.fragment.onRenameDeviceConfirmed(this.device, dialog, text);
    }
}
