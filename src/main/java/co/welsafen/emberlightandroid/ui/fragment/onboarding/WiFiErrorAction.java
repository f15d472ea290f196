/*
 * Action1 that hands each received Throwable to the fragment's WiFi-download error handler, so it
 * can serve as an error callback.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class WiFiErrorAction implements Action1 {

    private final SelectWiFiFragment fragment;

    private WiFiErrorAction(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SelectWiFiFragment fragment) {
        return new WiFiErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        fragment.onWifiDownloadError((Throwable) throwable);
    }
}
