/*
 * Debounced click listener for the wizard's close button. doClick forwards the view to
 * onButtonCloseClick, which hides the keyboard and posts BACK_TO_WELCOME.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WizardCloseClickListener extends DebouncingOnClickListener {

    final MoodsWizardFragment$$ViewBinder binder;
    final MoodsWizardFragment fragment;

    WizardCloseClickListener(MoodsWizardFragment$$ViewBinder binder, MoodsWizardFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onButtonCloseClick(view);
    }
}
