/*
 * Wires MoodsWelcomeFragment's layout to its fields and click methods through ButterKnife's
 * Finder. bind looks up each view by id and assigns the flipper, add button and list fields. Three
 * views also get click listeners that call the fragment's handlers, and unbind clears the three
 * fields.
 */
package co.welsafen.emberlightandroid.ui.fragment.moods;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import co.welsafen.emberlightandroid.R;

public class MoodsWelcomeFragment$$ViewBinder<T extends MoodsWelcomeFragment> implements ViewBinder<T> {

    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so every id used
        // here must exist in the layout.
        view = finder.findRequiredView(source, R.id.moods_view_flipper, "field 'viewFlipper'");
        target.viewFlipper = finder.castView(view, R.id.moods_view_flipper, "field 'viewFlipper'");
        view = finder.findRequiredView(source, R.id.moods_add_new_mood, "field 'addNewMoodButton' and method 'onNewMood'");
        target.addNewMoodButton = finder.castView(view, R.id.moods_add_new_mood, "field 'addNewMoodButton'");
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the current one.
        view.setOnClickListener(new DebouncingOnClickListener(){

          @Override public void doClick(View view) {
            target.onNewMood();
          }
        });
        view = finder.findRequiredView(source, R.id.moods_list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.moods_list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.btn_menu, "method 'onMenuButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener(){

          @Override public void doClick(View view) {
            target.onMenuButtonClick();
          }
        });
        view = finder.findRequiredView(source, R.id.moods_btn_create_first_mood, "method 'onCreateFirstMoodClick'");
        view.setOnClickListener(new DebouncingOnClickListener(){

          @Override public void doClick(View view) {
            target.onCreateFirstMoodClick();
          }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.viewFlipper = null;
        target.addNewMoodButton = null;
        target.listView = null;
    }
}
