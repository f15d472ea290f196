/*
 * Handles the server's reply to removing a device from a group. On failure the fragment's error
 * handler runs and progress is hidden. On success the event is tracked, progress is hidden and the
 * device is moved out of that group in the list adapter.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.model.Group;

import com.octo.android.robospice.persistence.exception.SpiceException;

/**
 * This is a raw ResultCallback, so onSuccess takes an Object and ignores it; the device and group
 * come from the constructor and are fixed when the request is sent.
 */
class HomeDeviceRemovedCallback implements ResultCallback {
    final HomeFragment fragment;
    final WelsafenDevice device;
    final Group group;

    HomeDeviceRemovedCallback(HomeFragment fragment, WelsafenDevice device, Group group) {
        this.fragment = fragment;
        this.device = device;
        this.group = group;
    }

    @Override
    public void onFailure(SpiceException exception) {
        this.fragment.spiceErrorHandler.handle(exception, this.fragment);
        this.fragment.hideProgress();
    }

    @Override
    public void onSuccess(Object result) {
        this.fragment.analyticsTracker.track("Device Removed From Group");
        this.fragment.hideProgress();
        this.fragment.listAdapter.ungroupDevice(this.device, this.group);
    }
}
