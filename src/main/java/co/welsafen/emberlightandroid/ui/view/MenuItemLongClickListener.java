/*
 * Sends a long press on an option row to Menu.onMenuItemLongClicked and returns its answer. False
 * leaves the press unconsumed.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.view.View;
import android.widget.AdapterView;

class MenuItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Menu$$ViewBinder binder;
    final Menu menu;

    MenuItemLongClickListener(Menu$$ViewBinder binder, Menu menu) {
        this.binder = binder;
        this.menu = menu;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return menu.onMenuItemLongClicked(position);
    }
}
