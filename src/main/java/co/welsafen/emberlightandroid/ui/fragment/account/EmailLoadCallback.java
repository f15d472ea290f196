/*
 * Result handler for the user fetch started in AccountFragment.onViewCreated. On success it shows
 * the email; on failure the fragment's SpiceErrorHandler reports the error. Both paths hide
 * progress and reveal the form, so the screen is usable even when the email could not be loaded.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.view.View;

import co.welsafen.emberlightandroid.core.ResultCallback;
import co.welsafen.emberlightandroid.network.response.EmailResponse;

import com.octo.android.robospice.persistence.exception.SpiceException;

class EmailLoadCallback implements ResultCallback<EmailResponse> {

    final AccountFragment fragment;

    EmailLoadCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSuccess(EmailResponse emailResponse) {
        fragment.emailTextView.setText(emailResponse.getEmail());
        fragment.hideProgress();
        fragment.container.setVisibility(View.VISIBLE);
    }

    @Override public void onFailure(SpiceException exception) {
        fragment.errorHandler.handle(exception, fragment);
        fragment.hideProgress();
        fragment.container.setVisibility(View.VISIBLE);
    }
}
