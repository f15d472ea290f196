/*
 * Keeps the wizard's continue button enabled only while the name field holds at least one
 * character; a name made only of spaces still counts.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.text.Editable;
import android.text.TextUtils;

import co.welsafen.emberlightandroid.core.SimpleTextWatcher;

class NameTextWatcher extends SimpleTextWatcher {

    final MoodsWizardFragment fragment;

    NameTextWatcher(MoodsWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.continueButton.setEnabled(!TextUtils.isEmpty(s.toString()));
    }
}
