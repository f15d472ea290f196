/*
 * A counter whose display swaps the number for an icon when the count is exactly one: a tick on
 * success, a red light on failure. It reuses the parent's views and fields, and its override runs
 * after the parent's update.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import co.welsafen.emberlightandroid.R;

public class WelsafenProvisioningCounter extends WelsafenCounter {
    public WelsafenProvisioningCounter(Context context) {
        super(context);
    }

    public WelsafenProvisioningCounter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void updateViews() {
        // Runs first so the base text, color, visibility and icon are set before the one-count
        // case overwrites them; every other count keeps the base display.
        super.updateViews();

        if (state == LoadResult.SUCCESS) {
            if (count == 1) {
                backgroundView.setImageResource(R.drawable.setup_light_tick);
                counterText.setVisibility(INVISIBLE);
            }
        } else {
            if (count == 1) {
                backgroundView.setImageResource(R.drawable.setup_light_red);
                counterText.setVisibility(INVISIBLE);
            }
        }
    }
}
