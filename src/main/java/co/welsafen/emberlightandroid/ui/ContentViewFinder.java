/*
 * Finds the view group that holds an activity's content; DEFAULT_FINDER is the standard lookup.
 */
package co.welsafen.emberlightandroid.ui;

import android.app.Activity;
import android.view.ViewGroup;

public interface ContentViewFinder {
    ContentViewFinder DEFAULT_FINDER = new DefaultContentViewFinder();

    ViewGroup findContentView(Activity host);
}
