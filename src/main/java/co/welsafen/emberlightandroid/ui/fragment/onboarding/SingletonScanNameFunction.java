/*
 * A stateless two-argument RxJava function, kept as one shared instance, that combines a
 * WelsafenAdvertisement with a String name through the fragment's static toPair and returns that
 * result as Object.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func2;

final class SingletonScanNameFunction implements Func2<WelsafenAdvertisement, String, Object> {
    private static final SingletonScanNameFunction INSTANCE = new SingletonScanNameFunction();

    private SingletonScanNameFunction() {

    }

    public static Func2<WelsafenAdvertisement, String, Object> instance() {
        return INSTANCE;
    }

    @Override
    public Object call(WelsafenAdvertisement welsafenAdvertisement, String name) {
        return ConfigureDevicesFragment.toPair(welsafenAdvertisement, name);
    }
}
