/*
 * Forwards clicks on the menu's close button to Menu.onCloseButtonClicked, which hides the menu.
 * The debouncing base class ignores further clicks until it re-enables itself after the previous
 * one.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
    final Menu$$ViewBinder binder;
    final Menu menu;

    CloseButtonClickListener(Menu$$ViewBinder binder, Menu menu) {
        this.binder = binder;
        this.menu = menu;
    }

    @Override
    public void doClick(View view) {
        menu.onCloseButtonClicked();
    }
}
