/*
 * Scan-flow targets that a ScanNavigationEvent can name, including going back.
 */
package co.welsafen.emberlightandroid.events.navigation;

public enum ScanScreen {
    GO_TO_SCAN_SCREEN,
    GO_TO_SELECT_WIFI_SCREEN,
    GO_TO_CONFIGURE_DEVICES_SCREEN,
    BACK_TO_WELCOME_SCREEN
}
