/*
 * Rx map step that hands each StructuresResponse to MoodsSelectLightsFragment.mapLights and emits
 * whatever that returns. A value of another type fails the cast with ClassCastException. Unlike
 * the stateless funcs, each instance is bound to one fragment through create.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import rx.functions.Func1;

final class MoodsSelectLightsMapFunc implements Func1 {
    private final MoodsSelectLightsFragment fragment;

    private MoodsSelectLightsMapFunc(MoodsSelectLightsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MoodsSelectLightsFragment fragment) {
        return new MoodsSelectLightsMapFunc(fragment);
    }

    @Override
    public Object call(Object structures) {
        // The stream keeps the fragment reachable through this func for as long as the chain
        // holding it lives.
        return fragment.mapLights((StructuresResponse) structures);
    }
}
