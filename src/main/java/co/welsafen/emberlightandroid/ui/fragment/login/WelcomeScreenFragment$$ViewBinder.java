/*
 * Finds the welcome title, message and button views in the given source. It stores the two
 * TextViews on the fragment and attaches the click listener, and unbind clears the stored views.
 */
package co.welsafen.emberlightandroid.ui.fragment.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class WelcomeScreenFragment$$ViewBinder<T extends WelcomeScreenFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the id is absent.
    // castView fails in the same way if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.welcome_tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.welcome_tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.welcome_tv_message, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.welcome_tv_message, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.welcome_btn_lets_do_this, "method 'onLetsDoThisButtonClicked'");
    // The listener keeps both this binder and the target.
    view.setOnClickListener(new WelcomeLetsDoThisClickListener(this, target));
  }

  /**
   * Only the two text fields are cleared, and the button's click listener stays attached.
   */
  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.messageTextView = null;
  }
}
