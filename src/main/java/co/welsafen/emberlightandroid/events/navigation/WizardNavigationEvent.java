/*
 * Navigation event that names a WizardScreen target and inherits optional Bundle extras from
 * NavigationEvent.
 */
package co.welsafen.emberlightandroid.events.navigation;

public class WizardNavigationEvent extends NavigationEvent {
    private WizardScreen screen;

    public WizardNavigationEvent(WizardScreen screen) {
        this.screen = screen;
    }

    public WizardScreen getScreen() {
        return screen;
    }
}
