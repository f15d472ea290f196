/*
 * A stateless RxJava action with one shared instance that passes each WelsafenAdvertisement to the
 * fragment's static logMonitoringDevice; since it holds no fragment reference, the same object can
 * be reused across every subscription.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import co.welsafen.emberlightandroid.ble.scan.WelsafenAdvertisement;

import rx.functions.Action1;

final class SingletonScanResultConsumer implements Action1<WelsafenAdvertisement> {
    private static final SingletonScanResultConsumer INSTANCE = new SingletonScanResultConsumer();

    private SingletonScanResultConsumer() {

    }

    public static Action1<WelsafenAdvertisement> instance() {
        return INSTANCE;
    }

    @Override
    public void call(WelsafenAdvertisement welsafenAdvertisement) {
        ConfigureDevicesFragment.logMonitoringDevice(welsafenAdvertisement);
    }
}
