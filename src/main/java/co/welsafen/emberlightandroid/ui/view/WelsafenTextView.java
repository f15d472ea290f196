/*
 * A TextView that applies a Lato typeface chosen by a font attribute in its layout XML. Both
 * constructors first obtain a TypefaceCache, from the app's dependency component at run time or
 * from the static cache in the layout editor. Only the XML constructor then reads the attribute (0
 * when absent), maps it to a LatoFont and sets the loaded typeface.
 */
package co.welsafen.emberlightandroid.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.LatoFont;
import co.welsafen.emberlightandroid.core.TypefaceCache;

public class WelsafenTextView extends TextView {
    TypefaceCache typefaceLoader;

    public WelsafenTextView(Context context) {
        super(context);
        injectDependencies();
    }

    public WelsafenTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectDependencies();
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.Welsafen, 0, 0);
        try {
            int fontInt = ta.getInt(R.styleable.Welsafen_font, 0);
            LatoFont font = LatoFont.fromId(fontInt);
            Typeface face = typefaceLoader.loadTypeface(context, font);
            // A null typeface leaves the view's default font in place.
            if (face != null) {
                setTypeface(face);
            }
        } finally {
            ta.recycle();
        }
    }

    private void injectDependencies() {
        // In the editor preview the static cache instance is used in place of component injection.
        if (isInEditMode()) {
            typefaceLoader = TypefaceCache.getInstance();
        } else {
            WelsafenApp.getComponent(getContext()).inject(this);
        }
    }
}
