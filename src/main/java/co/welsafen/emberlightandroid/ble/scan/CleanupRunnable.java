/*
 * Runs one cleanup pass on the cache; AdvertisementCache submits it to its single-thread executor,
 * so expiry checks run off the handler's thread.
 */
package co.welsafen.emberlightandroid.ble.scan;

final class CleanupRunnable implements Runnable {

    private final AdvertisementCache cache;

    private CleanupRunnable(AdvertisementCache cache) {
        this.cache = cache;
    }

    public static Runnable create(AdvertisementCache cache) {
        return new CleanupRunnable(cache);
    }

    @Override
    public void run() {
        cache.runCleanup();
    }
}
