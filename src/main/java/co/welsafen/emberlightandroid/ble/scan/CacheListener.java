/*
 * Callback the cache invokes after a cleanup pass has removed at least one expired entry.
 */
package co.welsafen.emberlightandroid.ble.scan;

interface CacheListener {
    void onCacheChanged();
}
