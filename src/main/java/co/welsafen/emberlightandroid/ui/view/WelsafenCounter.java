/*
 * A compound view that shows a number over a background image inflated from its own layout. The
 * count, color, icon and state fields feed updateViews, which pushes them to the child views;
 * setCount changes the number and redraws. The XML constructor reads a count and a load state and
 * switches to red text with a red empty icon only when the state attribute equals FAIL's ordinal.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.welsafen.emberlightandroid.R;

public class WelsafenCounter extends RelativeLayout {
    protected TextView counterText;
    protected ImageView backgroundView;

    @DrawableRes
    protected int iconResId;
    protected int count;
    protected int textColor;
    /**
     * Only SUCCESS and FAIL are used here; initViews starts every counter at SUCCESS.
     */
    protected LoadResult state;

    public WelsafenCounter(Context context) {
        super(context);
        initViews();
        updateViews();
    }

    public WelsafenCounter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.WelsafenCounter, 0, 0);
        try {
            count = ta.getInt(R.styleable.WelsafenCounter_count, 0);
            int loadState = ta.getInt(R.styleable.WelsafenCounter_loadState, 0);
            // Only FAIL's ordinal is recognised; any other value, including the default 0, keeps
            // the SUCCESS state set by initViews.
            if (loadState == LoadResult.FAIL.ordinal()) {
                state = LoadResult.FAIL;
            }
            if (state == LoadResult.SUCCESS) {
                textColor = Color.WHITE;
                iconResId = R.drawable.setup_light_big;
            } else {
                textColor = Color.RED;
                iconResId = R.drawable.setup_light_red_empty;
            }
        } finally {
            ta.recycle();
        }
        updateViews();
    }

    /**
     * Must run before any field is read: it creates the child views and sets the SUCCESS defaults
     * of white text, big icon and count 0, which the XML constructor may then override.
     */
    protected void initViews() {
        inflate(getContext(), R.layout.welsafen_counter, this);
        backgroundView = (ImageView) findViewById(R.id.welsafen_counter_iv_background);
        counterText = (TextView) findViewById(R.id.welsafen_counter_tv_counter);

        state = LoadResult.SUCCESS;
        count = 0;

        iconResId = R.drawable.setup_light_big;
        textColor = Color.WHITE;
    }

    public void setCount(int count) {
        this.count = count;
        updateViews();
    }

    protected void updateViews() {
        // Concatenating an empty string turns the int into text, e.g. 3 becomes "3"; visibility is
        // reset each time because a subclass override can hide the text for some counts.
        counterText.setText(count + "");
        counterText.setVisibility(VISIBLE);
        counterText.setTextColor(textColor);
        backgroundView.setImageResource(iconResId);
    }
}
