/*
 * Actions a user can request on devices and groups: rename or delete either, add a device to a
 * group, take a device out of a group, or delete a group.
 */
package co.welsafen.emberlightandroid.ui.view;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

public interface DeviceGroupActions {

    void ungroupDevice(WelsafenDevice device, Group group);

    void deleteGroup(Group group);

    void addDeviceToGroup(WelsafenDevice device);

    void renameGroup(Group group);

    void deleteDevice(WelsafenDevice device);

    void renameDevice(WelsafenDevice device);
}
