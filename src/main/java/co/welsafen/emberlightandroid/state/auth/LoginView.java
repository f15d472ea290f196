package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.network.response.BaseResponse;
import co.welsafen.emberlightandroid.state.ActionView;

/**
 * A login screen that offers login via email/password.
 */
public interface LoginView extends ActionView {

	void showSignInResult(BaseResponse response);

	void setLoading(boolean loading);

	/**
	 * Called together with an error message when the credentials are rejected.
	 */
	void showLoginFailed();
}
