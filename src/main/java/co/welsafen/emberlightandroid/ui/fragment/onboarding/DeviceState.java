/*
 * States a device moves through in DeviceStateTracker; addDevices sets PENDING.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

public enum DeviceState {
    PENDING,

    SUCCESS,

    FAILED,

    MONITORING_SUCCESS
}
