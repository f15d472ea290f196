/*
 * Returns the activity's android.R.id.content view, the container the platform places the
 * activity's layout in.
 */
package co.welsafen.emberlightandroid.ui;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

final class DefaultContentViewFinder implements ContentViewFinder {
    @Override
    public ViewGroup findContentView(Activity host) {
        return ButterKnife.findById(host, android.R.id.content);
    }
}
