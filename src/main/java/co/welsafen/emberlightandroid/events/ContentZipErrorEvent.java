/*
 * Event object that holds the exception handed to its constructor.
 */
package co.welsafen.emberlightandroid.events;

public class ContentZipErrorEvent {
    private Exception exception;

    public ContentZipErrorEvent(Exception e) {
        this.exception = e;
    }
}
