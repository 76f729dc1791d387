package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;

/**
 * The soft keyboard and the screen facts the live screens lay out by.
 */
public final class KeyboardUtils {

    /** Screens shorter than this (in dp) are short: some panels stay hidden there. */
    private static final int SHORT_SCREEN_DP = 640;

    private KeyboardUtils() {
    }

    public static void showKeyboard(View view, String caller) {
        AppLogger2.log("KeyboardUtils", "showKeyboard by ", caller);
        if (view != null) {
            DisplayUtils2.showSoftInput(view.getContext(), view);
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInputFromView(view);
    }

    public static void hideSoftInputFromView(View view) {
        if (view != null) {
            DisplayUtils2.hideSoftInput(view.getContext(), view);
        }
    }

    /** Hides the keyboard of whatever has focus on the screen. */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        DisplayUtils2.hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    /** A tap on anything but a text field closes the keyboard. */
    public static void onViewClicked(View view) {
        if (view != null && !(view instanceof EditText)) {
            hideSoftInputFromView(view);
        }
    }

    /** A screen coming back closes a keyboard left open for a field that no longer has focus. */
    public static void onActivityResumed(Activity activity) {
        if (activity != null && !(activity.getCurrentFocus() instanceof EditText)) {
            hideSoftInput(activity);
        }
    }

    /** Drops extras that cannot be read (a bad parcel from outside), so the screen reads none. */
    public static void checkIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            intent.getExtras();
        } catch (RuntimeException e) {
            AppLogger2.log("KeyboardUtils", "unreadable intent extras dropped: ", e);
            intent.replaceExtras((android.os.Bundle) null);
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils2.getScreenWidth(context);
    }

    /** Width of the screen's content, the screen width when it is not laid out yet. */
    public static int getWidth(Activity activity) {
        View content = DisplayUtils2.getRootView(activity);
        int w = content == null ? 0 : content.getWidth();
        return w > 0 ? w : DisplayUtils2.getScreenWidth(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return DisplayUtils2.getStatusBarHeight(context);
    }

    public static boolean isLandscape(Context context) {
        return DisplayUtils2.isLandscape(context);
    }

    public static boolean isTablet(Context context) {
        return DisplayUtils2.isTablet(context);
    }

    public static boolean isShortScreen(Context context) {
        return context.getResources().getConfiguration().screenHeightDp < SHORT_SCREEN_DP;
    }

    /** The screen's orientation: Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    public static int getDisplayState(Context context) {
        int o = context.getResources().getConfiguration().orientation;
        return o == Configuration.ORIENTATION_LANDSCAPE ? o : Configuration.ORIENTATION_PORTRAIT;
    }

    /** A play time in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        long s = Math.max(0L, millis / 1000L);
        long h = s / 3600L;
        long m = (s % 3600L) / 60L;
        long sec = s % 60L;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }
}
