/*
 * Builds scan records by hand around a known block and checks what AdvertisementParser makes of
 * them. record wraps a block in the layout its comment gives. One test reads every field of a full
 * 15-byte block. The other feeds a block one byte short and a record with no structures, and
 * expects IllegalArgumentException for both.
 */
package co.welsafen.emberlightandroid.ble.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AdvertisementParserTest {
    private static final byte[] BLOCK = {
            2, 7, 31,                                   // firmware 2.7.31
            0x0A, (byte) 0xBC, 0x01, 0x23, 0x45, (byte) 0xEF, // physical id
            0x10, 0,                                    // network connected
            0x01, 3,                                    // cloud disconnected, error 3
            0x02, 5 };                                  // provisioning, error 5

    /**
     * Obtained through AdvertisementParserFactory and shared by both tests, since parsing keeps no
     * state the tests rely on.
     */
    private final AdvertisementParser parser = AdvertisementParserFactory.factory().get();

    /** Flags, then [len][0xFF][block], then the 128-bit service UUID, then zero padding. */
    private static byte[] record(byte[] block) {
        // 62 bytes leaves room for the flags, the block and the UUID structure, with zeros after;
        // with the 15-byte BLOCK, the UUID structure starts at index 5 + 15 = 20.
        byte[] record = new byte[62];
        record[0] = 2; record[1] = 0x01; record[2] = 0x06;
        // The length byte also counts the 0xFF type byte, so a 15-byte block is announced as 16.
        record[3] = (byte) (block.length + 1); record[4] = (byte) 0xFF;
        System.arraycopy(block, 0, record, 5, block.length);
        int uuid = 5 + block.length;
        // Only the UUID structure's length and type bytes are written; its sixteen UUID bytes stay
        // zero.
        record[uuid] = 17; record[uuid + 1] = 0x07;
        return record;
    }

    @Test
    public void fullRecordGivesEachFieldOfTheBlock() {
        WelsafenAdvertisement ad = parser.parseRecord(record(BLOCK), "AA:BB:CC:DD:EE:FF", -61);

        assertEquals("AA:BB:CC:DD:EE:FF", ad.getMacAddress());
        assertEquals(-61, ad.getRssi());
        assertEquals(2, ad.getFirmwareVersionMajor());
        assertEquals(7, ad.getFirmwareVersionMinor());
        assertEquals(31, ad.getFirmwareVersionBuild());
        assertEquals("0ABC012345EF", ad.getDevicePhysicalID());
        assertEquals(ConnectionStatus.CONNECTED, ad.getNetworkStatus());
        assertEquals(0, ad.getNetworkErrorCode());
        assertEquals(1, ad.getCloudStatus());
        assertEquals(3, ad.getCloudErrorCode());
        assertEquals(ProvisionState.PROVISIONING, ad.getProvisioningStatus());
        assertEquals(5, ad.getProvisioningErrorCode());
    }

    @Test
    public void shortBlockOrNoBlockIsRefused() {
        // The first 14 bytes of BLOCK, one short of what the parser needs; record then announces a
        // length of 15.
        byte[] shortBlock = new byte[14];
        System.arraycopy(BLOCK, 0, shortBlock, 0, 14);
        // new byte[31] holds no structure at all, yet it must be refused the same way as the short
        // block.
        for (byte[] record : new byte[][] { record(shortBlock), new byte[31] }) {
            try {
                parser.parseRecord(record, "AA:BB:CC:DD:EE:FF", -61);
                fail("a record without a 15-byte block was parsed");
            } catch (IllegalArgumentException expected) {
                // the scan's error handler logs it
            }
        }
    }
}
