/*
 * AsyncTask that runs FileZipper.zipFile on a worker thread and then, on the main thread, posts
 * the result on the zipper's bus. The result is a ContentZippedEvent carrying the zip path or a
 * ContentZipErrorEvent carrying the exception.
 */
package co.welsafen.emberlightandroid.core;

import android.os.AsyncTask;

import java.io.IOException;

import co.welsafen.emberlightandroid.events.ContentZipErrorEvent;
import co.welsafen.emberlightandroid.events.ContentZippedEvent;

class ZipTask extends AsyncTask<Void, Void, Exception> {

    final String zipPath;
    final String filePath;
    /**
     * Supplies both zipFile and the bus that result events go to.
     */
    final FileZipper zipper;

    ZipTask(FileZipper zipper, String zipPath, String filePath) {
        this.zipper = zipper;
        this.zipPath = zipPath;
        this.filePath = filePath;
    }

    @Override
    protected Exception doInBackground(Void... ignored) {
        // The exception is returned as the task result, where null means the zip was written.
        return zipInBackground(ignored);
    }

    @Override
    protected void onPostExecute(Exception result) {
        // The event is posted before the superclass hook runs, on the main thread.
        notifyZipResult(result);
        super.onPostExecute(result);
    }

    /**
     * Only IOException is caught. Unchecked exceptions are not turned into a ContentZipErrorEvent.
     */
    protected Exception zipInBackground(Void... ignored) {
        try {
            zipper.zipFile(zipPath, filePath);
            return null;
        } catch (IOException e) {
            return e;
        }
    }

    /**
     * Success posts a ContentZippedEvent with the zip path. Failure posts a ContentZipErrorEvent with
     * the exception.
     */
    protected void notifyZipResult(Exception e) {
        if (e == null) {
            zipper.bus.post(new ContentZippedEvent(zipPath));
        } else {
            zipper.bus.post(new ContentZipErrorEvent(e));
        }
    }
}
