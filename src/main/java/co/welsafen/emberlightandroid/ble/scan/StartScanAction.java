/*
 * Subscribe hook for observeScanResults: each subscription calls startScanning, whose guard keeps
 * a second scan from opening while one is running.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Action0;

final class StartScanAction implements Action0 {
    private final BleScanner scanner;

    private StartScanAction(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Action0 create(BleScanner scanner) {
        return new StartScanAction(scanner);
    }

    @Override
    public void call() {
        scanner.startScanning();
    }
}
