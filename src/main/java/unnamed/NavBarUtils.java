package unnamed;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

/** Screen and system-bar facts the live screens lay out by. */
public final class NavBarUtils {

    private NavBarUtils() {
    }

    /** Height of the navigation bar the view's window shows, 0 where it shows none. */
    public static int getNavigationBarHeight(View view) {
        WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    }

    /** A time in ms as mm:ss, with hours in front once there are any. */
    public static String formatTime(int timeMs) {
        int seconds = Math.max(0, timeMs) / 1000;
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The screen in front, null while none is. */
    public static Activity getTopActivity() {
        return AppContextHolder.getResumedActivity();
    }

    /** The connected network's type (ConnectivityManager's: 0 mobile, 1 wifi, ...), -1 with none. */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    /** Records a click on one of the live screens' views, by the view's id name. */
    public static void handleClick(View view) {
        if (view != null && view.getId() != View.NO_ID) {
            ActionTracker2.getInstance().ctrlClicked(view.getResources().getResourceEntryName(view.getId()));
        }
    }

    /** Closes the soft keyboard over the screen. */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View focus = activity.getCurrentFocus();
            DisplayUtils2.hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    public static void hideKeyboardFromView(View view) {
        if (view != null) {
            DisplayUtils2.hideSoftInput(view.getContext(), view);
        }
    }

    public static void showLoading(DingtalkBaseActivity activity) {
        if (activity != null) {
            activity.showLoadingDialog();
        }
    }

    public static void dismissLoading(DingtalkBaseActivity activity) {
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }

    /** Hides the status and navigation bars over the screen. */
    public static void hideSystemBars(DingtalkBaseActivity activity) {
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public static void handleViewClick(View view) {
        handleClick(view);
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void onViewClicked(View view) {
        handleClick(view);
    }

    /** Whether the activity's window shows no navigation bar (gestures, or hidden). */
    public static boolean isNavBarHidden(Activity activity) {
        return getNavigationBarHeight(activity.getWindow().getDecorView()) == 0;
    }

    /** The system's auto-rotate is off, so the screen keeps its orientation. */
    public static boolean isOrientationLocked() {
        return android.provider.Settings.System.getInt(AppContextHolder.getInstance().getContext().getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 1) == 0;
    }
}
