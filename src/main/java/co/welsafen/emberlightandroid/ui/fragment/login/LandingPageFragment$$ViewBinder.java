/*
 * Connects the landing page layout to a LandingPageFragment. bind looks up the register and login
 * buttons in the given source and attaches debounced click listeners that call the matching
 * fragment methods. No view is kept in a field, so unbind has nothing to clear.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

import co.welsafen.emberlightandroid.R;

public class LandingPageFragment$$ViewBinder<T extends LandingPageFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted method, if the layout has no view with this
        // id, so a renamed button id in the layout must be renamed here too.
        view = finder.findRequiredView(source, R.id.landing_btn_register, "method 'onRegisterButtonClicked'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onRegisterButtonClicked();
                }
            });
        view = finder.findRequiredView(source, R.id.landing_btn_login, "method 'onLoginButtonClicked'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onLoginButtonClicked();
                }
            });
    }

    /**
     * Left empty because bind assigns no target fields, only listeners.
     */
    @Override public void unbind(T target) {
    }
}
