/*
 * Clears the error on a TextInputLayout by setting a placeholder error, removing it, and then
 * turning error display off.
 */
package co.welsafen.emberlightandroid.core;

import android.support.design.widget.TextInputLayout;

public class InputLayoutHelper {

    public void resetError(TextInputLayout textInputLayout){
        textInputLayout.setError("error");
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
    }

}
