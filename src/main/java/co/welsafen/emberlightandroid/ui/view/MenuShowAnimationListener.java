/*
 * Drives a show: the menu turns visible as the animation starts. The state becomes SHOWN only when
 * the animation ends, which enables option clicks and hide.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.view.View;
import android.view.animation.Animation;

class MenuShowAnimationListener implements Animation.AnimationListener {
    final Menu menu;

    MenuShowAnimationListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        menu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        menu.state = MenuState.SHOWN;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
