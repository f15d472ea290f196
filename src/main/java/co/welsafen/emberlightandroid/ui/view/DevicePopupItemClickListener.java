/*
 * Binds one popup menu to the device and group it was opened for. A later item click then reaches
 * DevicePopupMenuController.handleDeviceMenuItem with that context.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

final class DevicePopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final DevicePopupMenuController handler;
    private final WelsafenDevice device;
    private final Group group;

    private DevicePopupItemClickListener(DevicePopupMenuController handler,
                                         WelsafenDevice device, Group group) {
        this.handler = handler;
        this.device = device;
        this.group = group;
    }

    /**
     * Returns the interface type, so callers pass it straight to
     * PopupMenu.setOnMenuItemClickListener. group is null for a device outside any group.
     */
    public static PopupMenu.OnMenuItemClickListener create(DevicePopupMenuController handler,
                                                           WelsafenDevice device, Group group) {
        return new DevicePopupItemClickListener(handler, device, group);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // True tells the popup the click was handled.
        return handler.handleDeviceMenuItem(device, group, item);
    }
}
