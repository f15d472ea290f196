/*
 * Enum singleton factory: every get() or newInstance() returns a brand-new DeviceStateTracker, so
 * separate get() calls never share device state.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import dagger.internal.Factory;

public enum DeviceStateTracker_Factory implements Factory<DeviceStateTracker> {
    INSTANCE;

    @Override
    public DeviceStateTracker get() {
        return newInstance();
    }

    public DeviceStateTracker newInstance() {
        return new DeviceStateTracker();
    }

    public static Factory<DeviceStateTracker> create() {
        return INSTANCE;
    }
}
