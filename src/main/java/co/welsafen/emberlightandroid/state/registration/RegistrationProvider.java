/*
 * Supplies the registration states with form validation and the sign-up request, on top of the
 * spice manager and context from SpiceStateProvider.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.network.request.SignUpRequest;
import co.welsafen.emberlightandroid.state.SpiceStateProvider;

public interface RegistrationProvider extends SpiceStateProvider {

    boolean isFormValid();
    SignUpRequest getRequest();

}
