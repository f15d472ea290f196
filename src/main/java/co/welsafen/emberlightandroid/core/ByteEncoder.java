/*
 * Turns strings into US-ASCII bytes, joins byte arrays into one array and renders bytes as
 * upper-case hex. concatBytes passes the arrays through the shared DefaultStreamWriter, which
 * calls back into writeBytes to append each array to an in-memory stream.
 */
package co.welsafen.emberlightandroid.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class ByteEncoder {

    private static final String TAG = ByteEncoder.class.getSimpleName();
    final static private char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /*
     * Attributes
     */
    private final Charset ascii;

    /*
     * Constructors
     */
    ByteEncoder() {
        // The charset is looked up once per encoder and reused by every toAsciiBytes call.
        ascii = Charset.forName("US-ASCII");
    }

    /*
     * Public API
     */
    public byte[] toAsciiBytes(String data) {
        return data.getBytes(ascii);
    }

    public byte[] concatBytes(byte[]... toConcat) {
        return concatWith(DefaultStreamWriter.getInstance(), toConcat);
    }

    static void writeBytes(OutputStream stream, byte[] toWrite) throws IOException {
        stream.write(toWrite);
    }

    public static String toHex(byte[] bytes) {
        final char[] hex = new char[2 * bytes.length];
        for (int index = 0; index < bytes.length; index++) {
            // The mask stops sign extension. For byte 0xFA (-6) it gives 250, so 250 >>> 4 = 15
            // gives 'F' and 250 & 0x0F = 10 gives 'A', producing "FA". Without it, -6 >>> 4 would
            // be a huge index.
            final int current = bytes[index] & 0xFF;
            hex[index * 2] = HEX_DIGITS[current >>> 4];
            hex[index * 2 + 1] = HEX_DIGITS[current & 0x0F];
        }
        return new String(hex);
    }

    private byte[] concatWith(StreamWriter writer, byte[]... toConcat) {
        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        // A null varargs array returns null, but an empty one returns a zero-length array. Arrays
        // are appended in argument order, so concatBytes({1}, {2, 3}) yields {1, 2, 3}.
        if (toConcat == null) {
            return null;
        }
        try {
            for (byte[] current : toConcat) {
                writer.write(result, current);
            }
        } catch (IOException e) {
            Logger.e(TAG, "Shouldn't happen", e);
        }
        return result.toByteArray();
    }
}
