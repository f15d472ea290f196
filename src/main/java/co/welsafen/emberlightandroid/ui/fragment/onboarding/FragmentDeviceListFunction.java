/*
 * An RxJava Func1 that maps a raw List through the fragment's matchDevices and returns the result
 * typed only as Object, so a later step must cast it to whatever matchDevices returns.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import java.util.List;

import rx.functions.Func1;

final class FragmentDeviceListFunction implements Func1<List, Object> {
    private final ConfigureDevicesFragment fragment;

    private FragmentDeviceListFunction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List, Object> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentDeviceListFunction(fragment);
    }

    @Override
    public Object call(List devices) {
        return fragment.matchDevices(devices);
    }
}
