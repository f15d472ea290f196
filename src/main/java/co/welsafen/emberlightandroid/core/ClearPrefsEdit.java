/*
 * Stateless singleton PrefsEdit that removes every key through LoginPrefs.clearEditor.
 * LoginPrefs.clearAll hands it to applyEdit, which commits the cleared editor.
 */
package co.welsafen.emberlightandroid.core;

import android.content.SharedPreferences;

final class ClearPrefsEdit implements PrefsEdit {

    /*
     * Class attributes
     */
    final private static ClearPrefsEdit INSTANCE = new ClearPrefsEdit();

    /*
     * Constructors
     */
    private ClearPrefsEdit() {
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
        return LoginPrefs.clearEditor(editor);
    }
}
