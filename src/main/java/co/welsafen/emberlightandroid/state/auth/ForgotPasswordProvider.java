/*
 * Supplies the forgot-password states with form validation and the request to send, plus the
 * SpiceManager inherited from SpiceStateProvider.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.network.request.ForgotPasswordRequest;
import co.welsafen.emberlightandroid.state.SpiceStateProvider;

public interface ForgotPasswordProvider extends SpiceStateProvider {

	public boolean isForgotPasswordFormValid();

	public ForgotPasswordRequest createForgotPasswordRequest();
}
