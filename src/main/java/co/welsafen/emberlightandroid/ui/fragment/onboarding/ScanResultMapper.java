/*
 * Maps each WelsafenAdvertisement to the String Observable that the fragment's observeDeviceId
 * returns, a one-to-stream shape that fits flatMap.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.Observable;
import rx.functions.Func1;

final class ScanResultMapper implements Func1<WelsafenAdvertisement, Observable<String>> {
    private final ConfigureDevicesFragment fragment;

    private ScanResultMapper(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<WelsafenAdvertisement, Observable<String>> create(ConfigureDevicesFragment fragment) {
        return new ScanResultMapper(fragment);
    }

    @Override
    public Observable<String> call(WelsafenAdvertisement advertisement) {
        // Whether the returned stream is empty, errors or emits several ids is decided by the
        // fragment, not here.
        return fragment.observeDeviceId(advertisement);
    }
}
