/*
 * Event carrying one string, fixed at construction and read through getValue.
 */
package co.welsafen.emberlightandroid.events;

public class LogsDumpedEvent {
    private String value;

    public LogsDumpedEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
