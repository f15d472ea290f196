package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Func1;

/**
 * Maps each scanned advertisement to the address the fragment extracts from it.
 */
final class ScanResultMapper implements Func1<WelsafenAdvertisement, String> {
    private final ConfigureDevicesFragment fragment;

    private ScanResultMapper(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<WelsafenAdvertisement, String> create(ConfigureDevicesFragment fragment) {
        return new ScanResultMapper(fragment);
    }

    @Override
    public String call(WelsafenAdvertisement advertisement) {
        return fragment.getAddressFromScanResult(advertisement);
    }
}
