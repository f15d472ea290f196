/*
 * Connects a Menu to the views of its inflated layout. bind looks up the options list and the
 * close button by id, stores them in the Menu's fields, and attaches click, long-click and close
 * listeners that call back into the Menu. unbind clears the two field references.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.welsafen.emberlightandroid.R;

public class Menu$$ViewBinder<T extends Menu> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, using the quoted text to name
        // what needed it.
        view = finder.findRequiredView(source, R.id.menu_lv_options, "field 'optionsListView', method 'onMenuItemClicked', and method 'onMenuItemLongClicked'");
        target.optionsListView = finder.castView(view, R.id.menu_lv_options, "field 'optionsListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new MenuItemClickListener(this, target));
        ((AdapterView<?>) view).setOnItemLongClickListener(new MenuItemLongClickListener(this, target));
        view = finder.findRequiredView(source, R.id.menu_btn_close, "field 'closeButton' and method 'onCloseButtonClicked'");
        target.closeButton = finder.castView(view, R.id.menu_btn_close, "field 'closeButton'");
        view.setOnClickListener(new CloseButtonClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners attached in bind stay on the views.
        target.optionsListView = null;
        target.closeButton = null;
    }
}
