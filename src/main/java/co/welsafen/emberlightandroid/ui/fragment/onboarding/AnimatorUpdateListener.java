/*
 * Forwards each frame of a ValueAnimator to the fragment's list-height handler. It passes the
 * animator itself, so the fragment reads the current animated value from it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

import android.animation.ValueAnimator;

final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SelectWiFiFragment fragment;

    private AnimatorUpdateListener(SelectWiFiFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returned as the interface type, so callers see only an update listener bound to one
     * fragment.
     */
    public static ValueAnimator.AnimatorUpdateListener create(SelectWiFiFragment fragment) {
        return new AnimatorUpdateListener(fragment);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        fragment.onListHeightAnimated(animator);
    }
}
