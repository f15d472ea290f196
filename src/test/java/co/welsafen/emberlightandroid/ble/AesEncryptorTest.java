/*
 * Checks that AesEncryptor.encrypt behaves as a counter-mode cipher: the output is exactly as long
 * as the input, and encrypting that output again with the same IV returns the original bytes.
 */
package co.welsafen.emberlightandroid.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.BeforeClass;
import org.junit.Test;

public class AesEncryptorTest {
    @BeforeClass
    public static void registerProvider() {
        // Registered once for the whole class, before any encrypt call.
        Security.addProvider(new BouncyCastleProvider());
    }

    @Test
    public void ctrKeepsTheLengthAndTheSameIvUndoesIt() throws Exception {
        byte[] iv = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "home\0secret1\0".getBytes(StandardCharsets.US_ASCII);
        AesEncryptor encryptor = new AesEncryptor();

        byte[] sealed = encryptor.encrypt(plain, iv);

        assertEquals(plain.length, sealed.length);
        assertArrayEquals(plain, encryptor.encrypt(sealed, iv));
    }
}
