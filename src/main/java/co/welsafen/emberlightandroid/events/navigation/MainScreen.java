/*
 * Main-flow destinations that a MainNavigationEvent can name.
 */
package co.welsafen.emberlightandroid.events.navigation;

public enum MainScreen {
    GO_TO_HOME_SCREEN,
    GO_TO_WELCOME_SCREEN,
    GO_TO_CHANGE_WIFI_SCREEN,
    GO_TO_CHOOSE_GROUP_SCREEN
}
