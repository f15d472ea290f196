/*
 * Encrypts a WiFi configuration: the SSID and password are laid out as SSID, zero byte, password,
 * zero byte, then encrypted under the caller's IV. The encrypted result has that same length.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.ble.wifisetup.WifiConfiguration;

public class PayloadEncryptor {
    /**
     * The constructor does not set this; it must be assigned before encryptPayload is called.
     */
    AesEncryptor cipher;

    PayloadEncryptor() {
    }

    public byte[] encryptPayload(byte[] iv, WifiConfiguration config) {
        byte[] serialized = concatWithNulls(config.getWifiSsid(), config.getPassword());
        return encryptBytes(iv, serialized);
    }

    private byte[] encryptBytes(byte[] iv, byte[] plainBytes) {
        try {
            return cipher.encrypt(plainBytes, iv);
        } catch (InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            // Checked crypto failures are rethrown as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    // Joins both strings, each followed by a zero byte
    private byte[] concatWithNulls(String ssid, String password) {
        byte[] ssidBytes = ssid.getBytes();
        byte[] passwdBytes = password.getBytes();
        // The two extra bytes hold the terminators: SSID ab and password xyz give 2+3+2 = 7 bytes,
        // a b 0 x y z 0.
        byte[] concatted = new byte[(ssidBytes.length + passwdBytes.length) + 2];
        int index = 0;
        for (byte b : ssidBytes) {
            concatted[index] = b;
            index++;
        }
        concatted[index] = (byte) 0;
        int index3 = index + 1;
        for (byte b2 : passwdBytes) {
            concatted[index3] = b2;
            index3++;
        }
        concatted[index3] = (byte) 0;
        return concatted;
    }
}
