/*
 * Builds a credential packet. The nonce is turned into ASCII bytes and left unencrypted, the
 * offline key's ASCII bytes are encrypted under the given IV, and encoder.concatBytes joins the
 * two with the nonce first.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.core.ByteEncoder;

public class CredentialEncryptor {
    /**
     * The constructor sets neither collaborator; both must be assigned before encryptCredentials
     * is called, or it throws NullPointerException.
     */
    AesEncryptor cipher;
    ByteEncoder encoder;

    CredentialEncryptor() {
    }

    // From Strings and bytes to encrypted bytes
    public byte[] encryptCredentials(String nonce, String offlineKey, byte[] iv) {
        byte[] nonceBytes = encoder.toAsciiBytes(nonce);

        byte[] keyBytes = encoder.toAsciiBytes(offlineKey);
        byte[] encryptedKey = encryptBytes(iv, keyBytes);

        return encoder.concatBytes(nonceBytes, encryptedKey);
    }

    private byte[] encryptBytes(byte[] iv, byte[] plainBytes) {
        try {
            return cipher.encrypt(plainBytes, iv);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            // Checked crypto failures surface as an unchecked RuntimeException that wraps the
            // cause.
            throw new RuntimeException(e);
        }
    }
}
