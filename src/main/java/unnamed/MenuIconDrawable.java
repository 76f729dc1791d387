/*
 * An icon-font glyph whose size starts at its intrinsic size and can then be overridden one
 * dimension at a time. Each setter keeps the other dimension and updates the size and the bounds
 * together.
 */
package unnamed;

import android.content.res.ColorStateList;

/**
 * An icon-font glyph for a menu or a button, sized by its caller (width and height in pixels).
 */
public class MenuIconDrawable extends IconFontDrawable {

    private int iconWidth;
    private int iconHeight;

    public MenuIconDrawable(String glyph, int color) {
        super(glyph, color);
        iconWidth = getIntrinsicWidth();
        iconHeight = getIntrinsicHeight();
    }

    public MenuIconDrawable(String glyph, ColorStateList colors) {
        super(glyph, colors);
        iconWidth = getIntrinsicWidth();
        iconHeight = getIntrinsicHeight();
    }

    public void setWidth(int width) {
        iconWidth = width;
        setSize(iconWidth, iconHeight);
        // For example, setWidth(48) on a 24×24 glyph gives bounds 0,0,48,24, and the height stays
        // 24.
        setBounds(0, 0, iconWidth, iconHeight);
    }

    public void setHeight(int height) {
        iconHeight = height;
        setSize(iconWidth, iconHeight);
        setBounds(0, 0, iconWidth, iconHeight);
    }

    public void setIconWidth(int width) {
        setWidth(width);
    }

    public void setIconHeight(int height) {
        setHeight(height);
    }
}
