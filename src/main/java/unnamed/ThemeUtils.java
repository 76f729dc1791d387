package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads values of the current theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour the theme gives attribute attr, or colour resource defColorRes when it gives none. */
    public static int getThemeColor(Context context, int attr, int defColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        return ContextCompat.getColor(context, defColorRes);
    }

    /** The style the theme gives attribute attr, or style defStyleRes when it gives none. */
    public static int resolveThemeResId(Context context, int attr, int defStyleRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return defStyleRes;
    }
}
