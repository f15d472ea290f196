package co.welsafen.emberlightandroid.ui.view;

/**
 * An enum for storing information about the current state of the options menu.
 */

public enum MenuState {
    /**
     * SHOWING and HIDING last for the length of an animation. show() acts only from HIDDEN, and
     * hide() only from SHOWN.
     */
    SHOWN,
    SHOWING,
    HIDDEN,
    HIDING
}
