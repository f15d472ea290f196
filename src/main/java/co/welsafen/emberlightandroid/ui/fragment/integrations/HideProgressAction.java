/*
 * Wraps the fragment's hideProgress as an Action0. The Nest click chain runs it on unsubscribe,
 * pairing with ShowProgressAction so the progress bar is gone once the fetch ends.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import rx.functions.Action0;

final class HideProgressAction implements Action0 {
    private final IntegrationsFragment fragment;

    private HideProgressAction(IntegrationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(IntegrationsFragment fragment) {
        return new HideProgressAction(fragment);
    }

    @Override
    public void call() {
        fragment.hideProgress();
    }
}
