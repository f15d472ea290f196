/*
 * The two states, SHOW and HIDE, that a VisibilityEvent carries.
 */
package co.welsafen.emberlightandroid.events.navigation;

public enum Visibility {
    SHOW,
    HIDE
}
