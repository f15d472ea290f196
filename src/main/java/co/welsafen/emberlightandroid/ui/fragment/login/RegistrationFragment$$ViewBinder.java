/*
 * Wires the registration layout into a RegistrationFragment. bind looks up each required view,
 * stores six of them in the fragment's package-visible fields, and attaches debounced click
 * listeners for creating an account, switching to login, and opening the privacy-policy and
 * support links. unbind nulls those six fields again.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;

public class RegistrationFragment$$ViewBinder<T extends RegistrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_et_email, "field 'emailEditText'");
    // castView casts to the field's declared type, so the layout view must match EditText,
    // TextInputLayout, WelsafenButton or ProgressBar as declared in RegistrationFragment, or
    // binding fails.
    target.emailEditText = finder.castView(view, R.id.register_et_email, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.register_et_password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.register_et_password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.register_til_email, "field 'emailTextInputLayout'");
    target.emailTextInputLayout = finder.castView(view, R.id.register_til_email, "field 'emailTextInputLayout'");
    view = finder.findRequiredView(source, R.id.register_til_password, "field 'passwordTextInputLayout'");
    target.passwordTextInputLayout = finder.castView(view, R.id.register_til_password, "field 'passwordTextInputLayout'");
    view = finder.findRequiredView(source, R.id.register_btn_create_account, "field 'createAccountButton' and method 'onCreateAccountButtonClicked'");
    // The same view is stored in createAccountButton and gets the create-account listener, so
    // showLoading disables the button that starts sign-up.
    target.createAccountButton = finder.castView(view, R.id.register_btn_create_account, "field 'createAccountButton'");
    // Debounced, so a quick double tap posts only one RegistrationButtonClickedEvent.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCreateAccountButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.register_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.register_progress_bar, "field 'progressBar'");
    // The have-an-account view only gets a listener and is not stored, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.register_btn_have_an_account, "method 'onLoginButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLoginButtonClicked();
        }
      });
    // The privacy and support ids are also used by the login layout. Each layout must contain
    // them, because both lookups are required.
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
   * Clears exactly the six fields that bind assigned. The three listener-only views have no field
   * here.
   */
  @Override public void unbind(T target) {
    target.emailEditText = null;
    target.passwordEditText = null;
    target.emailTextInputLayout = null;
    target.passwordTextInputLayout = null;
    target.createAccountButton = null;
    target.progressBar = null;
  }
}
