/*
 * Binds the views of ConfigureDevicesFragment's layout to its fields and later releases them. bind
 * looks up each required view by resource id in the given source, casts it to the field's type and
 * assigns it. unbind nulls the same seven fields, so the target keeps no views after teardown.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class ConfigureDevicesFragment$$ViewBinder<T extends ConfigureDevicesFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair uses the same id. The string only names the field in
   * the exception thrown when a view is missing or has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.configure_view_flipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.configure_view_flipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.configure_success_screen_counter, "field 'successWhiteCounter'");
    target.successWhiteCounter = finder.castView(view, R.id.configure_success_screen_counter, "field 'successWhiteCounter'");
    view = finder.findRequiredView(source, R.id.configure_btn_onto_my_lights, "field 'ontoMyLightsButton'");
    target.ontoMyLightsButton = finder.castView(view, R.id.configure_btn_onto_my_lights, "field 'ontoMyLightsButton'");
    view = finder.findRequiredView(source, R.id.configure_fail_screen_success_counter, "field 'failWhiteCounter'");
    target.failWhiteCounter = finder.castView(view, R.id.configure_fail_screen_success_counter, "field 'failWhiteCounter'");
    view = finder.findRequiredView(source, R.id.configure_fail_screen_fail_counter, "field 'failRedCounter'");
    target.failRedCounter = finder.castView(view, R.id.configure_fail_screen_fail_counter, "field 'failRedCounter'");
    view = finder.findRequiredView(source, R.id.configure_btn_try_again, "field 'tryAgainButton'");
    target.tryAgainButton = finder.castView(view, R.id.configure_btn_try_again, "field 'tryAgainButton'");
    view = finder.findRequiredView(source, R.id.configure_button_skip_failed, "field 'skipFailedButton'");
    target.skipFailedButton = finder.castView(view, R.id.configure_button_skip_failed, "field 'skipFailedButton'");
  }

  /**
   * Clears exactly the fields that bind assigns, so a binding added in bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.viewFlipper = null;
    target.successWhiteCounter = null;
    target.ontoMyLightsButton = null;
    target.failWhiteCounter = null;
    target.failRedCounter = null;
    target.tryAgainButton = null;
    target.skipFailedButton = null;
  }
}
