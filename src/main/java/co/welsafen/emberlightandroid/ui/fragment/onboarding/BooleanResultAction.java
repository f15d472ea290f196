/*
 * Rx callback bound to one fragment: each received value is cast to Boolean and passed to its
 * onSessionReady; a null value arrives there as null.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class BooleanResultAction implements Action1 {
    private final ConfigureDevicesFragment fragment;

    private BooleanResultAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(ConfigureDevicesFragment fragment) {
        return new BooleanResultAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onSessionReady((Boolean) o);
    }
}
