/*
 * Error handler for the scan subscription, kept as one shared instance since it holds no state; it
 * casts the error and hands it to BleScanner.logScanError.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Action1;

final class LogScanErrorAction implements Action1 {
    private static final LogScanErrorAction INSTANCE = new LogScanErrorAction();

    private LogScanErrorAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        BleScanner.logScanError((Throwable) p1);
    }
}
