/*
 * Adapts the fragment's network-authentication step to an RxJava Func1. Each device-id pair maps
 * to whatever authenticateNetwork returns.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Func1;

final class ConfigureDevicesFunc implements Func1 {

    private final ConfigureDevicesFragment fragment;

    private ConfigureDevicesFunc(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(
            ConfigureDevicesFragment fragment) {
        return new ConfigureDevicesFunc(fragment);
    }

    @Override
    public Object call(Object deviceIdData) {
        // The incoming item must be an android.support.v4 Pair, or this cast throws
        // ClassCastException.
        return fragment.authenticateNetwork((Pair) deviceIdData);
    }

}
