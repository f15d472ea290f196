/*
 * Predicate that CollectionUtils.filter and find use to decide which items to keep.
 */
package co.welsafen.emberlightandroid.core;

public interface ItemMatcher<TYPE> {
    boolean matches(TYPE type);
}
