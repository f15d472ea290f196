/*
 * Waits for the forgot-password request started by the previous state, and shows a loading
 * indicator until RequestState reports the outcome and onFinished clears it.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.state.RequestState;

import com.octo.android.robospice.request.SpiceRequest;

import retrofit.client.Response;

public class ForgotPasswordResponseState extends RequestState<Response, ForgotPasswordProvider, ForgotPasswordView> {

	@Override
	protected void onEnter() {
		// Injects errorHandler through the app component as soon as the state is configured.
		WelsafenApp.getComponent(((ForgotPasswordProvider) getProvider()).provideContext()).inject(this);
	}

	@Override
	public void onStateApplied() {
		ForgotPasswordView actionView = (ForgotPasswordView) getActionInterface();
		actionView.setLoading(true);

		ForgotPasswordProvider provider = (ForgotPasswordProvider) getProvider();
		// A fresh request is built only for its result type and is never executed. The
		// FORGOT_PASSWORD key must match the one used by ForgotPasswordRequestState.
		SpiceRequest request = provider.createForgotPasswordRequest();
		provider.getSpiceManager().addListenerIfPending(request.getResultType(), "FORGOT_PASSWORD", this);
	}

	@Override
	public void onStateLeft() {
	}

	@Override
	public void onRequestSuccess(Response response) {
		handleResponse(response);
	}

	public void handleResponse(Response response) {
		// The base call clears loading and fires event 2 before the response reaches the view.
		super.onRequestSuccess(response);
		ForgotPasswordView actionView = (ForgotPasswordView) getActionInterface();
		actionView.showResponse(response);
	}

	@Override
	protected void onFinished() {
		ForgotPasswordView actionView = (ForgotPasswordView) getActionInterface();
		actionView.setLoading(false);
	}
}
