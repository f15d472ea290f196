/*
 * Singleton Observable.Transformer applied at the end of fetchNestToken. It delegates to
 * NestIntegrationManager.mapAndRecover, turning the Uri stream into true per emitted Uri and false
 * on error.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.net.Uri;

import rx.Observable;

final class NestTransformer implements Observable.Transformer<Uri, Boolean> {
    private static final NestTransformer INSTANCE = new NestTransformer();

    private NestTransformer() {
    }

    public static Observable.Transformer<Uri, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<Boolean> call(Observable<Uri> uriObservable) {
        return NestIntegrationManager.mapAndRecover(uriObservable);
    }
}
