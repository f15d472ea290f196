/*
 * Keeps the group that a group popup was opened for. On an item click it hands that group and the
 * item to DevicePopupMenuController.handleGroupMenuItem.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import co.welsafen.emberlightandroid.model.Group;

final class GroupPopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final DevicePopupMenuController handler;
    private final Group group;

    private GroupPopupItemClickListener(DevicePopupMenuController handler, Group group) {
        this.handler = handler;
        this.group = group;
    }

    public static PopupMenu.OnMenuItemClickListener create(DevicePopupMenuController handler,
                                                           Group group) {
        return new GroupPopupItemClickListener(handler, group);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // False when the controller has no action listener or the item is neither rename nor
        // delete.
        return handler.handleGroupMenuItem(group, item);
    }
}
