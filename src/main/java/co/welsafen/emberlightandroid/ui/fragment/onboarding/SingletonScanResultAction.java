/*
 * A stateless RxJava action with one shared instance that passes each WelsafenAdvertisement to the
 * fragment's static logProcessingDevice; it uses no fragment instance, so one object can serve
 * every stream.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Action1;

final class SingletonScanResultAction implements Action1<WelsafenAdvertisement> {
    private static final SingletonScanResultAction INSTANCE = new SingletonScanResultAction();

    private SingletonScanResultAction() {

    }

    public static Action1<WelsafenAdvertisement> instance() {
        return INSTANCE;
    }

    @Override
    public void call(WelsafenAdvertisement welsafenAdvertisement) {
        ConfigureDevicesFragment.logProcessingDevice(welsafenAdvertisement);
    }
}
