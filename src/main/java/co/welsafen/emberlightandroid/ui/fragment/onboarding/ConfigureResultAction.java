/*
 * Forwards each ProvisioningResult it receives to handleResult on the ConfigureDevicesFragment it
 * was created with.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.functions.Action1;

final class ConfigureResultAction implements Action1<ProvisioningResult> {
    private final ConfigureDevicesFragment fragment;

    private ConfigureResultAction(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<ProvisioningResult> create(ConfigureDevicesFragment fragment) {
        return new ConfigureResultAction(fragment);
    }

    @Override
    public void call(ProvisioningResult result) {
        // No thread switch happens here, so this runs on whatever thread emits the result.
        fragment.handleResult(result);
    }
}
