/*
 * Completion callback that calls onProvisioningFinished on the ConfigureDevicesFragment it was
 * built with.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action0;

final class FinishAction implements Action0 {
    private final ConfigureDevicesFragment fragment;

    private FinishAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action0 create(ConfigureDevicesFragment fragment) {
        return new FinishAction(fragment);
    }

    @Override
    public void call() {
        // Nothing from the completion is passed to the fragment.
        fragment.onProvisioningFinished();
    }
}
