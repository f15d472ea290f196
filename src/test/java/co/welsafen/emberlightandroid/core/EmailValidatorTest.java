/*
 * Checks EmailValidator.validateEmail: null and empty input give the empty-field error, an address
 * missing the @ or the domain's dot gives the invalid-email error, and a complete address passes.
 */
package co.welsafen.emberlightandroid.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.welsafen.emberlightandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mail check of the login and registration forms. */
@RunWith(RobolectricTestRunner.class)
public class EmailValidatorTest {
    private final EmailValidator emailValidator = new EmailValidator();

    @Test
    public void emptyThenMalformedAddressesAreRefusedWithTheirOwnError() {
        assertEquals(R.string.error_empty_field, emailValidator.validateEmail(null).getErrorRes());
        assertEquals(R.string.error_empty_field, emailValidator.validateEmail("").getErrorRes());
        assertEquals(R.string.error_invalid_email, emailValidator.validateEmail("ann.example.com").getErrorRes());
        assertEquals(R.string.error_invalid_email, emailValidator.validateEmail("ann@example").getErrorRes());
        assertTrue(emailValidator.validateEmail("ann@example.com").isValid());
    }
}
