package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class MoodsSelectLightsFilterFunc implements Func1 {
    private final MoodsSelectLightsFragment fragment;

    private MoodsSelectLightsFilterFunc(MoodsSelectLightsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MoodsSelectLightsFragment fragment) {
        return new MoodsSelectLightsFilterFunc(fragment);
    }

    @Override
    public Object call(Object structure_response) {
        // The stream keeps the fragment reachable through this func for as long as the chain
        // holding it lives.
        return fragment.mapLights((StructuresResponse) structure_response);
    }
}
