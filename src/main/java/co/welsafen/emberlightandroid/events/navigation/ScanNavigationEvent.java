/*
 * Navigation event that names a ScanScreen target and inherits optional Bundle extras from
 * NavigationEvent.
 */
package co.welsafen.emberlightandroid.events.navigation;

public class ScanNavigationEvent extends NavigationEvent{
    private ScanScreen screen;

    public ScanNavigationEvent(ScanScreen screen) {
        this.screen = screen;
    }

    public ScanScreen getScreen() {
        return screen;
    }
}
