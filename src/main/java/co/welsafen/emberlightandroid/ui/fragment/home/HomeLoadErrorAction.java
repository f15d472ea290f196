package co.welsafen.emberlightandroid.ui.fragment.home;

import rx.functions.Action1;

/**
 * A separate Rx error callback, routed to onLoadError rather than onSelectionError; the argument
 * must be a Throwable.
 */
final class HomeLoadErrorAction implements Action1 {
    private final HomeFragment fragment;

    private HomeLoadErrorAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(HomeFragment fragment) {
        return new HomeLoadErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        this.fragment.onLoadError((Throwable) o);
    }
}
