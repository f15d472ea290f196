/*
 * Small helpers for a null-tolerant emptiness check and for selecting items from a collection with
 * an ItemMatcher.
 */
package co.welsafen.emberlightandroid.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtils {
    private DataHolder dataHolder;

    public CollectionUtils(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public boolean isEmpty(@Nullable Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns a new ArrayList of the matches in iteration order; the input is left unchanged, and
     * an empty input yields an empty list, never null.
     */
    public <TYPE> Collection<TYPE> filter(@NonNull Collection<TYPE> collection, @NonNull ItemMatcher<TYPE> matcher) {
        Collection<TYPE> result = new ArrayList<TYPE>();
        for (TYPE item : collection) {
            if (matcher.matches(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the first match in iteration order, or null when nothing matches; a matching null
     * item looks the same as no match.
     */
    public <TYPE> TYPE find(@NonNull Collection<TYPE> collection, @NonNull ItemMatcher<TYPE> matcher) {
        for (TYPE item : collection) {
            if (matcher.matches(item)) {
                return item;
            }
        }
        return null;
    }
}
