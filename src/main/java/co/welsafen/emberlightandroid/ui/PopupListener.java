/*
 * Receives popup-button clicks with the clicked view; the group is null for a device that belongs
 * to no group.
 */
package co.welsafen.emberlightandroid.ui;

import android.support.annotation.Nullable;
import android.view.View;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

public interface PopupListener {
    void onGroupPopup(View v, Group group);
    void onChildPopup(View v, WelsafenDevice child, @Nullable Group group);
}
