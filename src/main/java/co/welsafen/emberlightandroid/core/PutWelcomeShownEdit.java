/*
 * Stateless singleton PrefsEdit that sets the welcome-shown flag to true through
 * LoginPrefs.putWelcomeShown. It is used by LoginPrefs.markWelcomeShown.
 */
package co.welsafen.emberlightandroid.core;

import android.content.SharedPreferences;

final class PutWelcomeShownEdit implements PrefsEdit {

    /*
     * Class attributes
     */
    final private static PutWelcomeShownEdit INSTANCE = new PutWelcomeShownEdit();

    /*
     * Constructors
     */
    private PutWelcomeShownEdit() {
        // EMPTY
    }

    /*
     * Public API
     */
    public static PrefsEdit getInstance() {
        return INSTANCE;
    }

    /*
     * PrefsEdit implementation
     */
    @Override
    public SharedPreferences.Editor apply(SharedPreferences.Editor editor) {
        return LoginPrefs.putWelcomeShown(editor);
    }
}
