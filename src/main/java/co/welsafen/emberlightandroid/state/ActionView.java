package co.welsafen.emberlightandroid.state;

import android.support.annotation.StringRes;

/**
 * Implemented by views that display messages to the user.
 */
public interface ActionView {

	public void showMessage(String message);

	/**
	 * Takes a string resource id rather than literal text.
	 */
	public void showMessage(@StringRes int message);
}
