/*
 * Result handler for the password change sent from AccountFragment.onSaveChangesButtonClick, and
 * both of its paths hide progress first. Success shows a confirmation alert and clears the fields.
 * Failure goes through the fragment's error handler with an InvalidPasswordHandler, which can also
 * clear them.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.network.response.ChangePasswordResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

class PasswordChangeCallback implements ResultCallback<ChangePasswordResponse> {

    /**
     * Package-visible so InvalidPasswordHandler can reach the fragment through this callback.
     */
    final AccountFragment fragment;

    PasswordChangeCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSuccess(ChangePasswordResponse response) {
        fragment.hideProgress();
        fragment.showAlertDialog(R.string.account_dialog_title_change_password,
                                 R.string.account_dialog_message_change_password);
        fragment.clearPasswordFields();
    }

    @Override public void onFailure(SpiceException exception) {
        fragment.hideProgress();
        fragment.errorHandler.dispatch(exception, new InvalidPasswordHandler(this, fragment));
    }
}
