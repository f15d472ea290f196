/*
 * Adapts the fragment's enableNestButton to an RxJava Action0. The Nest click chain runs it on
 * unsubscribe, so the button is usable again once the fetch ends.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import rx.functions.Action0;

final class EnableNestButtonAction implements Action0 {
    private final IntegrationsFragment fragment;

    private EnableNestButtonAction(IntegrationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(IntegrationsFragment fragment) {
        return new EnableNestButtonAction(fragment);
    }

    @Override
    public void call() {
        fragment.enableNestButton();
    }
}
