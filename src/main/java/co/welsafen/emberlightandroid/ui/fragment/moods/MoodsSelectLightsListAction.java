/*
 * Rx action that hands each emitted list of lights to the select-lights fragment for display.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import java.util.List;

import rx.functions.Action1;

final class MoodsSelectLightsListAction implements Action1 {
    private final MoodsSelectLightsFragment fragment;

    private MoodsSelectLightsListAction(MoodsSelectLightsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MoodsSelectLightsFragment fragment) {
        return new MoodsSelectLightsListAction(fragment);
    }

    @Override
    public void call(Object lights) {
        // Raw cast: an emission that is not a List throws ClassCastException here.
        fragment.showLights((List) lights);
    }
}
