/*
 * Checks a password's length bounds and returns a ValidationResult whose error resource names the
 * first failed rule.
 */
package co.welsafen.emberlightandroid.core;

import android.text.TextUtils;

import co.welsafen.emberlightandroid.R;

public class PasswordValidator {

    /*
     * Constructors
     */
    public PasswordValidator() {
        // EMPTY
    }

    /*
     * Public API
     */
    public ValidationResult validatePassword(String password) {
        if (isFieldEmpty(password)) {
            return new ValidationResult(R.string.error_empty_field);
        }
        // Limits are inclusive: 6 to 64 chars pass. For example, "abc12" (5) fails as too short
        // and 65 chars fail as too long. Length counts UTF-16 units.
        if (password.length() < 6) {
            return new ValidationResult(R.string.error_password_too_short);
        }
        if (password.length() > 64) {
            return new ValidationResult(R.string.error_password_too_long);
        }
        return new ValidationResult();
    }

    protected boolean isFieldEmpty(String data) {
        return TextUtils.isEmpty(data);
    }
}
