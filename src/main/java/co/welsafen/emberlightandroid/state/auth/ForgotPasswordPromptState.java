/*
 * Initial forgot-password state. While it is active it listens on the bus for the forgot-password
 * button and fires event 31 if the provider reports a valid form.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.events.markers.ForgotPasswordButtonClickedEvent;

import com.polidea.statemachine.State;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ForgotPasswordPromptState extends State<ForgotPasswordProvider, ForgotPasswordView> {
	Bus bus;

	@Override
	public void onStateApplied() {
		WelsafenApp.getComponent(getProvider().provideContext()).inject(this);
		// Injection must come before registration, because bus is null until then.
		bus.register(this);
	}

	@Override
	public void onStateLeft() {
		bus.unregister(this);
	}

	@Subscribe
	public void onForgotPasswordButtonClick(ForgotPasswordButtonClickedEvent event) {
		if (getProvider().isForgotPasswordFormValid()) {
			fireEvent(31);
		}
	}
}
