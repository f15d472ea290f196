/*
 * Wraps an InputMethodManager: hideKeyboard closes the soft input for the view's window, and
 * isKeyboardOpen compares the visible window frame with the root view's height.
 */
package co.welsafen.emberlightandroid.core;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard and tells whether it is shown over a view's window.
 */
public class KeyboardHelper {

    private final InputMethodManager inputMethodManager;

    public KeyboardHelper(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public void hideKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard counts as open when it covers more than a quarter of the root view's height.
     */
    public boolean isKeyboardOpen(View view) {
        Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = view.getRootView().getHeight();
        // Example: with a root height of 1920 and a visible bottom of 1000, 920 pixels are
        // covered, which is more than 480, so the result is true; a bottom of 1800 leaves 120, so
        // it is false.
        return rootHeight - visibleFrame.bottom > rootHeight / 4;
    }
}
