/*
 * Dialog button listener that remembers which mood a delete confirmation was shown for, and passes
 * that mood, the dialog and the pressed button to the welcome fragment.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.DialogInterface;

import co.welsafen.emberlightandroid.model.Mood;

final class MoodsWelcomeDialogClickListener implements DialogInterface.OnClickListener {
    private final MoodsWelcomeFragment fragment;
    private final Mood mood;

    private MoodsWelcomeDialogClickListener(MoodsWelcomeFragment fragment, Mood mood) {
        this.fragment = fragment;
        this.mood = mood;
    }

    public static DialogInterface.OnClickListener create(MoodsWelcomeFragment fragment, Mood mood) {
        return new MoodsWelcomeDialogClickListener(fragment, mood);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is forwarded without any check, so a press on any dialog button wired
        // to this listener reaches onDeleteConfirmed.
        fragment.onDeleteConfirmed(mood, dialog, which);
    }
}
