package co.welsafen.emberlightandroid.core;

import android.support.annotation.StringRes;

/**
 * The result of a field validation, providing the errors or valid flag.
 */
public class ValidationResult {

    /*
     * Attributes
     */
    private int errorRes;

    /*
     * Constructors
     */
    public ValidationResult(@StringRes int errorRes) {
        // Passing 0 yields a result that counts as valid.
        this.errorRes = errorRes;
    }

    public ValidationResult() {
        this.errorRes = 0;
    }

    /*
     * Public API
     */
    public boolean isValid() {
        // Android string resource ids are never 0, so 0 safely means no error.
        return errorRes == 0;
    }

    public int getErrorRes() {
        return errorRes;
    }
}
