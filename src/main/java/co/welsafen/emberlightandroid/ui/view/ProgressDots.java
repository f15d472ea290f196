/*
 * Loading indicator: circles one view-height wide fill the width and pulse in a wave that repeats
 * every 1250 ms, measured in real elapsed time and redrawn frame after frame.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressDots extends View {
    Paint paint = new Paint();
    long elapsed = 0;
    long lastFrameTime = System.currentTimeMillis();

    public ProgressDots(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public ProgressDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public ProgressDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        elapsed = (elapsed + System.currentTimeMillis() - lastFrameTime) % 1250;
        // Width 100 and height 20 give 5 dots of radius 10, centred at x 10, 30, 50, 70 and 90.
        int dotCount = (int) Math.floor((float) getWidth() / (float) getHeight());
        for (int i = 0; i < dotCount; i++) {
            float x = getHeight() / 2f + (float) i * getHeight();
            float y = getHeight() / 2f;
            float r = getHeight() / 2f;
            // Dot i peaks at elapsed 625·i/n ms; with 5 dots, dot 1 peaks at 125 ms. shifted2
            // repeats the curve one cycle earlier, covering the wrap at 1250.
            float shifted = elapsed / 1250f * 2 - ((float) i / (float) dotCount);
            float shifted2 = (elapsed - 1250) / 1250f * 2 - ((float) i / (float) dotCount);
            // percent runs from 0.5 to 1. Dot 0 is full size with alpha 255 at elapsed 0, and half
            // size with alpha 127 at 625.
            float percent = (Math.max((float) Math.pow(1 - Math.abs(shifted), 3), (float) Math.pow(1 - Math.abs(shifted2), 3)) + 1) / 2;
            paint.setAlpha((int) (255 * percent));
            canvas.drawCircle(x, y, r * percent, paint);
        }
        lastFrameTime = System.currentTimeMillis();

        // Schedules the next frame, so the pulse keeps running.
        postInvalidate();
    }
}
