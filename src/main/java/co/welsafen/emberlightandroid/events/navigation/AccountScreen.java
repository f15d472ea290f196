/*
 * Account-flow targets for an AccountNavigationEvent, plus a LOGOUT action.
 */
package co.welsafen.emberlightandroid.events.navigation;

public enum AccountScreen {
    GO_TO_REGISTRATION_PAGE,
    GO_TO_LOGIN_PAGE,
    GO_TO_WELCOME_SCREEN,
    GO_TO_HOME_SCREEN,
    LOGOUT
}
