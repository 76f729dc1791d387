package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Colours of the screens' themes.
 */
public final class ThemeColors {

    /** Window background of the dark panels. */
    public static final int window_bg_dark = R.color.window_bg_dark;

    private ThemeColors() {
    }

    /**
     * The colour a screen's window is filled with: its window background where that is a plain
     * colour, else the theme's background colour, else white.
     */
    public static int getBackgroundColor(Context context) {
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            Drawable bg = ((Activity) context).getWindow().getDecorView().getBackground();
            if (bg instanceof ColorDrawable) {
                return ((ColorDrawable) bg).getColor();
            }
        }
        if (context == null) {
            return 0xFFFFFFFF;
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        try {
            return a.getColor(0, 0xFFFFFFFF);
        } finally {
            a.recycle();
        }
    }

    /** The colour behind a capture of the screen: the screen's background colour. */
    public static int getThemeColor(Context context) {
        return getBackgroundColor(context);
    }

    /**
     * The background of the voice transcript: light blue while it is the active result, grey
     * otherwise; darker shades on a dark theme. Corners of 12 dp.
     */
    public static Drawable getTranscribeBackground(Context context, boolean active, boolean dark) {
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(active ? (dark ? 0xFF1E3A5F : 0xFFE8F2FF) : (dark ? 0xFF2C2C2E : 0xFFF2F2F6));
        bg.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        return bg;
    }
}
