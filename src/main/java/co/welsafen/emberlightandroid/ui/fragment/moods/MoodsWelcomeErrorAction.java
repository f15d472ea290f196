/*
 * Rx action that routes an error emitted by a subscription to the welcome fragment's handleError.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import rx.functions.Action1;

final class MoodsWelcomeErrorAction implements Action1 {
    private final MoodsWelcomeFragment fragment;

    private MoodsWelcomeErrorAction(MoodsWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(MoodsWelcomeFragment fragment) {
        return new MoodsWelcomeErrorAction(fragment);
    }

    @Override
    public void call(Object response) {
        // The argument is cast to Throwable, which is what RxJava's error callbacks supply.
        fragment.handleError((Throwable) response);
    }
}
