/*
 * Writes a byte array to an output stream. ByteEncoder uses it when concatenating arrays.
 */
package co.welsafen.emberlightandroid.core;

import java.io.IOException;
import java.io.OutputStream;

interface StreamWriter {

    void write(OutputStream stream, byte[] data) throws IOException;
}
