/*
 * Binds AccountFragment's views and click handlers to an inflated layout. bind looks up each
 * required view by id, casts it into the target's field, and installs debouncing click listeners
 * that call back into the fragment. findRequiredView fails when a view is missing, with the quoted
 * field or method name in its message. unbind nulls the view fields so the fragment no longer
 * holds the old views.
 */
package co.welsafen.emberlightandroid.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.container = finder.castView(finder.findRequiredView(source, R.id.account_container, "field 'container'"), R.id.account_container, "field 'container'");
    target.oldPasswordInputLayout = finder.castView(finder.findRequiredView(source, R.id.account_til_old_password, "field 'oldPasswordInputLayout'"), R.id.account_til_old_password, "field 'oldPasswordInputLayout'");
    target.newPasswordInputLayout = finder.castView(finder.findRequiredView(source, R.id.account_til_new_password, "field 'newPasswordInputLayout'"), R.id.account_til_new_password, "field 'newPasswordInputLayout'");
    target.oldPasswordEditText = finder.castView(finder.findRequiredView(source, R.id.account_et_old_password, "field 'oldPasswordEditText'"), R.id.account_et_old_password, "field 'oldPasswordEditText'");
    target.newPasswordEditText = finder.castView(finder.findRequiredView(source, R.id.account_et_new_password, "field 'newPasswordEditText'"), R.id.account_et_new_password, "field 'newPasswordEditText'");
    target.emailTextView = finder.castView(finder.findRequiredView(source, R.id.account_tv_email, "field 'emailTextView'"), R.id.account_tv_email, "field 'emailTextView'");
    View view;
    // The save button is both stored in a field and given a listener that passes the clicked view
    // on as a Button.
    view = finder.findRequiredView(source, R.id.account_btn_save_changes, "field 'saveChangesButton' and method 'onSaveChangesButtonClick'");
    target.saveChangesButton = finder.castView(view, R.id.account_btn_save_changes, "field 'saveChangesButton'");
    view.setOnClickListener(new SaveChangesClickListener(this, target, finder));
    // The remaining three views only get listeners, so they are not stored on the fragment and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.account_btn_logout, "method 'onLogoutButtonClicked'");
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_menu, "method 'onMenuButtonClicked'");
    view.setOnClickListener(new MenuClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_support_link, "method 'onSupportLinkClick'");
    view.setOnClickListener(new SupportLinkClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.container = null;
    target.oldPasswordInputLayout = null;
    target.newPasswordInputLayout = null;
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.emailTextView = null;
    target.saveChangesButton = null;
  }
}
