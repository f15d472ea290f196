package co.welsafen.emberlightandroid.ble.scan;

import com.polidea.rxandroidble.RxBleScanResult;

import rx.functions.Func1;

/**
 * Turns each raw scan result into an advertisement, or null when its record does not parse.
 */
final class ParseScanResultFunc implements Func1 {

    private final BleScanner scanner;

    private ParseScanResultFunc(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Func1 create(BleScanner scanner) {
        return new ParseScanResultFunc(scanner);
    }

    @Override
    public Object call(Object p1) {
        return scanner.toAdvertisement((RxBleScanResult) p1);
    }
}
