/*
 * Initial login state. While it is active it waits on the bus for a sign-in click and fires event
 * 21 when the provider says the form is valid; an invalid form leaves the state unchanged.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.events.markers.SignInButtonClickedEvent;

import com.polidea.statemachine.State;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class LoginPromptState extends State<LoginProvider, LoginView> {

	Bus bus;

	@Override
	public void onStateApplied() {
		WelsafenApp.getComponent(getProvider().provideContext()).inject(this);
		// Listens for sign-in clicks only while this state is active.
		bus.register(this);
	}

	@Override
	public void onStateLeft() {
		bus.unregister(this);
	}

	@Subscribe
	public void onSignInButtonClick(SignInButtonClickedEvent event) {
		if (getProvider().isFormValid()) {
			fireEvent(21);
		}
	}
}
