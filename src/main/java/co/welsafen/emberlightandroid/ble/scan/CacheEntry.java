/*
 * Pairs an advertisement with the clock time, in milliseconds, at which it was cached. Lombok
 * @Data supplies getters, equals and hashCode; timestamp is package-private so AdvertisementCache
 * reads it directly.
 */
package co.welsafen.emberlightandroid.ble.scan;

import java.beans.ConstructorProperties;

import lombok.Data;

@Data
class CacheEntry {
    final long timestamp;
    private final WelsafenAdvertisement advertisement;

    @ConstructorProperties({"timestamp", "advertisement"})
    public CacheEntry(long timestamp, WelsafenAdvertisement advertisement) {
        this.timestamp = timestamp;
        this.advertisement = advertisement;
    }

    @Override
    public String toString() {
        return "EvictingScanResultCache.CacheEntry(timestamp=" + getTimestamp() + ", advertisement=" + getAdvertisement() + ")";
    }
}
