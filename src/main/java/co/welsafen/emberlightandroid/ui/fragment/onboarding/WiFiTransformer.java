/*
 * Observable.Transformer that lets a chain apply the fragment's scheduler setup through compose.
 * It returns whatever Observable applySchedulers builds from the input.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.Observable;

final class WiFiTransformer implements Observable.Transformer {

    private final SelectWiFiFragment fragment;

    private WiFiTransformer(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    public static Observable.Transformer create(SelectWiFiFragment fragment) {
        return new WiFiTransformer(fragment);
    }

    @Override
    public Object call(Object observable) {
        // The input must be an rx Observable, or this cast throws ClassCastException.
        return fragment.applySchedulers((Observable) observable);
    }
}
