/*
 * Stateless SessionSelector that pulls the user id out of a session via SessionManager.userIdOf.
 * SessionManager.getUserId uses it only when a session exists.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.BaseResponse;

final class UserIdSelector implements SessionSelector<String> {

    final private static UserIdSelector INSTANCE = new UserIdSelector();

    /*
     * Constructors
     */
    private UserIdSelector() {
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
        return SessionManager.userIdOf(session);
    }
}
