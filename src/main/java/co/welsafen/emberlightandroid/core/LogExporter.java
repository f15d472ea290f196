/*
 * Dumps this process's logcat lines into a file by running a shell pipeline. It also supplies a
 * default log file path in the app's cache directory. exportAsync does the work on a
 * LogExportTask, which posts the result to the bus.
 */
package co.welsafen.emberlightandroid.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.otto.Bus;

import java.io.File;
import java.io.IOException;

public class LogExporter {

    /*
     * Attributes
     */
    Bus bus;
    private Context context;

    /*
     * Constructors
     */
    public LogExporter(Context context, @NonNull Bus bus) {
        this.context = context;
        this.bus = bus;
    }

    /*
     * Public API
     */
    public void exportAsync(String path) {
        final LogExportTask task = new LogExportTask(this, path);
        task.execute((Void) null);
    }

    /*
     * Helper methods
     */
    final void writeLogcat(String path) throws IOException, InterruptedException {
        // -d dumps the current buffer and exits instead of following it, and -v time prefixes each
        // line with a timestamp.
        final String options = "-d -v time";
        final String grep = android.os.Process.myPid() + "";
        // The target path is single-quoted so the shell takes it literally
        final String cmd = "logcat " + options + " | grep " + grep + " > "
                + "'" + String.valueOf(path).replace("'", "'\\''") + "'";
        // Passing sh -c lets the pipe and redirect work. Embedded quotes are rewritten, so a path
        // such as a'b becomes 'a'\''b'. waitFor blocks the calling thread until the shell exits.
        final Process process = Runtime.getRuntime().exec(shellCommand(cmd));
        process.waitFor();
    }

    private String[] shellCommand(String command) {
        return new String[]{"sh", "-c", command};
    }

    public String getLogFilePath() {
        return new File(context.getCacheDir(), "WelsafenLogs.txt").getAbsolutePath();
    }
}
