package co.welsafen.emberlightandroid.ble.wifisetup;

/**
 * Passed to onDeviceRemovalError. NETWORK wins over BLUETOOTH, and UNKNOWN covers everything else.
 */
public enum ErrorType {
    NETWORK, BLUETOOTH, UNKNOWN
}
