package co.welsafen.emberlightandroid.ui.fragment.home;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Action1;

/**
 * Rx success callback: casts each emitted item to StructuresResponse and passes it to
 * HomeFragment.onStructureLoaded; any other type throws ClassCastException.
 */
final class HomeResponseAction implements Action1 {
    private final HomeFragment fragment;

    private HomeResponseAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(HomeFragment fragment) {
        return new HomeResponseAction(fragment);
    }

    @Override
    public void call(Object o) {
        this.fragment.onStructureLoaded((StructuresResponse) o);
    }
}
