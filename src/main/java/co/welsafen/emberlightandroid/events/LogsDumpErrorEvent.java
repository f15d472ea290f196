/*
 * Event object that holds the exception handed to its constructor.
 */
package co.welsafen.emberlightandroid.events;

public class LogsDumpErrorEvent {
    private Exception exception;

    public LogsDumpErrorEvent(Exception e) {
        this.exception = e;
    }
}
