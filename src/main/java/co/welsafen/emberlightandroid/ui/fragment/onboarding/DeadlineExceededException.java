/*
 * Unchecked exception that Deadline.checkExpired throws once the target time is reached.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

public class DeadlineExceededException extends RuntimeException {
}
