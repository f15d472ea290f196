/*
 * Adapts the fragment's disableNestButton to an RxJava Action0. The Nest click chain runs it on
 * subscribe to grey out the button while the fetch runs.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import rx.functions.Action0;

final class DisableNestButtonAction implements Action0 {
    private final IntegrationsFragment fragment;

    private DisableNestButtonAction(IntegrationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(IntegrationsFragment fragment) {
        return new DisableNestButtonAction(fragment);
    }

    @Override
    public void call() {
        fragment.disableNestButton();
    }
}
