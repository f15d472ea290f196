/*
 * Options menu that fills its list from paired label and icon resources and reports row taps as
 * MenuOption values to one OptionSelectionListener. show and hide move the MenuState to SHOWING or
 * HIDING and start an animation; the animation listeners finish the move to SHOWN or HIDDEN. Taps
 * count only in SHOWN.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import co.welsafen.emberlightandroid.R;

/**
 * A menu listing the app's options, shown and hidden with an animation.
 */

public class Menu extends RelativeLayout {
    /**
     * Package-visible so the animation listeners can set SHOWN and HIDDEN when their animations
     * end.
     */
    MenuState state;

    @Bind(R.id.menu_lv_options)
    protected ListView optionsListView;

    @Bind(R.id.menu_btn_close)
    protected ImageButton closeButton;

    private Animation showAnimation;
    private Animation hideAnimation;

    private OptionSelectionListener optionSelectedListener;

    public Menu(Context context) {
        super(context);
        initView();
    }

    public Menu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflate first, then bind: the bound fields stay null until ButterKnife.bind runs on the
     * inflated children.
     */
    private void initView() {
        inflate(getContext(), R.layout.menu, this);
        ButterKnife.bind(this);
        state = MenuState.HIDDEN;

        // no separating lines in the list view of menu options
        optionsListView.setDivider(null);

        // set the adapter for the options menu
        Resources res = getResources();
        String[] optionLabels = res.getStringArray(R.array.menu_items);
        TypedArray optionIcons = res.obtainTypedArray(R.array.menu_icons);
        Drawable[] optionDrawables = new Drawable[optionIcons.length()];
        for (int i = 0; i < optionIcons.length(); i++) {
            optionDrawables[i] = optionIcons.getDrawable(i);
        }
        // The drawables are copied out first, because a recycled TypedArray must not be read.
        optionIcons.recycle();
        optionsListView.setAdapter(
                new MenuItemAdapter(getContext(), optionDrawables, optionLabels)
        );

        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_show);
        showAnimation.setAnimationListener(new MenuShowAnimationListener(this));
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_hide);
        hideAnimation.setAnimationListener(new MenuHideAnimationListener(this));
    }

    @OnClick(R.id.menu_btn_close)
    void onCloseButtonClicked() {
        hide();
    }

    @OnItemClick(R.id.menu_lv_options)
    void onMenuItemClicked(int position) {
        if (optionSelectedListener != null && state == MenuState.SHOWN) {
            // The row position is used as the MenuOption ordinal, so the order of menu_items
            // matches the enum; row 1 gives MOODS.
            optionSelectedListener.onOptionSelected(MenuOption.values()[position]);
        }
    }

    @OnItemLongClick(R.id.menu_lv_options)
    boolean onMenuItemLongClicked(int position) {
        // This short-circuits: the listener is asked only when it is set and the menu is SHOWN.
        // Otherwise false leaves the long press unconsumed.
        return optionSelectedListener != null
                && state == MenuState.SHOWN
                && optionSelectedListener.onOptionLongSelected(MenuOption.values()[position]);
    }

    public void show() {
        // Only HIDDEN starts the show animation; in SHOWING, SHOWN or HIDING the call does
        // nothing.
        if (state == MenuState.HIDDEN) {
            startAnimation(showAnimation);
            state = MenuState.SHOWING;
        }
    }

    public boolean hide() {
        // True only when a hide started from SHOWN; every other state returns false and changes
        // nothing.
        if (state == MenuState.SHOWN) {
            startAnimation(hideAnimation);
            state = MenuState.HIDING;
            return true;
        }
        else {
            return false;
        }
    }

    public MenuState getState() {
        return state;
    }

    public void setOnOptionSelectedListener(OptionSelectionListener listener) {
        optionSelectedListener = listener;
    }
}
