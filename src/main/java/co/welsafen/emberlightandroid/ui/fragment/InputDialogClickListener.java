/*
 * Positive-button listener for BaseFragment's input dialog. It holds the callback and the
 * EditText, and on click it forwards both, with the dialog, to BaseFragment.onInputConfirmed,
 * which reads the text at that moment.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

final class InputDialogClickListener implements DialogInterface.OnClickListener {

    private final TextInputCallback callback;
    private final EditText text;

    private InputDialogClickListener(TextInputCallback callback, EditText text) {
        this.callback = callback;
        this.text = text;
    }

    public static DialogInterface.OnClickListener create(TextInputCallback callback, EditText text) {
        return new InputDialogClickListener(callback, text);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseFragment.onInputConfirmed(callback, text, dialog, which);
    }
}
