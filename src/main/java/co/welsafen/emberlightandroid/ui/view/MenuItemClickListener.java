/*
 * Sends a tap on an option row to Menu.onMenuItemClicked with the row position. The Menu decides
 * from its state whether the tap counts.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final Menu$$ViewBinder binder;
    final Menu menu;

    MenuItemClickListener(Menu$$ViewBinder binder, Menu menu) {
        this.binder = binder;
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        menu.onMenuItemClicked(position);
    }
}
