/*
 * Transformer that hands a String Observable to the fragment's applyLifecycle and returns the
 * result typed as a ProvisioningResult stream.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.Observable;

final class ResultTransformer implements Observable.Transformer<String, ProvisioningResult> {
    private final ConfigureDevicesFragment fragment;

    private ResultTransformer(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Observable.Transformer<String, ProvisioningResult> create(ConfigureDevicesFragment fragment) {
        return new ResultTransformer(fragment);
    }

    @Override
    public Observable<ProvisioningResult> call(Observable<String> source) {
        // The raw cast drops the String element type, so the fragment's result can be returned as
        // a ProvisioningResult stream.
        return fragment.applyLifecycle((Observable) source);
    }
}
