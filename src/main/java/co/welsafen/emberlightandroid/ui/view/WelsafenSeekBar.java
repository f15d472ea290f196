/*
 * A SeekBar that draws itself as a row of bars and adds an on/off state on top of its progress. It
 * listens to its own touches and progress changes: a short tap toggles the light, dragging sets a
 * level, and any level above zero while off switches it on. Each change is reported to an optional
 * OnStateChangedListener, with the level reported as zero while off. Drawing lights as many bars
 * as the level fills, out of a bar count read from XML attributes.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import co.welsafen.emberlightandroid.R;

public class WelsafenSeekBar extends SeekBar implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Number of bar slots drawn across the width; defaults to 10.
     */
    private int barCount;
    /**
     * Fraction of each bar's slot left empty on its left; e.g. 0.25 of a 20px slot is a 5px gap.
     */
    private float barSpacingRatio;
    private boolean welsafenOn = true;
    /**
     * X positions at the press and at the latest move, used at release to tell a tap from a drag.
     */
    private float downX, currentX;
    /**
     * Whether the light was on when the press began, compared at release to see whether the press
     * itself already switched it on.
     */
    private boolean onAtPress;
    private int touchSlop;

    /**
     * Last progress value seen, kept apart from the on flag so turning off and back on restores
     * the same level.
     */
    private int progressLevel;
    private OnStateChangedListener stateListener;

    public WelsafenSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public WelsafenSeekBar(Context context) {
        this(context, null);
    }

    public boolean isWelsafenOn() {
        return welsafenOn;
    }

    /**
     * Reports on or off first, then the level (zero while off), then redraws; postInvalidate also
     * allows calls from a thread other than the UI thread.
     */
    public void setWelsafenOn(boolean welsafenOn) {
        this.welsafenOn = welsafenOn;
        dispatchStateChange();
        dispatchLevel();
        postInvalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any nonzero progress means the light is on. When it was off, the listener sees two level
        // reports: the old level from setWelsafenOn, then the new one below. A progress of 0 while
        // on keeps the flag on but reports 0.
        if (progress > 0 && !isWelsafenOn()) {
            setWelsafenOn(true);
        }

        progressLevel = progress;
        dispatchLevel();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    } // Not needed

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    } // Not needed

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            currentX = event.getX();
            onAtPress = welsafenOn;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            currentX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release within touch slop of the press counts as a tap and toggles the light,
            // unless the press itself already switched it on (outside a scrolling container the
            // press sets the progress at once). Returning true consumes the up event; longer moves
            // fall through to normal dragging.
            if (getTouchDistance() < touchSlop) {
                if (welsafenOn == onAtPress) toggleWelsafen();
                return true;
            }
        }

        // Returning false for down, move and long releases lets SeekBar's own touch handling run,
        // so dragging still changes progress.
        return false;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        stateListener = onStateChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float width = getWidth();
        final float height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        // Each bar gets an equal slot; e.g. width 200 with 10 bars gives 20px slots and, at ratio
        // 0.25, a 5px gap before each 15px bar.
        final float barWidth = width / barCount;
        final float barPadding = barWidth * barSpacingRatio;
        int visibleBarsCount = getVisibleBarsCount();
        for (int i = 0; i < barCount; ++i) {
            float start = i * barWidth;
            canvas.drawRect(start + barPadding, 0, start + barWidth, height, (i < visibleBarsCount) ? activePaint : inactivePaint);
        }
    }

    private int getDimLevelIncludingState() {
        return isWelsafenOn() ? progressLevel : 0;
    }

    private int getVisibleBarsCount() {
        // Rounds the level's share of max to a bar count; e.g. level 45 of max 100 with 10 bars
        // gives 4.5, which rounds to 5 lit bars. Off always gives 0.
        return Math.round(getDimLevelIncludingState() / (float) getMax() * barCount);
    }

    private void readAttributes(AttributeSet attrs) {
        // The bar registers itself as both touch and change listener; a caller that later sets
        // either listener replaces it and loses the tap toggle or level tracking.
        setOnTouchListener(this);
        setOnSeekBarChangeListener(this);

        progressLevel = getProgress();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Without attrs (a bar made in code) every value below is its default.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.WelsafenSeekBar, 0, 0);
        try {
            barCount = a.getInteger(R.styleable.WelsafenSeekBar_barCount, 10);
            barSpacingRatio = a.getFloat(R.styleable.WelsafenSeekBar_barSpacingRatio, 0.25f);
            backgroundPaint.setColor(a.getColor(R.styleable.WelsafenSeekBar_barBackgroundColor, Color.TRANSPARENT));
            activePaint.setColor(a.getColor(R.styleable.WelsafenSeekBar_activeBarColor, Color.WHITE));
            inactivePaint.setColor(a.getColor(R.styleable.WelsafenSeekBar_inactiveBarColor, Color.RED));
        } finally {
            a.recycle();
        }
    }

    private float getTouchDistance() {
        return Math.abs(downX - currentX);
    }

    private void dispatchLevel() {
        if (stateListener != null) {
            // The level sent is zero while off, so listeners never receive a stored level for a
            // light that is off.
            stateListener.onStateChanged(getDimLevelIncludingState(), welsafenOn);
        }
    }

    private void dispatchStateChange() {
        if (stateListener != null) {
            if (welsafenOn) {
                stateListener.onTurnedOn();
            } else {
                stateListener.onTurnedOff();
            }
        }
    }

    private void toggleWelsafen() {
        // From level zero a tap turns the light on at 100; setProgress then fires
        // onProgressChanged, which stores and reports that level. Otherwise only the flag flips
        // and the stored level is kept.
        if (progressLevel == 0) {
            setWelsafenOn(true);
            setProgress(100);
        } else {
            setWelsafenOn(!welsafenOn);
        }
    }
}
