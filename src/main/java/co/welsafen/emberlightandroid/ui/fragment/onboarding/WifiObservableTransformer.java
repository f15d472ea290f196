/*
 * Transformer that passes a String Observable through the fragment's applyLifecycle and returns
 * the String stream it gets back; unlike ResultTransformer, it keeps the element type, so no cast
 * is needed.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.Observable;

final class WifiObservableTransformer implements Observable.Transformer<String, String> {
    private final ConfigureDevicesFragment fragment;

    private WifiObservableTransformer(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Observable.Transformer<String, String> create(ConfigureDevicesFragment fragment) {
        return new WifiObservableTransformer(fragment);
    }

    @Override
    public Observable<String> call(Observable<String> source) {
        return fragment.applyLifecycle(source);
    }
}
