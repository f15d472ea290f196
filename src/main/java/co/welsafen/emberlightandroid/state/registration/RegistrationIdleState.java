/*
 * Waits for the registration button while the machine is idle. It injects and registers on the
 * event bus when applied, and unregisters when left, so clicks are handled only in this state.
 */
package co.welsafen.emberlightandroid.state.registration;

import android.content.Context;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.events.markers.RegistrationButtonClickedEvent;

import com.polidea.statemachine.State;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class RegistrationIdleState extends State<RegistrationProvider, RegistrationActions> {

    Bus bus;

    @Override
    public void onStateApplied() {
        Context context = getProvider().provideContext();
        // Injection must come before register, because bus is null until then.
        WelsafenApp.getComponent(context).inject(this);
        bus.register(this);
    }

    @Override
    public void onStateLeft() {
        bus.unregister(this);
    }

    @Subscribe
    public void onRegistrationButtonClicked(RegistrationButtonClickedEvent event){
        // An invalid form fires no event, so the machine stays idle.
        if (getProvider().isFormValid()){
            // form is valid: move on to sending the request
            fireEvent(11);
        }
    }

}
