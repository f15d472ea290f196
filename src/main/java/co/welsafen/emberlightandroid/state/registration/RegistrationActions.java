/*
 * Callbacks the registration states use to drive the screen: toggling the loading indicator and
 * showing the signed-up user.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.network.response.SignUpResponse;
import co.welsafen.emberlightandroid.state.ActionView;

public interface RegistrationActions extends ActionView {

    void showLoading(boolean show);

    void showUser(SignUpResponse user);

}
