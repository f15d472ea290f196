/*
 * An RxJava one-argument action that forwards each Integer it receives to the fragment's
 * assignDeviceNames, using the fragment reference fixed when the factory created it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class FragmentIntegerAction implements Action1<Integer> {
    private final ConfigureDevicesFragment fragment;

    private FragmentIntegerAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Integer> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentIntegerAction(fragment);
    }

    @Override
    public void call(Integer i) {
        fragment.assignDeviceNames(i);
    }
}
