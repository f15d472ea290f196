package co.welsafen.emberlightandroid.ui.view;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: a tap on a light's bars switches it, also where the press moves the bars at once. */
@RunWith(RobolectricTestRunner.class)
public class WelsafenSeekBarTest {

    @Test
    public void aTapOutsideAListSwitchesAnOffLightOn() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        WelsafenSeekBar bar = new WelsafenSeekBar(context);
        parent.addView(bar, 200, 40);
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 40);
        bar.setProgress(40);
        bar.setWelsafenOn(false);

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 20, 0));
        assertTrue(bar.isWelsafenOn());
    }
}
