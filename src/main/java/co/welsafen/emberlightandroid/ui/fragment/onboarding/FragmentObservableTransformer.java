/*
 * An RxJava Observable.Transformer that hands a whole stream to the fragment's applyLifecycle and
 * returns the stream that method builds, so the fragment's own operators can be applied through
 * compose.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import rx.Observable;

final class FragmentObservableTransformer implements Observable.Transformer {
    private final ConfigureDevicesFragment fragment;

    private FragmentObservableTransformer(ConfigureDevicesFragment fragment) {
        this.fragment = fragment;
    }

    public static Observable.Transformer forFragment(ConfigureDevicesFragment fragment) {
        return new FragmentObservableTransformer(fragment);
    }

    @Override
    public Object call(Object listObservable) {
        // The raw Transformer signature takes Object, so the argument is cast to Observable;
        // anything else fails here with a ClassCastException.
        return fragment.applyLifecycle((Observable) listObservable);
    }
}
