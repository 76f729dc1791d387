package unnamed;

import android.graphics.Typeface;

/** The icon font (assets/iconfont.ttf) that icons of cards are drawn in. */
public final class IconFontUtils {
    private static Typeface typeface;

    private IconFontUtils() {
    }

    public static synchronized Typeface getTypeface() {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(ResourceUtils.getAppContext().getAssets(), "iconfont.ttf");
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
