package co.welsafen.emberlightandroid.ui.fragment.onboarding;

/**
 * Possible states while selecting the WiFi network
 */
enum WiFiViewState {
    /**
     * Constants are declared in this order, so ordinal() and values() follow it.
     */
    DOWNLOADING_WIFI, ENTERING_MANUALLY, SELECTING_AUTOMATICALLY, WIFI_LIST_VIEW_EXPANDED
}
