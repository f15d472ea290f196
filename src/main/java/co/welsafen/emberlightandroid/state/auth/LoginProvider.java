/*
 * Supplies the login states with form validation, the sign-in request and, through
 * SpiceStateProvider, the SpiceManager that runs it.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.network.request.SignInRequest;
import co.welsafen.emberlightandroid.state.SpiceStateProvider;

public interface LoginProvider extends SpiceStateProvider {

	public boolean isFormValid();

	public SignInRequest createLoginRequest();
}
