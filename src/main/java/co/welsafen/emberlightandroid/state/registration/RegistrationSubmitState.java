/*
 * Waits for the pending sign-up request and reacts to its outcome. When applied, it shows the
 * loading indicator and attaches itself to the request started under the key "REGISTRATION".
 * Success shows the user, aliases the analytics identity and tracks the sign-up; failures and
 * error responses are tracked before they are handled. Analytics is injected in onEnter.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.network.response.SignUpResponse;
import co.welsafen.emberlightandroid.state.RequestState;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

public class RegistrationSubmitState extends RequestState {

    AnalyticsTracker analytics;

    public void onUserRegistered(SignUpResponse user) {
        // The base handling runs first, then the user is shown, then analytics aliasing and
        // tracking follow.
        super.onRequestSuccess(user);
        ((RegistrationActions) getActionInterface()).showUser(user);
        analytics.aliasUser();
        analytics.track("Sign Up Successful");
    }

    @Override
    public void onStateApplied() {
        RegistrationActions actionInterface = (RegistrationActions) getActionInterface();
        actionInterface.showLoading(true);

        RegistrationProvider provider = (RegistrationProvider) getProvider();
        SpiceRequest request = provider.getRequest();

        SpiceManager spiceManager = provider.getSpiceManager();
        // The result type and the key "REGISTRATION" must match those used when
        // RegistrationRequestState executed the request, or this state is not attached to it.
        spiceManager.addListenerIfPending(request.getResultType(), "REGISTRATION", this);

    }

    @Override
    protected void onEnter(){
        // Fills the analytics field; every method that tracks events depends on this having run.
        WelsafenApp.getComponent(((RegistrationProvider) getProvider()).provideContext()).inject(this);
    }

    @Override
    protected void onFinished() {
        ((RegistrationActions) getActionInterface()).showLoading(false);
    }

    @Override
    public void onStateLeft() {
    }

    @Override
    public void onRequestSuccess(Object result) {
        onUserRegistered((SignUpResponse) result);
    }

    /**
     * The failure is tracked before the base class handles it.
     */
    @Override
    public void onRequestFailure(SpiceException spiceException) {
        analytics.track("Sign Up Failed");
        super.onRequestFailure(spiceException);
    }

    @Override
    public boolean handleRequestError(ErrorResponse errorResponse) {
        // Every error response is tracked with its message. Only the duplicate-email case is shown
        // here and reported as handled; any other error returns false.
        analytics.track("Sign Up Failed", new ErrorMessageMap(this, errorResponse));
        boolean handled = false;
        if (isUserAlreadyExists(errorResponse)){
            ((RegistrationActions) getActionInterface()).showMessage(R.string.registration_snackbar_email_already_taken);
            handled = true;
        }
        return(handled);
    }

    private boolean isUserAlreadyExists(ErrorResponse errorResponse) {
        // A null response gives false. The match needs status 400 and an exact, case-sensitive
        // message, so 400 with "User already exists" gives false.
        return(errorResponse != null &&
               errorResponse.getStatusCode() == 400 &&
               errorResponse.getMessage().equals("user already exists"));
    }

}
