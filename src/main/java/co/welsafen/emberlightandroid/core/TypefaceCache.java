package co.welsafen.emberlightandroid.core;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads the typefaces of the fonts from the assets and keeps them in a shared cache.
 */
public class TypefaceCache {

    /*
	 * Attributes
	 */
    private static TypefaceCache instance;
    /**
     * Keyed by font. Each entry holds the Typeface created on the first request for that font.
     */
    public HashMap<LatoFont, Typeface> typefaces = new HashMap<>();

    /*
     * Constructors
     */
    public TypefaceCache() {
        // EMPTY
    }

    /*
     * Public API
     */
    public static TypefaceCache getInstance(){
        // The shared instance is created on the first call and reused afterwards. The public
        // constructor still allows separate caches.
        if (instance == null) {
            instance = new TypefaceCache();
        }
        return instance;
    }

    /**
     * Returns null for a null font. The asset is read only on the first request per font; later
     * calls return the cached Typeface.
     */
    public Typeface loadTypeface(Context context, LatoFont latoFont) {
        if (latoFont == null) {
            return null;
        }
        if (typefaces.containsKey(latoFont)) {
            return typefaces.get(latoFont);
        } else {
            Typeface font = Typeface.createFromAsset(context.getAssets(), latoFont.getFileName());
            typefaces.put(latoFont, font);
            return font;
        }
    }
}
