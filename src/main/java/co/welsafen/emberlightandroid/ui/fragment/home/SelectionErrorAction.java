/*
 * Error callback for a selection stream. Each instance holds one HomeFragment strongly and passes
 * every reported failure to it, so the fragment stays reachable for as long as the subscription
 * keeps this action.
 */
package co.welsafen.emberlightandroid.ui.fragment.home;

import rx.functions.Action1;

/**
 * Rx error callback that hands the Throwable to HomeFragment.onSelectionError; any non-Throwable
 * argument fails the cast.
 */
final class SelectionErrorAction implements Action1 {
    private final HomeFragment fragment;

    private SelectionErrorAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(HomeFragment fragment) {
        return new SelectionErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        this.fragment.onSelectionError((Throwable) o);
    }
}
