/*
 * Runs a log export off the main thread and reports the outcome on the exporter's bus. The outcome
 * is a LogsDumpedEvent on success or a LogsDumpErrorEvent on failure.
 */
package co.welsafen.emberlightandroid.core;

import android.os.AsyncTask;

import co.welsafen.emberlightandroid.events.LogsDumpErrorEvent;
import co.welsafen.emberlightandroid.events.LogsDumpedEvent;

class LogExportTask extends AsyncTask<Void, Void, Exception> {

    final String path;
    final LogExporter exporter;

    LogExportTask(LogExporter exporter, String path) {
        this.exporter = exporter;
        this.path = path;
    }

    @Override
    protected Exception doInBackground(Void... ignored) {
        return exportInBackground(ignored);
    }

    @Override
    protected void onPostExecute(Exception result) {
        notifyResult(result);
    }

    /**
     * Any exception is returned rather than thrown. That lets onPostExecute, which runs on the
     * main thread, choose the event, with null meaning success.
     */
    protected Exception exportInBackground(Void... ignored) {
        try {
            exporter.writeLogcat(path);
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * Success posts a LogsDumpedEvent carrying the path. Failure posts a LogsDumpErrorEvent with
     * the exception.
     */
    protected void notifyResult(Exception e) {
        if (e == null) {
            exporter.bus.post(new LogsDumpedEvent(path));
        } else {
            exporter.bus.post(new LogsDumpErrorEvent(e));
        }
    }
}
