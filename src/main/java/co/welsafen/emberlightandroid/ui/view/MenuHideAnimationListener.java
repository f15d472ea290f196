/*
 * Finishes a hide: when the hide animation ends, the menu becomes invisible and its state returns
 * to HIDDEN, which lets Menu.show start again.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.view.View;
import android.view.animation.Animation;

class MenuHideAnimationListener implements Animation.AnimationListener {
    final Menu menu;

    MenuHideAnimationListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        menu.setVisibility(View.INVISIBLE);
        menu.state = MenuState.HIDDEN;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
