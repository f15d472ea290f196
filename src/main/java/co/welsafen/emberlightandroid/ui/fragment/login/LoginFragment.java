/*
 * Runs the sign-in screen, which also offers a password reset. Clicks only hide the keyboard and
 * post marker events on the bus. A LoginStateHandler and a ForgotPasswordStateHandler, both built
 * in onCreate with this fragment for both arguments, are forwarded the lifecycle calls. The
 * fragment supplies requests, form checks and context, and implements the view callbacks
 * setLoading, showSignInResult, showLoginFailed and showResponse. After a successful sign-in it
 * stores the session, reloads structures on an IO thread, and navigates home or to the welcome
 * screen depending on whether any exist. The two handlers share one saved-state key, so onCreate
 * and onSaveInstanceState split it in two.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.EmailValidator;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValidationResult;
import co.welsafen.emberlightandroid.events.markers.ForgotPasswordButtonClickedEvent;
import co.welsafen.emberlightandroid.events.markers.SignInButtonClickedEvent;
import co.welsafen.emberlightandroid.events.navigation.AccountScreen;
import co.welsafen.emberlightandroid.network.request.ForgotPasswordRequest;
import co.welsafen.emberlightandroid.network.request.SignInRequest;
import co.welsafen.emberlightandroid.network.response.BaseResponse;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordProvider;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordStateHandler;
import co.welsafen.emberlightandroid.state.auth.ForgotPasswordView;
import co.welsafen.emberlightandroid.state.auth.LoginProvider;
import co.welsafen.emberlightandroid.state.auth.LoginStateHandler;
import co.welsafen.emberlightandroid.state.auth.LoginView;
import co.welsafen.emberlightandroid.ui.fragment.SpiceFragment;
import co.welsafen.emberlightandroid.ui.view.WelsafenButton;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFragment extends SpiceFragment implements
    ForgotPasswordView,
    ForgotPasswordProvider,
    LoginView,
    LoginProvider {

  /**
   * Assigned in onCreate, so onPause, onResume and onSaveInstanceState all depend on onCreate
   * having run first.
   */
  private LoginStateHandler loginPresenter;
  private ForgotPasswordStateHandler forgotPasswordPresenter;

  @Bind(R.id.login_btn_forgot_password)
  WelsafenButton forgotPasswordButton;
  @Bind(R.id.login_et_email)
  EditText emailEditText;
  @Bind(R.id.login_til_email)
  TextInputLayout emailTextInputLayout;
  @Bind(R.id.login_btn_sign_in)
  WelsafenButton signInButton;
  @Bind(R.id.login_progress_bar)
  ProgressBar progressBar;
  @Bind(R.id.login_et_password)
  EditText passwordEditText;
  @Bind(R.id.login_til_password)
  TextInputLayout passwordTextInputLayout;

  @Inject
  LoginPrefs loginPrefs;
  /**
   * Named structureLoader but typed SessionRepository. showSignInResult uses it to clear and then
   * reload the structures list.
   */
  @Inject
  SessionRepository structureLoader;
  @Inject
  SessionManager sessionManager;
  @Inject
  InputLayoutHelper inputLayoutHelper;
  @Inject
  PasswordValidator passwordValidator;
  @Inject
  EmailValidator emailValidator;
  @Inject
  KeyboardHelper keyboardHelper;
  @Inject
  SpiceErrorHandler errorHandler;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loginPresenter = new LoginStateHandler(this, this);
    forgotPasswordPresenter = new ForgotPasswordStateHandler(this, this);
    // Both handlers restore from the same key, so put each handler's own saved state there first
    if(savedInstanceState != null) {
      savedInstanceState.putSerializable("INITIAL_STATE_CLASS", savedInstanceState.getSerializable("LOGIN_INITIAL_STATE_CLASS"));
    }
    // Must run before the next put, because that overwrites INITIAL_STATE_CLASS with the
    // forgot-password value.
    loginPresenter.onCreate(savedInstanceState);
    if(savedInstanceState != null) {
      savedInstanceState.putSerializable("INITIAL_STATE_CLASS", savedInstanceState.getSerializable("FORGOT_PASSWORD_INITIAL_STATE_CLASS"));
    }
    forgotPasswordPresenter.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_login;
  }

  @OnClick(R.id.login_btn_forgot_password)
  public void onForgotPasswordButtonClicked() {
    keyboardHelper.hideKeyboard(emailEditText);
    // Hides the keyboard, then only posts a click event on the bus. No request is built here.
    bus.post(new ForgotPasswordButtonClickedEvent());
  }

  @OnClick(R.id.login_btn_sign_in)
  public void onLoginButtonClicked() {
    keyboardHelper.hideKeyboard(emailEditText);
    // Same pattern as forgot-password: hide the keyboard, then post a click event. The request comes later
    // from createLoginRequest.
    bus.post(new SignInButtonClickedEvent());
  }

  @Override
  protected void injectDependencies(Context context) {
    WelsafenApp.getComponent(context).fragmentComponent().inject(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Every lifecycle forward goes to both handlers, the login handler first.
    loginPresenter.onPause();
    forgotPasswordPresenter.onPause();
  }

  @Override
  public void showSignInResult(BaseResponse response) {
    sessionManager.setSession(response);
    analyticsTracker.track("Sign In Successful");
    // Disables both buttons for the reload. One of handleAccountCheck or handleLoginError later
    // re-enables them, unless the subscription ends at DESTROY_VIEW first.
    setLoading(true);
    structureLoader.clearSession();
    // The subscription ends at DESTROY_VIEW, so no result reaches views after unbind has nulled
    // them.
    structureLoader.getSessionObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<StructuresResponse>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(this::handleAccountCheck, this::handleLoginError);
  }

  @Override
  public void showLoginFailed() {
    analyticsTracker.track("Sign In Failed");
    // Only the password is cleared, so the email stays filled in for another attempt.
    passwordEditText.setText("");
  }

  void handleAccountCheck(StructuresResponse structures) {
    setLoading(false);
    // Example: a count of 2 marks the welcome as shown and goes home. A count of 0 goes to the
    // welcome screen and leaves the flag unchanged.
    if (structures.getItemCount() > 0) {
      loginPrefs.markWelcomeShown();
      navigate(AccountScreen.GO_TO_HOME_SCREEN);
    } else {
      navigate(AccountScreen.GO_TO_WELCOME_SCREEN);
    }
  }

  void handleLoginError(Throwable throwable) {
    setLoading(false);
    // Only a SpiceException is passed to errorHandler. Any other throwable is not reported, and
    // both cases end on the welcome screen.
    if(throwable instanceof SpiceException) {
      errorHandler.handle((SpiceException) throwable, this);
    }
    navigate(AccountScreen.GO_TO_WELCOME_SCREEN);
  }

  @Override
  public void showResponse(Response response) {
    // The response content is not read, so every reply shows the same reset-password dialog.
    showAlertDialog(R.string.landing_dialog_title_reset_password,
        R.string.landing_dialog_message_reset_password);
  }

  @OnClick(R.id.tv_privacy_policy_link)
  public void onPrivacyPolicyLinkClick() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
    startActivity(intent);
  }

  @OnClick(R.id.tv_support_link)
  public void onSupportLinkClick() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.support_url)));
    startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    loginPresenter.onResume();
    forgotPasswordPresenter.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Each handler writes to the same key, so copy its value out under a handler-specific key
    loginPresenter.onSaveInstanceState(outState);
    final Serializable loginInitialStateClass = outState.getSerializable("INITIAL_STATE_CLASS");
    forgotPasswordPresenter.onSaveInstanceState(outState);
    final Serializable forgotPasswordInitialStateClass = outState.getSerializable("INITIAL_STATE_CLASS");
    // Both values are written after the two handler calls, so neither overwrites the other. The
    // shared key itself is left holding the forgot-password value.
    outState.putSerializable("LOGIN_INITIAL_STATE_CLASS", loginInitialStateClass);
    outState.putSerializable("FORGOT_PASSWORD_INITIAL_STATE_CLASS", forgotPasswordInitialStateClass);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs each time the view is created, so errors shown on an earlier view do not carry over to
    // the new one.
    inputLayoutHelper.resetError(emailTextInputLayout);
    inputLayoutHelper.resetError(passwordTextInputLayout);
  }

  @Override
  public Context provideContext() {
    // getActivity returns null while the fragment is not attached to an activity.
    return getActivity();
  }

  @Override
  public ForgotPasswordRequest createForgotPasswordRequest() {
    // Sends the same normalised email that getEmail builds. Example: " AbC " is sent as "abc".
    return new ForgotPasswordRequest(getEmail());
  }

  @Override
  public SignInRequest createLoginRequest() {
    // The password is sent untrimmed, unlike the email, so leading or trailing spaces stay part of
    // it.
    return new SignInRequest(getEmail(), getPassword());
  }

  @Override
  public void setLoading(final boolean shouldLoad) {
    // Both buttons change together, so neither flow can be started while either one is loading.
    // INVISIBLE keeps the bar's space in the layout, so nothing shifts when it appears.
    if (shouldLoad) {
      forgotPasswordButton.setEnabled(false);
      signInButton.setEnabled(false);
      progressBar.setVisibility(View.VISIBLE);
    } else {
      forgotPasswordButton.setEnabled(true);
      signInButton.setEnabled(true);
      progressBar.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public boolean isForgotPasswordFormValid() {
    boolean isValid = false;
    final Resources resources = getResources();
    // Normalised exactly as getEmail does, so the text that is validated equals the text that is
    // sent.
    final String email = emailEditText.getText().toString().toLowerCase().trim();
    final ValidationResult validationResult = emailValidator.validateEmail(email);

    if (!validationResult.isValid()) {
      // On failure the resource message is shown. On success the error is cleared and the error
      // area disabled, which removes its space under the field.
      emailTextInputLayout.setError(resources.getString(validationResult.getErrorRes()));
    } else {
      emailTextInputLayout.setError(null);
      emailTextInputLayout.setErrorEnabled(false);
      isValid = true;
    }

    return isValid;
  }

  @Override
  public boolean isFormValid() {
    // Both checks run before combining, so both fields show their errors at once. Writing
    // isForgotPasswordFormValid() && validatePassword() would skip the password check whenever the
    // email fails.
    boolean isEmailValid = isForgotPasswordFormValid();
    boolean isPasswordValid = validatePassword();

    return isEmailValid && isPasswordValid;
  }

  @NonNull
  private String getEmail() {
    return emailEditText.getText().toString().toLowerCase().trim();
  }

  private String getPassword() {
    return passwordEditText.getText().toString();
  }

  /**
   * Uses the same pattern as isForgotPasswordFormValid, applied to the raw password with no
   * trimming or lowercasing.
   */
  private boolean validatePassword() {
    boolean isValid = false;
    final Resources resources = getResources();
    final ValidationResult validationResult = passwordValidator.validatePassword(getPassword());

    if (!validationResult.isValid()) {
      passwordTextInputLayout.setError(resources.getString(validationResult.getErrorRes()));
    } else {
      passwordTextInputLayout.setError(null);
      passwordTextInputLayout.setErrorEnabled(false);
      isValid = true;
    }
    return isValid;
  }

}
