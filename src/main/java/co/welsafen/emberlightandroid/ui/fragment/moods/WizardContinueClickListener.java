/*
 * Debounced click listener for the wizard's continue button. doClick forwards the clicked view to
 * onContinueButtonClick, which hides the keyboard and posts the light-selection event.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WizardContinueClickListener extends DebouncingOnClickListener {

    final MoodsWizardFragment$$ViewBinder binder;
    final MoodsWizardFragment fragment;

    WizardContinueClickListener(MoodsWizardFragment$$ViewBinder binder, MoodsWizardFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onContinueButtonClick(view);
    }
}
