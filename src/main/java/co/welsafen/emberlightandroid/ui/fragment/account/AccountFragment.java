/*
 * Account screen that shows the user's email and lets the user change the password, log out, open
 * the menu or open a support link. On view creation it hides the form and fetches the user, and
 * EmailLoadCallback then shows the email and reveals the form. Saving checks both password fields
 * locally, then sends the change with PasswordChangeCallback. Its failure path uses
 * InvalidPasswordHandler to clear the fields on a rejected old password. Logout goes through a
 * confirmation dialog, then an AccountScreen.LOGOUT event on the bus.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValidationResult;
import co.welsafen.emberlightandroid.events.navigation.AccountScreen;
import co.welsafen.emberlightandroid.events.navigation.Visibility;
import co.welsafen.emberlightandroid.events.navigation.VisibilityEvent;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragment;

import javax.inject.Inject;

public class AccountFragment extends SpiceFragment {

    @Bind(R.id.account_container) ViewGroup container;
    @Bind(R.id.account_til_old_password) TextInputLayout oldPasswordInputLayout;
    @Bind(R.id.account_til_new_password) TextInputLayout newPasswordInputLayout;
    @Bind(R.id.account_et_old_password) EditText oldPasswordEditText;
    @Bind(R.id.account_et_new_password) EditText newPasswordEditText;
    @Bind(R.id.account_tv_email) TextView emailTextView;
    @Bind(R.id.account_btn_save_changes) Button saveChangesButton;

    @Inject ApiRepository accountService;
    @Inject SpiceErrorHandler errorHandler;
    @Inject KeyboardHelper keyboardHelper;
    @Inject PasswordValidator passwordValidator;

    public static Fragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The form stays hidden until EmailLoadCallback gets a result, success or failure, and
        // makes it visible.
        container.setVisibility(View.GONE);
        // Posts ShowProgressBarEvent(false); the load callback later posts HideProgressBarEvent
        // through hideProgress.
        hideProgressOverlay();
        accountService.getUser(new EmailLoadCallback(this));
    }

    @OnClick(R.id.account_btn_logout)
    void onLogoutButtonClicked() {
        // The negative listener is null, so Cancel only dismisses; logout happens only through
        // LogoutConfirmListener on the positive button.
        showDialog(R.string.account_dialog_title_logout, R.string.account_dialog_message_logout,
                   LogoutConfirmListener.create(this), null);
    }

    void onLogoutConfirmed(DialogInterface dialog, int which) {
        navigate(AccountScreen.LOGOUT);
    }

    @OnClick(R.id.btn_menu)
    void onMenuButtonClicked() {
        bus.post(new VisibilityEvent(Visibility.SHOW));
    }

    @OnClick(R.id.account_btn_save_changes)
    public void onSaveChangesButtonClick(Button saveButton) {
        // Hides the keyboard first, whether or not the request goes out.
        keyboardHelper.hideKeyboard(saveButton);
        if (validatePasswords()) {
            // Progress is shown only when a request is sent; PasswordChangeCallback hides it on
            // both success and failure.
            showProgress();
            accountService
                    .changePassword(oldPasswordEditText.getText().toString(),
                                    newPasswordEditText.getText().toString(),
                                    new PasswordChangeCallback(this));
        }
    }

    @OnClick(R.id.tv_support_link)
    public void onSupportLinkClick() {
        Intent intent =
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.support_url)));

        // Checks that some app can handle the view intent before starting it, since startActivity
        // throws ActivityNotFoundException when none can.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            messenger.showSnackbar(getView(), R.string.no_browser_error);
        }
    }

    /**
     * Package-private so the callbacks can clear the form after a successful change or a rejected
     * old password; focus returns to the old password field.
     */
    final void clearPasswordFields() {
        oldPasswordEditText.setText("");
        newPasswordEditText.setText("");
        oldPasswordEditText.requestFocus();
    }

    // Non-short-circuit '&' so that both fields show their validation errors.
    private boolean validatePasswords() {
        return validateField(oldPasswordEditText, oldPasswordInputLayout) &
                validateField(newPasswordEditText, newPasswordInputLayout);
    }

    private boolean validateField(EditText editText, TextInputLayout inputLayout) {
        boolean valid;
        ValidationResult validationResult =
                passwordValidator.validatePassword(editText.getText().toString());
        // An invalid result shows the error text from the validator's resource id. A valid one
        // clears the error and also disables the error area of the layout.
        if (!validationResult.isValid()) {
            inputLayout.setError(getString(validationResult.getErrorRes()));
            valid = false;
        } else {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
            valid = true;
        }
        return valid;
    }

    /**
     * Runs from BaseFragment.onAttach before onCreate, so the injected fields here are set before
     * onViewCreated uses them.
     */
    @Override protected void injectDependencies(Context context) {
        WelsafenApp.getComponent(context)
                .fragmentComponent()
                .inject(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_account;
    }
}
