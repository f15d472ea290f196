/*
 * Rx action bound to one MoodsWelcomeFragment through create. It stores each emitted structure id
 * on that fragment, which stays reachable while the subscription holds the action.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import rx.functions.Action1;

final class MoodsWelcomeStructureIdAction implements Action1 {
    private final MoodsWelcomeFragment fragment;

    private MoodsWelcomeStructureIdAction(MoodsWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MoodsWelcomeFragment fragment) {
        return new MoodsWelcomeStructureIdAction(fragment);
    }

    @Override
    public void call(Object structureId) {
        // The emitted value must be a String and is stored as the structure id.
        fragment.setStructureId((String) structureId);
    }
}
