/*
 * Waits for the pending LOGIN request and shows loading until the outcome arrives. It turns one
 * specific server error into a credentials message instead of leaving it to generic error
 * handling.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.network.response.BaseResponse;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.state.RequestState;

import com.octo.android.robospice.request.SpiceRequest;

public class LoginResponseState extends RequestState<BaseResponse, LoginProvider, LoginView> {

	@Override
	protected void onEnter() {
		WelsafenApp.getComponent(((LoginProvider) getProvider()).provideContext()).inject(this);
	}

	@Override
	public void onStateApplied() {
		LoginView actionView = (LoginView) getActionInterface();
		actionView.setLoading(true);

		LoginProvider provider = (LoginProvider) getProvider();
		SpiceRequest request = provider.createLoginRequest();
		// If no LOGIN request is pending, RoboSpice reports onRequestNotFound, which fires event 4
		// and returns to the prompt.
		provider.getSpiceManager().addListenerIfPending(request.getResultType(), "LOGIN", this);
	}

	@Override
	public void onStateLeft() {
	}

	@Override
	public void onRequestSuccess(BaseResponse response) {
		handleResponse(response);
	}

	public void handleResponse(BaseResponse response) {
		super.onRequestSuccess(response);
		LoginView actionView = (LoginView) getActionInterface();
		actionView.showSignInResult(response);
	}

	@Override
	protected void onFinished() {
		LoginView actionView = (LoginView) getActionInterface();
		actionView.setLoading(false);
	}

	private boolean isInvalidCredentialsError(ErrorResponse error) {
		// Matches only status 400 together with this exact, case-sensitive message; a 400 with any
		// other text falls through.
		return error != null && error.getStatusCode() == 400 && error.getMessage()
				.equals("invalid email address or password");
	}

	@Override
	public boolean handleRequestError(ErrorResponse error) {
		boolean handled = false;
		if (isInvalidCredentialsError(error)) {
			LoginView actionView = (LoginView) getActionInterface();
			actionView.showMessage(R.string.login_invalid_email_or_password);
			actionView.showLoginFailed();
			handled = true;
		}


		return handled;
	}
}
