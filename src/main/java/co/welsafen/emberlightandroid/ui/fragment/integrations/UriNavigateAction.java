/*
 * Action1 run by doOnNext in fetchNestToken. It hands each emitted Uri to the IntentNavigator it
 * was created with, on the main thread after observeOn.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.net.Uri;

import rx.functions.Action1;

final class UriNavigateAction implements Action1<Uri> {
    private final IntentNavigator navigator;

    private UriNavigateAction(IntentNavigator navigator) {
        this.navigator = navigator;
    }

    public static Action1<Uri> create(IntentNavigator navigator) {
        return new UriNavigateAction(navigator);
    }

    @Override
    public void call(Uri uri) {
        navigator.openUri(uri);
    }
}
