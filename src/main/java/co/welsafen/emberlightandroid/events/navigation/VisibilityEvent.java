/*
 * Event that carries one Visibility value, set at construction, with no setter and no extras.
 */
package co.welsafen.emberlightandroid.events.navigation;

public class VisibilityEvent {
    private Visibility visibility;

    public VisibilityEvent(Visibility visibility) {
        this.visibility = visibility;
    }

    public Visibility getVisibility() {
        return visibility;
    }
}
