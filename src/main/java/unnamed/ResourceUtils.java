/*
 * Wraps Android resource lookups in static helpers that use the passed context, fall back to the
 * application context from AppContextHolder, and fall back to Resources.getSystem() when both are
 * null. Many methods are aliases for a single implementation: for example, getDimen,
 * getDimenPixelSize, getDimenPx and toPixels all end at res(context).getDimensionPixelSize.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Reads the program's resources: from the given context where one is passed, else from the
 * application's.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    /**
     * Returns the same application context as getAppContext, never an activity, so no theme or
     * locale comes from an activity.
     */
    public static Context getContext() {
        return getAppContext();
    }

    /**
     * In the last fallback, system resources hold only framework resources, so looking up an app's
     * resource id there throws Resources.NotFoundException.
     */
    private static Resources res(Context context) {
        Context c = context != null ? context : getAppContext();
        return c != null ? c.getResources() : Resources.getSystem();
    }

    public static String getString(int resId) {
        // Passing null makes res use the application context.
        return res(null).getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return res(null).getString(resId, args);
    }

    public static String getString(Context context, int resId) {
        return res(context).getString(resId);
    }

    public static String getString(Context context, int resId, Object... args) {
        return res(context).getString(resId, args);
    }

    /** The text in the application's own resources, whatever context is current. */
    public static String getAppString(int resId) {
        return getString(resId);
    }

    public static String getAppString(int resId, Object... args) {
        return getString(resId, args);
    }

    public static String getContextString(Context context, int resId) {
        return getString(context, resId);
    }

    public static int getColor(int resId) {
        return getColor(null, resId);
    }

    public static int getColor(Context context, int resId) {
        Context c = context != null ? context : getAppContext();
        // Context.getColor applies that context's theme, while the system fallback passes a null
        // theme, so theme-dependent colours can resolve differently.
        return c != null ? c.getColor(resId) : Resources.getSystem().getColor(resId, null);
    }

    public static int getContextColor(Context context, int resId) {
        return getColor(context, resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        Context c = getAppContext();
        // Unlike getColor and getDrawable, this has no context overload; it always uses the
        // application context or system resources.
        return c != null ? c.getColorStateList(resId) : Resources.getSystem().getColorStateList(resId, null);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(null, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        Context c = context != null ? context : getAppContext();
        return c != null ? c.getDrawable(resId) : Resources.getSystem().getDrawable(resId, null);
    }

    /** A dimension resource in whole pixels, rounded as getDimensionPixelSize does. */
    public static int getDimensionPixelSize(int resId) {
        return res(null).getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return res(context).getDimensionPixelSize(resId);
    }

    public static int getDimenPixelSize(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int getDimenPixelSize(Context context, int resId) {
        return getDimensionPixelSize(context, resId);
    }

    public static int getDimenPx(Context context, int resId) {
        return getDimensionPixelSize(context, resId);
    }

    public static int getDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    /** A dimension resource in pixels, as the given context's resources size it. */
    public static int toPixels(Context context, int resId) {
        return getDimensionPixelSize(context, resId);
    }

    /** dp to whole pixels on the application's display. */
    public static int dpToPx(float dp) {
        // For example, 16dp at density 2.75 gives 44.0, so 44 px, and 10dp at density 1.75 gives
        // 17.5, which Math.round turns into 18.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res(null).getDisplayMetrics()));
    }
}
