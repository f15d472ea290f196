package co.welsafen.emberlightandroid.ui.fragment.home;

import android.content.DialogInterface;

import co.welsafen.emberlightandroid.model.WelsafenDevice;

/**
 * Dialog button listener bound to one device at creation; every click passes that device, the
 * dialog and the button index to HomeFragment.onDeleteDeviceConfirmed.
 */
final class HomeDeviceDialogClickListener implements DialogInterface.OnClickListener {
    private final HomeFragment fragment;
    private final WelsafenDevice device;

    private HomeDeviceDialogClickListener(HomeFragment fragment, WelsafenDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    public static DialogInterface.OnClickListener create(HomeFragment fragment, WelsafenDevice device) {
        return new HomeDeviceDialogClickListener(fragment, device);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.onDeleteDeviceConfirmed(this.device, dialog, which);
    }
}
