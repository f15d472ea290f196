package co.welsafen.emberlightandroid.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import co.welsafen.emberlightandroid.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowTypeface;

/** Each styleable read through the custom view that uses it, from attributes as a layout sets them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StyleablesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);

    @Test
    public void textViewsButtonsAndFieldsTakeTheLatoFontTheirAttributeNames() {
        TextView[] views = {
            new WelsafenTextView(context, font("black_italic")),
            new WelsafenButton(context, font("semibold")),
            new WelsafenEditText(context, font("thin_italic")),
        };
        String[] files = {"fonts/Lato-BlackItalic.ttf", "fonts/Lato-Semibold.ttf", "fonts/Lato-ThinItalic.ttf"};
        for (int i = 0; i < views.length; i++) {
            Typeface typeface = views[i].getTypeface();
            assertEquals(files[i], ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void counterShowsItsCountOverTheIconOfItsLoadState() {
        WelsafenCounter failed = new WelsafenCounter(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loadState, "fail").addAttribute(R.attr.count, "3").build());
        assertEquals("3", failed.counterText.getText().toString());
        assertEquals(Color.rgb(255, 0, 0), failed.counterText.getCurrentTextColor());
        assertEquals(R.drawable.setup_light_red_empty, shadowOf(failed.backgroundView.getDrawable()).getCreatedFromResId());

        WelsafenCounter succeeded = new WelsafenCounter(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loadState, "success").addAttribute(R.attr.count, "7").build());
        assertEquals("7", succeeded.counterText.getText().toString());
        assertEquals(Color.WHITE, succeeded.counterText.getCurrentTextColor());
        assertEquals(R.drawable.setup_light_big, shadowOf(succeeded.backgroundView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void seekBarDrawsItsBarsInTheColoursCountAndSpacingOfItsAttributes() {
        WelsafenSeekBar seekBar = new WelsafenSeekBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barBackgroundColor, "#FF0000FF")
                .addAttribute(R.attr.activeBarColor, "#FF00FF00")
                .addAttribute(R.attr.inactiveBarColor, "#FFFF0000")
                .addAttribute(R.attr.barCount, "4")
                .addAttribute(R.attr.barSpacingRatio, "0.5")
                .build());
        seekBar.layout(0, 0, 200, 20);
        seekBar.setProgress(50);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888));
        seekBar.onDraw(canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        List<String> rects = new ArrayList<>();
        for (int i = 0; i < drawn.getRectPaintHistoryCount(); i++) {
            ShadowCanvas.RectPaintHistoryEvent rect = drawn.getDrawnRect(i);
            rects.add(String.format("%.0f-%.0f #%08X", rect.left, rect.right, rect.paint.getColor()));
        }
        // The background, then four bars of 50px, each leaving half its width blank; 50 of 100 lights two.
        assertEquals(List.of("0-200 #FF0000FF", "25-50 #FF00FF00", "75-100 #FF00FF00",
                "125-150 #FFFF0000", "175-200 #FFFF0000"), rects);
    }

    private static AttributeSet font(String name) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.font, name).build();
    }
}
