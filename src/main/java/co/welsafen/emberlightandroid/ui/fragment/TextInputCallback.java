/*
 * Receives the text the user confirmed in BaseFragment's input dialog, together with that dialog.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import android.content.DialogInterface;

public interface TextInputCallback {

    void onTextConfirmed(DialogInterface dialog, String textValue);
}
