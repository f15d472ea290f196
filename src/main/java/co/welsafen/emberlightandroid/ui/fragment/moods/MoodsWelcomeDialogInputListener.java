/*
 * Text-input callback bound to one mood: when a rename dialog confirms its text, the welcome
 * fragment receives the mood, the dialog and the entered name together.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.content.DialogInterface;

import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.ui.fragment.TextInputCallback;

final class MoodsWelcomeDialogInputListener implements TextInputCallback {
    private final MoodsWelcomeFragment fragment;
    private final Mood mood;

    private MoodsWelcomeDialogInputListener(MoodsWelcomeFragment fragment, Mood mood) {
        this.fragment = fragment;
        this.mood = mood;
    }

    public static TextInputCallback create(MoodsWelcomeFragment fragment, Mood mood) {
        return new MoodsWelcomeDialogInputListener(fragment, mood);
    }

    @Override
    public void onTextConfirmed(DialogInterface dialog, String text) {
        // The text is passed exactly as entered; this class does no trimming and no empty-string
        // check.
        fragment.onRenameConfirmed(mood, dialog, text);
    }
}
