/*
 * An RxJava one-argument action that hands each raw List it receives straight to the fragment's
 * markMonitored; it returns nothing, so it only serves callbacks run for their side effects.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Action1;

final class FragmentDeviceListAction implements Action1<List> {
    private final ConfigureDevicesFragment fragment;

    private FragmentDeviceListAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentDeviceListAction(fragment);
    }

    @Override
    public void call(List devices) {
        fragment.markMonitored(devices);
    }
}
