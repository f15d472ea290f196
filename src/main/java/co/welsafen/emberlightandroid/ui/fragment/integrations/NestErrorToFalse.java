/*
 * Stateless shared Func1 used by onErrorReturn in mapAndRecover. It maps any throwable to false
 * through NestIntegrationManager.toFalse, so the stream ends normally.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import rx.functions.Func1;

final class NestErrorToFalse implements Func1<Throwable, Boolean> {
    private static final NestErrorToFalse INSTANCE = new NestErrorToFalse();

    private NestErrorToFalse() {
    }

    public static Func1<Throwable, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Throwable throwable) {
        return NestIntegrationManager.toFalse(throwable);
    }
}
