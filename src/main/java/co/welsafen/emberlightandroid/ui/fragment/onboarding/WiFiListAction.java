/*
 * Action1 that passes each emitted list to the fragment to show. The list is taken as a raw List,
 * so element types are not checked here.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Action1;

final class WiFiListAction implements Action1 {

    private final SelectWiFiFragment fragment;

    private WiFiListAction(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SelectWiFiFragment fragment) {
        return new WiFiListAction(fragment);
    }

    @Override
    public void call(Object wiFiListResponse) {
        // Any item that is not a List throws ClassCastException.
        fragment.showWifiList((List) wiFiListResponse);
    }
}
