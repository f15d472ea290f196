/*
 * Executes the sign-in request under the cache key LOGIN, which LoginResponseState reuses to find
 * it, then fires event 1 at once without waiting for a result.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.core.PendingListenerBase;

import com.polidea.statemachine.State;

public class LoginRequestState extends State<LoginProvider, LoginView> {

	@Override
	public void onStateApplied() {
		LoginProvider provider = getProvider();
		provider.getSpiceManager()
				.execute(provider.createLoginRequest(), "LOGIN", -1L,
						PendingListenerBase.EMPTY);
		fireEvent(1);
	}

	@Override
	public void onStateLeft() {
	}
}
