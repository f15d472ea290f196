/*
 * Shared Func1 mapping every Uri to true through NestIntegrationManager.toTrue. getInstance casts
 * it to any input type so mapAndRecover can apply it generically.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.net.Uri;

import rx.functions.Func1;

final class NestUriCheck implements Func1<Uri, Boolean> {
    private static final NestUriCheck INSTANCE = new NestUriCheck();

    private NestUriCheck() {
    }

    public static <T> Func1<T, Boolean> getInstance() {
        return (Func1<T, Boolean>) INSTANCE;
    }

    @Override
    public Boolean call(Uri uri) {
        return NestIntegrationManager.toTrue(uri);
    }
}
