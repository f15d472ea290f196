/*
 * Adapts a dialog button click into a call on the ConfigureDevicesFragment it was created with.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.content.DialogInterface;

final class ConfigureDevicesDialogListener implements DialogInterface.OnClickListener {
    private final ConfigureDevicesFragment fragment;

    private ConfigureDevicesDialogListener(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new listener bound to the given fragment.
     */
    public static DialogInterface.OnClickListener create(ConfigureDevicesFragment fragment) {
        return new ConfigureDevicesDialogListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button id are passed on unchanged.
        fragment.onQuitConfirmed(dialog, which);
    }
}
