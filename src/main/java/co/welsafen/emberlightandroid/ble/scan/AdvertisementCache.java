/*
 * Holds the latest advertisement per MAC address together with the time it was stored, and ages
 * entries out. startCleanup posts a tick on the handler one second later. While cleanup stays
 * enabled, each tick hands a pass to a single-thread executor. That pass drops entries more than
 * 5000 ms old, posts the next tick and tells the listener, on the executor's thread, if anything
 * was removed. stopCleanup clears the flag and removes pending ticks, so the chain ends at the
 * next tick at the latest.
 */
package co.welsafen.emberlightandroid.ble.scan;

import android.os.Handler;
import android.support.annotation.Nullable;

import co.welsafen.emberlightandroid.core.Clock;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import lombok.NonNull;

class AdvertisementCache {
    private final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    Clock clock;
    Handler handler;
    Executor executor = Executors.newSingleThreadExecutor();

    @Nullable
    CacheListener listener;

    private final Runnable cleanupTask = ScheduleCleanupRunnable.create(this);
    private boolean scheduled = false;

    public void setListener(@Nullable CacheListener listener) {
        this.listener = listener;
    }

    final void postCleanup() {
        if (scheduled) {
            executor.execute(CleanupRunnable.create(this));
        }
    }

    final void runCleanup() {
        boolean changed = removeExpired();
        schedulePeriodicCleanup();

        if (changed && listener != null) {
            listener.onCacheChanged();
        }
    }

    public List<WelsafenAdvertisement> getAdvertisements() {
        List<WelsafenAdvertisement> output = new ArrayList<>();
        for (CacheEntry entry : entries.values()) {
            output.add(entry.getAdvertisement());
        }
        return output;
    }

    public void clear() {
        entries.clear();
    }

    /**
     * put returns the previous entry for that MAC, so the result is true for a repeat and false
     * for a first sighting; either way the stored timestamp is refreshed.
     */
    public boolean add(WelsafenAdvertisement advertisement) {
        return entries.put(advertisement.getMacAddress(), createEntry(advertisement)) != null;
    }

    public void startCleanup() {
        scheduled = true;
        schedulePeriodicCleanup();
    }

    public void stopCleanup() {
        scheduled = false;
        handler.removeCallbacks(cleanupTask);
    }

    @NonNull
    private CacheEntry createEntry(@NonNull WelsafenAdvertisement advertisement) {
        if (advertisement == null)
            throw new NullPointerException("advertisement");
        return new CacheEntry(clock.currentTimeMillis(), advertisement);
    }

    private boolean removeExpired() {
        boolean changed = false;
        Iterator<Map.Entry<String, CacheEntry>> it = entries.entrySet().iterator();
        while (it.hasNext()) {
            if (isExpired(it.next().getValue())) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    private boolean isExpired(CacheEntry entry) {
        // The test is strictly greater than: an entry stored at 10000 ms is kept at 15000 and
        // dropped at 15001, so with a one-second tick it lasts about five to six seconds.
        return entry != null && (clock.currentTimeMillis() - entry.timestamp) > 5000L;
    }

    private boolean schedulePeriodicCleanup() {
        return handler.postDelayed(cleanupTask, 1000L);
    }
}
