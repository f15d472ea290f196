/*
 * Unsubscribe hook on the scan subscription itself: when that subscription is torn down, it calls
 * stopScanning so cleanup stops, the cache empties and the subscription field is reset.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Action0;

final class StopScanOnUnsubscribeAction implements Action0 {

    private final BleScanner scanner;

    private StopScanOnUnsubscribeAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Action0 create(BleScanner scanner) {
        return new StopScanOnUnsubscribeAction(scanner);
    }

    @Override
    public void call() {
        scanner.stopScanning();
    }
}
