package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Menu icons from icon-font glyphs: 24dp, in the colour of the main text.
 */
public final class IconUtils {

    private IconUtils() {
    }

    public static Drawable getIconDrawable(int glyphRes) {
        Context c = AppContextHolder.getInstance().getContext();
        MenuIconDrawable d = new MenuIconDrawable(c.getString(glyphRes), c.getColor(R.color.menu_icon_color));
        int size = DisplayUtils2.dp2px(c, 24);
        d.setWidth(size);
        d.setHeight(size);
        return d;
    }

    public static Drawable getIconByRawInt(int glyphRes) {
        return getIconDrawable(glyphRes);
    }
}
