/*
 * Wraps the fragment's deadline check as an RxJava Action1. Each emitted device-id pair is handed
 * to the fragment as a side effect, and nothing is returned.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class ConfigureDevicesAction implements Action1  {

    private final ConfigureDevicesFragment fragment;

    private ConfigureDevicesAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(
            ConfigureDevicesFragment fragment) {
        return new ConfigureDevicesAction(fragment);
    }

    @Override
    public void call(Object deviceIdData) {
        // Raw cast: any item that is not an android.support.v4 Pair throws ClassCastException
        // here.
        fragment.verifyDeadline((Pair) deviceIdData);
    }

}
