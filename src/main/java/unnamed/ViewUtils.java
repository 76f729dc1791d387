package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Small view chores: visibility of one or several views, click listeners, and icon-font
 * drawables from resources.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(int visibility, View... views) {
        if (views != null) {
            for (View v : views) {
                setVisibility(v, visibility);
            }
        }
    }

    public static void applyVisibility(int visibility, View... views) {
        setVisibility(visibility, views);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private static Context app() {
        return AppContextHolder.getInstance().getContext();
    }

    /** The glyph of glyphRes in the colour of colorRes, sized by two dimension resources. */
    public static Drawable createIconDrawable(int glyphRes, int colorRes, int widthRes, int heightRes) {
        Context c = app();
        return IconFontDrawableFactory.create(c, glyphRes, c.getColorStateList(colorRes),
                c.getResources().getDimensionPixelSize(widthRes), c.getResources().getDimensionPixelSize(heightRes));
    }

    /** The glyph of glyphRes in the colour of colorRes, at the icon size of 24dp. */
    public static Drawable getIconDrawable(int glyphRes, int colorRes) {
        Context c = app();
        int size = DisplayUtils2.dp2px(c, 24);
        return IconFontDrawableFactory.create(c, glyphRes, c.getColorStateList(colorRes), size, size);
    }

    /** The clear button of a text field: a grey cross. */
    public static Drawable createClearDrawable() {
        Context c = app();
        int size = DisplayUtils2.dp2px(c, 20);
        IconFontDrawable d = new IconFontDrawable("\u2715", c.getColor(R.color.clear_button_color));
        d.setSize(size, size);
        d.setBounds(0, 0, size, size);
        return d;
    }
}
