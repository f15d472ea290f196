/*
 * Singleton StreamWriter that appends data by delegating to ByteEncoder.writeBytes. It is the
 * writer that ByteEncoder.concatBytes uses.
 */
package co.welsafen.emberlightandroid.core;

import java.io.IOException;
import java.io.OutputStream;

final class DefaultStreamWriter implements StreamWriter {

    /*
     * Attributes
     */
    private static final DefaultStreamWriter INSTANCE = new DefaultStreamWriter();

    /*
     * Constructors
     */
    private DefaultStreamWriter() {
        // EMPTY
    }

    /*
     * Public API
     */
    public static StreamWriter getInstance() {
        return INSTANCE;
    }

    /*
     * StreamWriter implementation
     */
    @Override
    public void write(OutputStream stream, byte[] data) throws IOException {
        ByteEncoder.writeBytes(stream, data);
    }
}
