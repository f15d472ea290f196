/*
 * Adapts BleConnectionManager.shouldRetry to retry(): it retries only on a GATT connection-state
 * status 133, and any attempt count above 3 stops retrying.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.functions.Func2;

final class ShouldRetryFunc implements Func2 {
    private static final ShouldRetryFunc INSTANCE = new ShouldRetryFunc();

    private ShouldRetryFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return BleConnectionManager.shouldRetry((Integer)obj, (Throwable)obj2);
    }
}
