package co.welsafen.emberlightandroid.ui.fragment.home;

import rx.functions.Action1;

/**
 * Rx error callback that hands the Throwable to HomeFragment.onRefreshError; any non-Throwable
 * argument fails the cast.
 */
final class HomeThrowableAction implements Action1 {
    private final HomeFragment fragment;

    private HomeThrowableAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(HomeFragment fragment) {
        return new HomeThrowableAction(fragment);
    }

    @Override
    public void call(Object o) {
        this.fragment.onRefreshError((Throwable) o);
    }
}
