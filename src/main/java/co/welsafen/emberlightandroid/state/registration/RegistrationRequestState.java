/*
 * Starts the sign-up request and moves on at once without waiting for it. The request runs under
 * the key "REGISTRATION" with an empty listener; RegistrationSubmitState picks up its result by
 * that same key.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.core.PendingListenerBase;
import co.welsafen.emberlightandroid.network.request.SignUpRequest;

import com.octo.android.robospice.SpiceManager;
import com.polidea.statemachine.State;

public class RegistrationRequestState extends State<RegistrationProvider, RegistrationActions> {

    @Override
    public void onStateApplied() {
        RegistrationProvider provider = getProvider();
        SignUpRequest request = provider.getRequest();
        SpiceManager spiceManager = provider.getSpiceManager();
        spiceManager.execute(request, "REGISTRATION", -1L, PendingListenerBase.EMPTY);
        // request started: hand over to the state that listens for its result
        fireEvent(1);
    }

    @Override
    public void onStateLeft() {

    }

}
