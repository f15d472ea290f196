/*
 * Pins down BleConnectionManager.shouldRetry, which decides from the attempt number and the
 * exception whether a failed connection is tried again.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.polidea.rxandroidble.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble.exceptions.BleGattException;
import com.polidea.rxandroidble.exceptions.BleGattOperationType;

import org.junit.Test;

public class BleConnectionManagerTest {

    /** Android's GATT_ERROR (133) on connecting is retried, at most three times; nothing else is. */
    @Test
    public void onlyGattError133OnConnectingIsRetriedThreeTimes() {
        BleGattException connectFailed = new BleGattException(133, BleGattOperationType.CONNECTION_STATE);

        // Attempts 1 through 3 are retried and attempt 4 is not; each later case changes one thing
        // from the retried case: the status, the operation type, or the exception class.
        assertTrue(BleConnectionManager.shouldRetry(1, connectFailed));
        assertTrue(BleConnectionManager.shouldRetry(3, connectFailed));
        assertFalse(BleConnectionManager.shouldRetry(4, connectFailed));
        assertFalse(BleConnectionManager.shouldRetry(1, new BleGattException(8, BleGattOperationType.CONNECTION_STATE)));
        assertFalse(BleConnectionManager.shouldRetry(1, new BleGattException(133, BleGattOperationType.CHARACTERISTIC_WRITE)));
        assertFalse(BleConnectionManager.shouldRetry(1, new BleDisconnectedException("AA:BB:CC:DD:EE:FF")));
    }
}
