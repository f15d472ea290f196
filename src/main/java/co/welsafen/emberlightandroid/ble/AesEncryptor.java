/*
 * Encrypts byte arrays with AES in CTR mode, using a key built once in the constructor from a
 * fixed 16-byte array, which makes it AES-128. One Cipher is kept and re-initialised with the
 * caller's IV on each encrypt call, so no cipher state carries from one call to the next.
 */
package co.welsafen.emberlightandroid.ble;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    private final SecretKeySpec key;
    private final Cipher cipher;

    public AesEncryptor() throws NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] secureBytes = new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0};

        // Build a new SecretKeySpec from key bytes
        this.key = new SecretKeySpec(secureBytes, "AES");
        this.cipher = Cipher.getInstance("AES/CTR/PKCS7Padding");
    }

    public byte[] encrypt(byte[] plainData, byte[] initializationVector)
        throws InvalidAlgorithmParameterException, InvalidKeyException,
        BadPaddingException, IllegalBlockSizeException {
        AlgorithmParameterSpec spec = new IvParameterSpec(initializationVector);
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        // The doFinal output is cut to the plaintext length, so the result always has exactly the
        // input's length: 5 bytes in gives 5 bytes out.
        return Arrays.copyOf(cipher.doFinal(plainData), plainData.length);
    }
}
