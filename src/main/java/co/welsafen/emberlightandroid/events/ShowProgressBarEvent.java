/*
 * Event carrying one boolean flag, fixed at construction and read through isEnabled.
 */
package co.welsafen.emberlightandroid.events;

public class ShowProgressBarEvent {
    private boolean enabled;

    public ShowProgressBarEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
