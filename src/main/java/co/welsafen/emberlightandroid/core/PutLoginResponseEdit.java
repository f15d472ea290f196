/*
 * PrefsEdit that stores one login response string through LoginPrefs.putLoginResponse.
 * LoginPrefs.saveLoginResponse creates one per call with the value to write.
 */
package co.welsafen.emberlightandroid.core;

import android.content.SharedPreferences;

final class PutLoginResponseEdit implements PrefsEdit {

    /*
     * Attributes
     */
    private final String value;

    /*
     * Constructors
     */
    private PutLoginResponseEdit(String value) {
        this.value = value;
    }

    /*
     * Public API
     */
    public static PrefsEdit of(String value) {
        return new PutLoginResponseEdit(value);
    }

    /*
     * PrefsEdit implementation
     */
    @Override
    public SharedPreferences.Editor apply(SharedPreferences.Editor editor) {
        return LoginPrefs.putLoginResponse(value, editor);
    }
}
