/*
 * Func1 that maps an android.util.Pair to the fragment's WiFi-list request, so a chain can turn
 * each pair into that request's result.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.util.Pair;

import rx.functions.Func1;

final class PairFunc implements Func1 {

    private final SelectWiFiFragment fragment;

    private PairFunc(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(SelectWiFiFragment fragment) {
        return new PairFunc(fragment);
    }

    @Override
    public Object call(Object pair) {
        // Any item that is not an android.util.Pair throws ClassCastException here.
        return fragment.requestWifiList((Pair) pair);
    }
}
