/*
 * The session response is held in memory and mirrored as Gson JSON in LoginPrefs. Getters pass a
 * SessionSelector to select, which returns null instead of calling the selector when no session is
 * held.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.BaseResponse;

/**
 * Saves and provides access to the session properties, such as the token and user ID.
 */
public class SessionManager {

    /*
     * Attributes
     */
    private LoginPrefs prefs;
    private BaseResponse session;
    private com.google.gson.Gson storage;

    /*
     * Constructors
     */
    public SessionManager(LoginPrefs prefs, com.google.gson.Gson storage) {
        this.prefs = prefs;
        this.storage = storage;
        // Gson returns null for a null string, so with no saved login response the manager starts
        // without a session.
        loadSession();
    }

    /*
     * Public API
     */
    public boolean hasSession() {
        return session != null;
    }

    static String tokenOf(BaseResponse session) {
        return session.getToken();
    }

    public String getToken() {
        return select(TokenSelector.getInstance());
    }

    static String userIdOf(BaseResponse session) {
        return session.getUserId();
    }

    public String getUserId() {
        return select(UserIdSelector.getInstance());
    }

    static String emailOf(BaseResponse session) {
        return session.getEmail();
    }

    public String getEmail() {
        return select(EmailSelector.getInstance());
    }

    /**
     * The refresh token, posted to /user/token when a request gets a 401.
     */
    public String getRefreshToken() {
        return select(BaseResponse::getRefreshToken);
    }

    /**
     * Memory and storage are updated together, so a new SessionManager built later reloads this
     * session.
     */
    public void setSession(BaseResponse session) {
        this.session = session;
        saveSession(session);
    }

    public void clearSession() {
        this.session = null;
        // Saving null removes the stored response, so the next load also finds no session.
        prefs.saveLoginResponse(null);
    }

    /*
     * Helper methods
     */
    private void saveSession(BaseResponse session) {
        final String serialized = storage.toJson(session);
        prefs.saveLoginResponse(serialized);
    }

    private void loadSession() {
        final String serialized = prefs.getLoginResponse();
        session = storage.fromJson(serialized, BaseResponse.class);
    }

    private <RESULT> RESULT select(SessionSelector<RESULT> selector) {
        return session == null ? null : selector.apply(session);
    }
}
