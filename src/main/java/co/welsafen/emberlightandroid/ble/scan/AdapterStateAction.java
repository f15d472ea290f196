/*
 * Receives Bluetooth adapter state changes and forwards them to BleScanner.onAdapterStateChanged,
 * which starts scanning when the adapter is usable and stops it otherwise; the untyped argument is
 * cast to the library's state type.
 */
package co.welsafen.emberlightandroid.ble.scan;

import com.polidea.rxandroidble.RxBleAdapterStateObservable;

import rx.functions.Action1;

final class AdapterStateAction implements Action1 {

    private final BleScanner scanner;

    private AdapterStateAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Action1 create(BleScanner scanner) {
        return new AdapterStateAction(scanner);
    }

    @Override
    public void call(Object p1) {
        scanner.onAdapterStateChanged((RxBleAdapterStateObservable.BleAdapterState) p1);
    }
}
