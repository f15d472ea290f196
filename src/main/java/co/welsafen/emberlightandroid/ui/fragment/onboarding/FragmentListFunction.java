/*
 * An RxJava Func1 that passes a raw List to the fragment's emitIfAllDone and returns its result as
 * Object, so the fragment decides what this stream step yields for each list.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Func1;

final class FragmentListFunction implements Func1<List, Object> {
    private final ConfigureDevicesFragment fragment;

    private FragmentListFunction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List, Object> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentListFunction(fragment);
    }

    @Override
    public Object call(List devices) {
        return fragment.emitIfAllDone(devices);
    }
}
