/*
 * Stateless shared Func1 that turns the authorization URL string into a Uri with Uri.parse. An
 * exception thrown here becomes false downstream.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.net.Uri;

import rx.functions.Func1;

final class UriParser implements Func1<String, Uri> {
    private static final UriParser INSTANCE = new UriParser();

    private UriParser() {
    }

    public static Func1<String, Uri> getInstance() {
        return INSTANCE;
    }

    @Override
    public Uri call(String o) {
        return Uri.parse(o);
    }
}
