/*
 * Event carrying a single string, set at construction and read through getValue.
 */
package co.welsafen.emberlightandroid.events;

public class ContentZippedEvent {
    private String value;

    public ContentZippedEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
