/*
 * Fieldless marker event; only its type is meaningful, and it holds no data.
 */
package co.welsafen.emberlightandroid.events.markers;

public class ForgotPasswordButtonClickedEvent {
}
