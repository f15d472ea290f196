/*
 * Stateless SessionSelector that pulls the token out of a session via SessionManager.tokenOf.
 * SessionManager.getToken uses it only when a session exists.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.BaseResponse;

final class TokenSelector implements SessionSelector<String> {

    final private static TokenSelector INSTANCE = new TokenSelector();

    /*
     * Constructors
     */
    private TokenSelector() {
        // EMPTY
    }

    /*
     * Public API
     */
    public static SessionSelector<String> getInstance() {
        return INSTANCE;
    }

    /*
     * SessionSelector implementation
     */
    @Override
    public String apply(BaseResponse session) {
        return SessionManager.tokenOf(session);
    }
}
