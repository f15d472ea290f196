/*
 * Persists the serialized login response and a welcome-shown flag in SharedPreferences. Each write
 * builds a PrefsEdit object, whose apply calls back into one of the static helpers here. applyEdit
 * then opens an editor, runs the edit and commits it.
 */
package co.welsafen.emberlightandroid.core;

import android.content.SharedPreferences;

public class LoginPrefs {

    /*
     * Attributes
     */
    private SharedPreferences prefs;

    /*
     * Constructors
     */
    public LoginPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /*
     * Functions
     */
    static SharedPreferences.Editor putLoginResponse(String response, SharedPreferences.Editor editor) {
        // Per the SharedPreferences contract, a null response removes the key, so getLoginResponse
        // then returns null.
        return editor.putString("LOGIN_RESPONSE", response);
    }

    /*
     * Public API
     */
    public void saveLoginResponse(String response) {
        applyEdit(PutLoginResponseEdit.of(response));
    }

    public String getLoginResponse() {
        return prefs.getString("LOGIN_RESPONSE", null);
    }

    static SharedPreferences.Editor putWelcomeShown(SharedPreferences.Editor editor) {
        return editor.putBoolean("WELCOME_SHOWN", true);
    }

    public void markWelcomeShown() {
        applyEdit(PutWelcomeShownEdit.getInstance());
    }

    public boolean isWelcomeShown() {
        return prefs.getBoolean("WELCOME_SHOWN", false);
    }

    /**
     * Clears every key in the file, including WELCOME_SHOWN, not only the login response.
     */
    static SharedPreferences.Editor clearEditor(SharedPreferences.Editor editor) {
        return editor.clear();
    }

    public void clearAll() {
        applyEdit(ClearPrefsEdit.getInstance());
    }

    /*
     * Helper methods
     */
    private void applyEdit(PrefsEdit edit) {
        final SharedPreferences.Editor editor = prefs.edit();
        edit.apply(editor);
        // apply() updates memory at once and writes to disk asynchronously, so a read right after
        // an edit already sees the new value.
        editor.apply();
    }

}
