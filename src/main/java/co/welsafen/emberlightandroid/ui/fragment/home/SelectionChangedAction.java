/*
 * Rx action that turns each selection emission into a call to HomeFragment.onSelectionChanged. The
 * emitted value must be a String or null; any other type throws ClassCastException inside the
 * stream.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import rx.functions.Action1;

/**
 * Casts each emitted change to its String id and asks the fragment to refresh.
 */
final class SelectionChangedAction implements Action1 {

    public static Action1 create(HomeFragment fragment) {
        return new SelectionChangedAction(fragment);
    }

    private final HomeFragment fragment;

    private SelectionChangedAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object deviceId) {
        fragment.onSelectionChanged((String) deviceId);
    }
}
