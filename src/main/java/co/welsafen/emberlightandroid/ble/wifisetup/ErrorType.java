package co.welsafen.emberlightandroid.ble.wifisetup;

/**
 * Passed to showError. NETWORK wins over BLUETOOTH, and UNKNOWN covers everything else.
 */
public enum ErrorType {
    NETWORK, BLUETOOTH, UNKNOWN
}
