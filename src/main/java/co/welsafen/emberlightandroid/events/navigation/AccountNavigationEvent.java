/*
 * Navigation event that names an AccountScreen target and inherits optional Bundle extras from
 * NavigationEvent.
 */
package co.welsafen.emberlightandroid.events.navigation;

public class AccountNavigationEvent extends NavigationEvent {
    private AccountScreen screen;

    public AccountNavigationEvent(AccountScreen screen) {
        this.screen = screen;
    }

    public AccountScreen getScreen() {
        return screen;
    }
}
