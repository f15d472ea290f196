/*
 * Shared, stateless Func1 in the Nest fetch chain. It maps an authorization response to its
 * authorization URL string, which UriParser then turns into a Uri.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import co.welsafen.emberlightandroid.network.response.NestAuthorizationResponse;

import rx.functions.Func1;

final class NestTokenExtractor implements Func1<NestAuthorizationResponse, String> {
    private static final NestTokenExtractor INSTANCE = new NestTokenExtractor();

    private NestTokenExtractor() {
    }

    public static Func1<NestAuthorizationResponse, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(NestAuthorizationResponse o) {
        return o.getAuthorizationUrl();
    }
}
