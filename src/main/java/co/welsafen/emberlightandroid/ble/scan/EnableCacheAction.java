/*
 * Subscribe hook on the scan stream that starts the cache's periodic expiry, so entries begin
 * aging out once scanning begins.
 */
package co.welsafen.emberlightandroid.ble.scan;

import rx.functions.Action0;

final class EnableCacheAction implements Action0 {

    private final AdvertisementCache cache;

    private EnableCacheAction(AdvertisementCache cache) {
        this.cache = cache;
    }

    public static Action0 create(AdvertisementCache cache) {
        return new EnableCacheAction(cache);
    }

    @Override
    public void call() {
        cache.startCleanup();
    }
}
