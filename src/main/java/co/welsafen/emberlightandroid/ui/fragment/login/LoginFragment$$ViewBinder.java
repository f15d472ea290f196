/*
 * Wires the login layout into a LoginFragment. bind finds each required view by id, casts it into
 * the matching package-visible field of the fragment, and attaches debounced click listeners to
 * the sign-in, forgot-password, privacy-policy and support views that call back into the fragment.
 * unbind nulls the seven view fields again. The two link views only get listeners, so there is no
 * field to clear for them.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_et_email, "field 'emailEditText'");
    // castView casts to the declared type of the target field, so changing a field type in
    // LoginFragment needs a matching widget in the layout, or binding fails with the quoted
    // description.
    target.emailEditText = finder.castView(view, R.id.login_et_email, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.login_et_password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.login_et_password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.login_til_email, "field 'emailTextInputLayout'");
    target.emailTextInputLayout = finder.castView(view, R.id.login_til_email, "field 'emailTextInputLayout'");
    // One lookup serves both the field and the listener, so the view stored in signInButton is the
    // same one that calls onLoginButtonClicked.
    view = finder.findRequiredView(source, R.id.login_btn_sign_in, "field 'signInButton' and method 'onLoginButtonClicked'");
    target.signInButton = finder.castView(view, R.id.login_btn_sign_in, "field 'signInButton'");
    // Debounced, so a quick double tap posts only one SignInButtonClickedEvent.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLoginButtonClicked();
        }
      });
    // Same pairing as sign-in: the stored forgotPasswordButton is the view whose clicks reach
    // onForgotPasswordButtonClicked, and setLoading later enables or disables it.
    view = finder.findRequiredView(source, R.id.login_btn_forgot_password, "field 'forgotPasswordButton' and method 'onForgotPasswordButtonClicked'");
    target.forgotPasswordButton = finder.castView(view, R.id.login_btn_forgot_password, "field 'forgotPasswordButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onForgotPasswordButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.login_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.login_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.login_til_password, "field 'passwordTextInputLayout'");
    target.passwordTextInputLayout = finder.castView(view, R.id.login_til_password, "field 'passwordTextInputLayout'");
    // These two link ids are also looked up by the registration binder. Here they only get
    // listeners and no field is assigned.
    view = finder.findRequiredView(source, R.id.tv_privacy_policy_link, "method 'onPrivacyPolicyLinkClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPrivacyPolicyLinkClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_support_link, "method 'onSupportLinkClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSupportLinkClick();
        }
      });
  }

  /**
   * Clears only the fields that bind assigned, in the same set of seven; the listeners set in bind
   * are left on the views.
   */
  @Override public void unbind(T target) {
    target.emailEditText = null;
    target.passwordEditText = null;
    target.emailTextInputLayout = null;
    target.signInButton = null;
    target.forgotPasswordButton = null;
    target.progressBar = null;
    target.passwordTextInputLayout = null;
  }
}
