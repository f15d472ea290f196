/*
 * Compresses a single file into a zip archive on a background AsyncTask. ZipTask calls zipFile off
 * the main thread and then posts the outcome on the bus held here.
 */
package co.welsafen.emberlightandroid.core;

import android.support.annotation.NonNull;

import com.squareup.otto.Bus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileZipper {

    /**
     * Size in bytes of both the read buffer and the input stream buffer.
     */
    private static final int BUFFER = 2048;

    /*
     * Attributes
     */
    Bus bus;

    public FileZipper(@NonNull Bus bus) {
        this.bus = bus;
    }

    /*
     * Public API
     */
    public void zipInBackground(String filePath, String zipPath) {
        final ZipTask task = new ZipTask(this, zipPath, filePath);
        task.execute((Void) null);
    }

    /*
     * Helper methods
     */
    final void zipFile(String zipPath, String filePath) throws IOException {
        BufferedInputStream origin = null;
        // The output stream opens before the try block, so a bad zipPath throws without creating
        // anything for finally to close.
        final ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                new FileOutputStream(zipPath)));
        out.setLevel(Deflater.BEST_COMPRESSION);
        final byte data[] = new byte[BUFFER];
        try {
            final FileInputStream input = new FileInputStream(filePath);

            origin = new BufferedInputStream(input, BUFFER);
            // The entry is named after the last path segment: "/data/x/log.txt" becomes "log.txt".
            // A path with no slash keeps its whole name, since -1 + 1 = 0.
            final ZipEntry entry = new ZipEntry(filePath
                    .substring(filePath.lastIndexOf("/") + 1));
            out.putNextEntry(entry);
            int count;

            // Copies up to 2048 bytes per pass until read returns -1 at end of file.
            while ((count = origin.read(data, 0, BUFFER)) != -1) {
                out.write(data, 0, count);
            }
        } finally {
            if (origin != null) {
                origin.close();
            }
            out.close();
        }
    }
}
