/*
 * Filter predicate for the scan stream: it returns, boxed, whether isNewAdvertisement reports a
 * parsed record whose MAC was not already cached.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Func1;

final class IsNewAdvertisementFilter implements Func1 {
    private final BleScanner scanner;

    private IsNewAdvertisementFilter(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static Func1 create(BleScanner scanner) {
        return new IsNewAdvertisementFilter(scanner);
    }

    @Override
    public Object call(Object p1) {
        return scanner.isNewAdvertisement((WelsafenAdvertisement) p1);
    }
}
