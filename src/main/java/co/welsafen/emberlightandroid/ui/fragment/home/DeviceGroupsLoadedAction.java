/*
 * Receives the structure emitted by HomeFragment's addDeviceToGroup stream. It hands that
 * structure, together with the device captured at creation, to addDeviceToGroups. Because it is a
 * raw Action1 it casts its argument, so an emitted value other than a StructureInfo fails with
 * ClassCastException.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.StructureInfo;

import rx.functions.Action1;

final class DeviceGroupsLoadedAction implements Action1 {

    public static Action1 create(HomeFragment fragment, WelsafenDevice device) {
        return new DeviceGroupsLoadedAction(fragment, device);
    }

    private final HomeFragment fragment;
    private final WelsafenDevice device;

    private DeviceGroupsLoadedAction(HomeFragment fragment, WelsafenDevice device) {
        this.fragment = fragment;
        this.device = device;
    }


    @Override
    public void call(Object structureInfo) {
        fragment.addDeviceToGroups(device, (StructureInfo) structureInfo);
    }
}
