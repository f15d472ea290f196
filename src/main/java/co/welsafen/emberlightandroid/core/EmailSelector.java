/*
 * Stateless SessionSelector that pulls the email out of a session via SessionManager.emailOf.
 * SessionManager.getEmail uses it only when a session exists.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.BaseResponse;

final class EmailSelector implements SessionSelector<String> {

    final private static EmailSelector INSTANCE = new EmailSelector();

    /*
     * Constructors
     */
    private EmailSelector() {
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
        return SessionManager.emailOf(session);
    }
}
