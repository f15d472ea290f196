/*
 * Fieldless event whose class alone is the signal; it carries no data.
 */
package co.welsafen.emberlightandroid.events;

public class HideProgressBarEvent {
}
