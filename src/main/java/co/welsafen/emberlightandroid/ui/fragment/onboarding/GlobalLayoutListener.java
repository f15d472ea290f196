/*
 * Global-layout callback bound to one view. Whenever the view tree finishes a layout pass, the
 * fragment recomputes the connect button's margin using that view.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.view.View;
import android.view.ViewTreeObserver;

final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final SelectWiFiFragment fragment;

    /**
     * Passed back to the fragment unchanged on every layout pass.
     */
    private final View view;

    private GlobalLayoutListener(SelectWiFiFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(SelectWiFiFragment fragment,
            View view) {
        return new GlobalLayoutListener(fragment, view);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every global layout, not only the first, so the margin work repeats each time
        // the tree lays out.
        fragment.updateConnectButtonMargin(view);
    }

}
