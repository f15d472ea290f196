/*
 * Two modes of SSID selection: automatic and manual.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

enum SsidSelectionMode {
    AUTOMATIC, MANUAL
}
