/*
 * An RxJava one-argument action that forwards each raw List it receives to the fragment's
 * checkDeadline; it returns nothing, so it only adds a side effect wherever it is attached.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Action1;

final class FragmentListUpdateAction implements Action1<List> {
    private final ConfigureDevicesFragment fragment;

    private FragmentListUpdateAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<List> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentListUpdateAction(fragment);
    }

    @Override
    public void call(List devices) {
        fragment.checkDeadline(devices);
    }
}
