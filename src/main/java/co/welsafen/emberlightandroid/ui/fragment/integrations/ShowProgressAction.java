/*
 * Wraps the fragment's showProgress as an Action0. The Nest click chain runs it on subscribe,
 * keeping the progress bar visible until HideProgressAction runs on unsubscribe.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import rx.functions.Action0;

final class ShowProgressAction implements Action0 {
    private final IntegrationsFragment fragment;

    private ShowProgressAction(IntegrationsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(IntegrationsFragment fragment) {
        return new ShowProgressAction(fragment);
    }

    @Override
    public void call() {
        fragment.showProgress();
    }
}
