/*
 * Stateless mapper in scanForDevice that extracts the RxBleDevice from each scan result, so the
 * MAC filter and the connection step work on devices.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import com.polidea.rxandroidble.RxBleScanResult;

import rx.functions.Func1;

final class ScanResultToDeviceFunc implements Func1 {
    private static final ScanResultToDeviceFunc INSTANCE = new ScanResultToDeviceFunc();

    private ScanResultToDeviceFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return ((RxBleScanResult)obj).getBleDevice();
    }
}
