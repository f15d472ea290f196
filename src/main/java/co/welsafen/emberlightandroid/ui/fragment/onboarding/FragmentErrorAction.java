/*
 * An RxJava action that forwards any Throwable it receives to the fragment's onPollingError; given
 * as a subscriber's error callback, it sends stream failures back to the fragment.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class FragmentErrorAction implements Action1<Throwable> {
    private final ConfigureDevicesFragment fragment;

    private FragmentErrorAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onPollingError(throwable);
    }
}
