/*
 * An RxJava Func1 that maps each WelsafenAdvertisement through the fragment's connectDevice and
 * returns the result typed only as Object, so downstream steps must cast it to whatever type
 * connectDevice actually produces.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func1;

final class FragmentScanResultFunction implements Func1<WelsafenAdvertisement, Object> {
    private final ConfigureDevicesFragment fragment;

    private FragmentScanResultFunction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<WelsafenAdvertisement, Object> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentScanResultFunction(fragment);
    }

    @Override
    public Object call(WelsafenAdvertisement welsafenAdvertisement) {
        return fragment.connectDevice(welsafenAdvertisement);
    }
}
