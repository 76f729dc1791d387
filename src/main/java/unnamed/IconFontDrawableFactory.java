/*
 * Loads the glyph text from its resource and returns a drawable whose asked-for size and bounds
 * are both the given width and height, so it draws at that size at once. An int colour becomes a
 * one-colour list.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Makes icon-font drawables from a glyph's string resource.
 */
public final class IconFontDrawableFactory {

    private IconFontDrawableFactory() {
    }

    public static IconFontDrawable create(Context context, int glyphRes, ColorStateList colors, int width, int height) {
        IconFontDrawable d = new IconFontDrawable(context.getString(glyphRes), colors);
        d.setSize(width, height);
        d.setBounds(0, 0, width, height);
        return d;
    }

    public static IconFontDrawable create(Context context, int glyphRes, int color, int width, int height) {
        return create(context, glyphRes, ColorStateList.valueOf(color), width, height);
    }
}
