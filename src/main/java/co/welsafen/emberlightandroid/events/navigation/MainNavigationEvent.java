/*
 * Navigation event that names a MainScreen target and inherits optional Bundle extras from
 * NavigationEvent.
 */
package co.welsafen.emberlightandroid.events.navigation;

public class MainNavigationEvent extends NavigationEvent {
    private MainScreen screen;

    public MainNavigationEvent(MainScreen screen) {
        this.screen = screen;
    }

    public MainScreen getScreen() {
        return screen;
    }
}
