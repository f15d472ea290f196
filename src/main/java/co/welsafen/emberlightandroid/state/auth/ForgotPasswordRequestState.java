/*
 * Starts the forgot-password request under the cache key FORGOT_PASSWORD with an empty listener.
 * It then fires event 1 at once, so the response state can attach to the pending request by that
 * same key.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.core.PendingListenerBase;

import com.polidea.statemachine.State;

public class ForgotPasswordRequestState extends State<ForgotPasswordProvider, ForgotPasswordView> {

	@Override
	public void onStateApplied() {
		ForgotPasswordProvider provider = getProvider();
		provider.getSpiceManager()
				.execute(provider.createForgotPasswordRequest(), "FORGOT_PASSWORD", -1L,
						PendingListenerBase.EMPTY);
		fireEvent(1);
	}

	@Override
	public void onStateLeft() {
	}
}
