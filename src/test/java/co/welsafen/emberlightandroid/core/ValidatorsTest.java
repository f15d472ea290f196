/*
 * Checks the boundaries of PasswordValidator and EmailValidator through the string resource id
 * each result gives from getErrorRes. An id of 0 means the input was accepted.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertEquals;

import co.welsafen.emberlightandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The limits of the password and e-mail checks that login, registration and account use. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    /**
     * Builds a string of n copies of 'x', so each length boundary is hit exactly.
     */
    private static String chars(int n) {
        return "x".repeat(n);
    }

    @Test
    public void passwordIsSixToSixtyFourCharacters() {
        PasswordValidator validator = new PasswordValidator();
        // Null and empty input both give the empty-field error, ahead of any length check.
        assertEquals(R.string.error_empty_field, validator.validatePassword(null).getErrorRes());
        assertEquals(R.string.error_empty_field, validator.validatePassword("").getErrorRes());
        // Lengths 5, 6, 64 and 65 bracket the accepted range: 5 is too short, 6 and 64 pass, and
        // 65 is too long.
        assertEquals(R.string.error_password_too_short, validator.validatePassword(chars(5)).getErrorRes());
        assertEquals(0, validator.validatePassword(chars(6)).getErrorRes());
        assertEquals(0, validator.validatePassword(chars(64)).getErrorRes());
        assertEquals(R.string.error_password_too_long, validator.validatePassword(chars(65)).getErrorRes());
    }

    @Test
    public void emailMustBeGivenAndWellFormed() {
        EmailValidator validator = new EmailValidator();
        assertEquals(R.string.error_empty_field, validator.validateEmail("").getErrorRes());
        // An address whose domain has no dot, and one with a space in its local part, are both
        // rejected as malformed. The same local part with a dotted domain passes.
        assertEquals(R.string.error_invalid_email, validator.validateEmail("someone@example").getErrorRes());
        assertEquals(R.string.error_invalid_email, validator.validateEmail("some one@example.com").getErrorRes());
        assertEquals(0, validator.validateEmail("someone@example.com").getErrorRes());
    }
}
