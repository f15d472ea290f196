/*
 * Connects MoodsWizardFragment's name field and buttons to its fields and click handlers through
 * ButterKnife's Finder. The continue and close clicks go through this package's listener classes,
 * which call the fragment's handlers with the clicked view.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class MoodsWizardFragment$$ViewBinder<T extends MoodsWizardFragment> implements ViewBinder<T> {

    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.moods_wizard_et_name, "field 'nameEditText'");
        target.nameEditText = finder.castView(view, R.id.moods_wizard_et_name, "field 'nameEditText'");
        view = finder.findRequiredView(source, R.id.moods_wizard_btn_continue, "field 'continueButton' and method 'onContinueButtonClick'");
        target.continueButton = finder.castView(view, R.id.moods_wizard_btn_continue, "field 'continueButton'");
        view.setOnClickListener(new WizardContinueClickListener(this, target));
        view = finder.findRequiredView(source, R.id.moods_wizard_btn_close, "method 'onButtonCloseClick'");
        view.setOnClickListener(new WizardCloseClickListener(this, target));
    }

    /**
     * Clears only the two fields; the close button has no field.
     */
    @Override public void unbind(T target) {
        target.nameEditText = null;
        target.continueButton = null;
    }
}
