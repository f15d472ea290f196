/*
 * An RxJava action that receives each WelsafenAdvertisement and hands it to the fragment's
 * markConnected. The factory returns it typed as Action1, so callers never depend on this concrete
 * class.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Action1;

final class FragmentScanResultAction implements Action1<WelsafenAdvertisement> {
    private final ConfigureDevicesFragment fragment;

    private FragmentScanResultAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<WelsafenAdvertisement> forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentScanResultAction(fragment);
    }

    @Override
    public void call(WelsafenAdvertisement welsafenAdvertisement) {
        fragment.markConnected(welsafenAdvertisement);
    }
}
