package co.welsafen.emberlightandroid.ui.view;

/**
 * An enum to represent the options in the options menu.
 */

public enum MenuOption {
    /**
     * Declaration order must match the rows of menu_items, because Menu maps a row position to
     * values()[position].
     */
    HOME,
    MOODS,
    SETUP_NEW_EMBERLIGHTS,
    CHANGE_WIFI,
    ACCOUNT,
    INTEGRATIONS
}
