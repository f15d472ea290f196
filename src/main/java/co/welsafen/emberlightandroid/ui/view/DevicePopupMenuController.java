/*
 * Opens popup menus for the device rows and group rows of a WelsafenExpandableListView, and turns
 * the picked item into a call on the list view's actionListener. Each popup gets a click listener
 * that captures the device and group and later calls handleDeviceMenuItem or handleGroupMenuItem
 * here. Both handlers read actionListener at click time, not when the popup opened.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.ui.PopupListener;

class DevicePopupMenuController implements PopupListener {
    final WelsafenExpandableListView listView;

    DevicePopupMenuController(WelsafenExpandableListView view) {
        this.listView = view;
    }

    @Override
    public void onChildPopup(View v, final WelsafenDevice device, Group group) {
        PopupMenu popup = new PopupMenu(listView.getContext(), v);
        // A non-null group picks the grouped-device menu; null picks the menu for an ungrouped
        // device.
        if (group != null) {
            popup.getMenuInflater().inflate(R.menu.menu_popup_grouped_device, popup.getMenu());
        }
        else {
            popup.getMenuInflater().inflate(R.menu.menu_popup_non_grouped_device, popup.getMenu());
        }

        popup.setOnMenuItemClickListener(DevicePopupItemClickListener.create(this, device, group));
        popup.show();
    }

    boolean handleDeviceMenuItem(WelsafenDevice device, Group group, MenuItem menuItem) {
        // Without an action listener every item returns false, so the popup treats the click as
        // unhandled.
        if (listView.actionListener == null) {
            return false;
        }

        // menu_rename and menu_delete are also handled in handleGroupMenuItem; here they act on
        // the device.
        switch (menuItem.getItemId()) {
            case R.id.menu_rename:
                listView.actionListener.renameDevice(device);
                return true;
            case R.id.menu_ungroup:
                // group is the one captured when the popup opened.
                listView.actionListener.ungroupDevice(device, group);
                return true;
            case R.id.menu_delete:
                listView.actionListener.deleteDevice(device);
                return true;
            case R.id.menu_add_to_group:
                listView.actionListener.addDeviceToGroup(device);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onGroupPopup(View v, Group group) {
        PopupMenu popup = new PopupMenu(listView.getContext(), v);
        // Group rows get the same menu whatever the group contains.
        popup.getMenuInflater().inflate(R.menu.menu_popup_group, popup.getMenu());
        popup.setOnMenuItemClickListener(GroupPopupItemClickListener.create(this, group));
        popup.show();
    }

    boolean handleGroupMenuItem(Group group, MenuItem menuItem) {
        if (listView.actionListener == null) {
            return false;
        }

        switch (menuItem.getItemId()) {
            case R.id.menu_rename:
                listView.actionListener.renameGroup(group);
                return true;
            case R.id.menu_delete:
                listView.actionListener.deleteGroup(group);
                return true;
            default:
                return false;
        }
    }
}
