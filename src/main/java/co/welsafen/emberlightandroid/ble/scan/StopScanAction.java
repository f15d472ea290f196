/*
 * Unsubscribe hook for observeScanResults: each unsubscribe calls stopScanning, which ends the
 * running scan and empties the cache.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Action0;

final class StopScanAction implements Action0 {

    private final BleScanner scanner;

    private StopScanAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Action0 create(BleScanner scanner) {
        return new StopScanAction(scanner);
    }

    @Override
    public void call() {
        scanner.stopScanning();
    }
}
