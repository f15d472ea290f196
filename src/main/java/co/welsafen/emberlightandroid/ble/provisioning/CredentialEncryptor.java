package co.welsafen.emberlightandroid.ble.provisioning;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.core.ByteEncoder;

public class CredentialEncryptor {
    AesEncryptor cipher;
    ByteEncoder encoder;

    CredentialEncryptor() {
    }

    // From Strings and bytes to encrypted bytes
    public byte[] encryptCredentials(String ssid, String password, byte[] bytes) {
        byte[] byteSsid = encoder.toAsciiBytes(ssid);

        byte[] bytePasswd = encoder.toAsciiBytes(password);
        byte[] byteRegistered = encryptBytes(bytes, bytePasswd);

        return encoder.concatBytes(byteSsid, byteRegistered);
    }

    private byte[] encryptBytes(byte[] plainBytes, byte[] authenticationBytes) {
        try {
            return cipher.encrypt(authenticationBytes, plainBytes);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            throw new RuntimeException(e);
        }
    }
}
