/*
 * Runs the sign-up screen through a RegistrationStateMachine that the parent StateHandlerFragment
 * obtains from createStateHandler. The create-account click only hides the keyboard and posts a
 * marker event on the injected bus. The fragment implements the methods the machine is built with:
 * isFormValid, getRequest, showLoading, showUser and provideContext. showUser moves to the welcome
 * screen and stores the sign-up response as the session. The login button and the two links act
 * locally: one navigates, and the others open a URL or show a snackbar when no app can open it.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.EmailValidator;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.ValidationResult;
import co.welsafen.emberlightandroid.events.markers.RegistrationButtonClickedEvent;
import co.welsafen.emberlightandroid.events.navigation.AccountScreen;
import co.welsafen.emberlightandroid.network.request.SignUpRequest;
import co.welsafen.emberlightandroid.network.response.SignUpResponse;
import co.welsafen.emberlightandroid.state.registration.RegistrationActions;
import co.welsafen.emberlightandroid.state.registration.RegistrationProvider;
import co.welsafen.emberlightandroid.state.registration.RegistrationStateMachine;
import co.welsafen.emberlightandroid.ui.fragment.StateHandlerFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;

import com.polidea.statemachine.handler.BaseStateableHandler;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegistrationFragment extends StateHandlerFragment implements RegistrationActions, RegistrationProvider {

  @Bind(R.id.register_et_email)
  EditText emailEditText;
  @Bind(R.id.register_et_password)
  EditText passwordEditText;
  @Bind(R.id.register_btn_create_account)
  WelsafenButton createAccountButton;
  @Bind(R.id.register_progress_bar)
  ProgressBar progressBar;
  @Bind(R.id.register_til_email)
  TextInputLayout emailTextInputLayout;
  @Bind(R.id.register_til_password)
  TextInputLayout passwordTextInputLayout;

  @Inject
  InputLayoutHelper inputLayoutHelper;
  @Inject
  PasswordValidator passwordValidator;
  @Inject
  EmailValidator emailValidator;
  @Inject
  KeyboardHelper keyboardHelper;
  @Inject
  Bus bus;
  /**
   * Used only by openUrl to tell the user that no app can open a link.
   */
  @Inject
  SnackbarHelper messageDisplayer;
  @Inject
  ErrorParser errorParser;
  @Inject
  SessionManager sessionManager;

  /**
   * Delegates to createStateMachine, which is protected and can be overridden to supply another
   * machine.
   */
  @Override
  protected BaseStateableHandler createStateHandler() {
    return createStateMachine();
  }

  @Override
  public Context provideContext() {
    return getActivity();
  }

  public static RegistrationFragment newInstance() {
    return new RegistrationFragment();
  }

  protected RegistrationStateMachine createStateMachine() {
    // Passes this fragment for both constructor arguments.
    return new RegistrationStateMachine(this, this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    inputLayoutHelper.resetError(emailTextInputLayout);
    inputLayoutHelper.resetError(passwordTextInputLayout);
  }

  @OnClick(R.id.register_btn_have_an_account)
  public void onLoginButtonClicked() {
    keyboardHelper.hideKeyboard(emailEditText);
    navigate(AccountScreen.GO_TO_LOGIN_PAGE);
  }

  @OnClick(R.id.register_btn_create_account)
  public void onCreateAccountButtonClicked() {
    keyboardHelper.hideKeyboard(emailEditText);
    // Only posts a click event on the bus. The request itself comes later from getRequest.
    bus.post(new RegistrationButtonClickedEvent());
  }

  @OnClick(R.id.tv_privacy_policy_link)
  public void onPrivacyPolicyLinkClick() {
    openUrl(Uri.parse(getString(R.string.privacy_policy_url)));
  }

  @OnClick(R.id.tv_support_link)
  public void onSupportLinkClick() {
    openUrl(Uri.parse(getString(R.string.support_url)));
  }

  private void openUrl(Uri url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, url);
    // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI.
    // startActivity would then throw ActivityNotFoundException, so a snackbar is shown instead.
    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
      startActivity(intent);
    } else {
      messageDisplayer.showSnackbar(getView(), R.string.no_browser_error);
    }
  }

  /**
   * Validates the email and then the password, without short-circuiting. Example: a bad email with
   * a good password sets the email error, clears the password error and returns false.
   */
  @Override
  public boolean isFormValid() {
    final Resources resources = getResources();
    boolean isEmailValid = true;
    // Lowercased and trimmed like getEmail, so the validated text matches what getRequest sends.
    final String email = emailEditText.getText().toString().toLowerCase().trim();
    final ValidationResult emailValidationResult = emailValidator.validateEmail(email);

    if (!emailValidationResult.isValid()) {
      emailTextInputLayout.setError(resources.getString(emailValidationResult.getErrorRes()));
      isEmailValid = false;
    } else {
      emailTextInputLayout.setError(null);
      emailTextInputLayout.setErrorEnabled(false);
    }

    boolean isValid = false;
    // Validates the raw password, the same untrimmed text that getPassword sends.
    final ValidationResult validationResult = passwordValidator.validatePassword(passwordEditText.getText().toString());

    if (!validationResult.isValid()) {
      passwordTextInputLayout.setError(resources.getString(validationResult.getErrorRes()));
    } else {
      passwordTextInputLayout.setError(null);
      passwordTextInputLayout.setErrorEnabled(false);
      isValid = true;
    }

    return isEmailValid && isValid;
  }

  @Override
  public SignUpRequest getRequest() {
    // Reads the fields when the machine asks for the request, not when the button was clicked.
    return new SignUpRequest(getEmail(), getPassword());
  }

  @Override
  protected void injectDependencies(Context context) {
    WelsafenApp.getComponent(context).fragmentComponent().inject(this);
  }

  private String getEmail() {
    return emailEditText.getText().toString().toLowerCase().trim();
  }

  private String getPassword() {
    return passwordEditText.getText().toString();
  }

  @Override
  public void showUser(SignUpResponse user) {
    navigate(AccountScreen.GO_TO_WELCOME_SCREEN);
    sessionManager.setSession(user);
    // Re-enables the create-account button and hides the bar after the session is stored.
    showLoading(false);
  }

  @Override
  public void showLoading(final boolean show) {
    if (show) {
      // Only the create-account button is disabled. The have-an-account button and both links stay
      // active while loading.
      createAccountButton.setEnabled(false);
      progressBar.setVisibility(View.VISIBLE);
    } else {
      createAccountButton.setEnabled(true);
      progressBar.setVisibility(View.INVISIBLE);
    }
  }
}
