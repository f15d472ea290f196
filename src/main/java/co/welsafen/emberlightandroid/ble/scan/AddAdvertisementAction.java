/*
 * Subscriber callback for each advertisement that passed the new-device filter; it hands it to
 * BleScanner.onAdvertisementFound, which republishes the whole cached list rather than the single
 * item.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Action1;

final class AddAdvertisementAction implements Action1 {
    private final BleScanner scanner;

    private AddAdvertisementAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Action1 create(BleScanner scanner) {
        return new AddAdvertisementAction(scanner);
    }

    @Override
    public void call(Object p1) {
        scanner.onAdvertisementFound((WelsafenAdvertisement) p1);
    }
}
