/*
 * Handler-posted tick of the cache's cleanup cycle: it calls postCleanup, which hands the actual
 * pass to the executor only while cleanup is still enabled.
 */
package co.welsafen.emberlightandroid.ble.scan;

final class ScheduleCleanupRunnable implements Runnable {

    private final AdvertisementCache cache;

    private ScheduleCleanupRunnable(AdvertisementCache cache) {
        this.cache = cache;
    }

    public static Runnable create(AdvertisementCache cache) {
        return new ScheduleCleanupRunnable(cache);
    }

    @Override
    public void run() {
        cache.postCleanup();
    }
}
