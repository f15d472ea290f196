/*
 * Receives ConnectPresenter's outcome on the main thread: onDeviceRemoved after success, or
 * onDeviceRemovalError with the classified ErrorType.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.state.ActionView;

public interface ConnectView extends ActionView {
    public void onDeviceRemoved(WelsafenDevice device);

    public void onDeviceRemovalError(WelsafenDevice device, ErrorType errorType);
}
