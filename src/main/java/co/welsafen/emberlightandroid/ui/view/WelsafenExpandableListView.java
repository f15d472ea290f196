/*
 * An ExpandableListView that, when given the project's EmberlightsExpandableListAdapter, attaches
 * two helpers built around this view: a group toggle listener and a device popup menu controller.
 * Any other adapter is still installed, but only a warning is logged. A separate action listener
 * is stored by setOnActionPerformedListener.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.ui.EmberlightsExpandableListAdapter;

public class WelsafenExpandableListView extends ExpandableListView {
    private static final String TAG = WelsafenExpandableListView.class.getName();

    /**
     * Package-visible and null until setOnActionPerformedListener is called.
     */
    DeviceGroupActions actionListener;

    public WelsafenExpandableListView(Context context) {
        super(context);
    }

    public WelsafenExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // The superclass call comes first, so even an adapter of another type is installed before
        // the type check.
        super.setAdapter(adapter);
        if (!(adapter instanceof EmberlightsExpandableListAdapter)) {
            Logger.w(TAG, "adapter should be an instance of " + EmberlightsExpandableListAdapter.class.getName());
        } else {
            final EmberlightsExpandableListAdapter elAdapter = (EmberlightsExpandableListAdapter) adapter;
            elAdapter.setToggleListener(new ExpandableGroupListener(this));
            elAdapter.setPopupListener(new DevicePopupMenuController(this));
        }
    }

    public void setOnActionPerformedListener(DeviceGroupActions onActionPerformedListener) {
        actionListener = onActionPerformedListener;
    }
}
