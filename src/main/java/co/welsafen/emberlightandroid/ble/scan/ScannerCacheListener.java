/*
 * Cache listener that republishes the scanner's full cached list whenever a cleanup pass drops
 * expired entries, so subscribers see devices disappear.
 */
package co.welsafen.emberlightandroid.ble.scan;

final class ScannerCacheListener implements CacheListener {

    private final BleScanner scanner;

    private ScannerCacheListener(BleScanner scanner) {
        this.scanner = scanner;
    }

    public static CacheListener create(BleScanner scanner) {
        return new ScannerCacheListener(scanner);
    }

    @Override
    public void onCacheChanged() {
        scanner.publishCachedAdvertisements();
    }
}
