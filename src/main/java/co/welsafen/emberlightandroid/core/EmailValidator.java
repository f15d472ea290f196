/*
 * Checks one e-mail string and returns a ValidationResult that holds the string resource id of the
 * first failed check, or an argument-less result when both checks pass.
 */
package co.welsafen.emberlightandroid.core;

import android.text.TextUtils;
import android.util.Patterns;

import co.welsafen.emberlightandroid.R;

/**
 * Validates the e-mail field of the login and registration forms.
 */
public class EmailValidator {

    public EmailValidator() {
        // EMPTY
    }

    public ValidationResult validateEmail(String email) {
        // The first failure is returned. A null e-mail counts as empty.
        if (TextUtils.isEmpty(email)) {
            return new ValidationResult(R.string.error_empty_field);
        }
        // Runs only on non-empty input, so the matcher never receives null.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return new ValidationResult(R.string.error_invalid_email);
        }
        return new ValidationResult();
    }
}
