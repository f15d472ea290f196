/*
 * Shows a long-duration Snackbar anchored to the given view, with the text given either as a
 * string resource or as a literal string.
 */
package co.welsafen.emberlightandroid.core;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarHelper {

    /*
     * Constructors
     */
    public SnackbarHelper() {
        // DO NOTHING
    }

    /*
     * Public API
     */
    public void showSnackbar(View view, @StringRes int message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
