/*
 * Static helpers, most of which first pass their Context through ctx, so a null context is
 * replaced by the application context from AppContextHolder. Where no context exists at all, unit
 * and screen-size helpers fall back to the system Resources, bar heights give 0, and network and
 * switch checks answer false or "none". Many public methods are aliases that forward to one
 * implementation (dp2px, isActivityAlive, isNetworkAvailable, getLocaleKey, newThread,
 * ToastUtils), so changing that one changes them all. Screen checks unwrap ContextWrappers to find
 * an Activity. Network checks read the active NetworkInfo, and product switches read bool
 * resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.threadpool.Thread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Screen sizes and units, screen state checks, the soft keyboard, network state, locale, time,
 * the product's switches (bool resources) and short messages to the user.
 */
public final class DisplayUtils2 {

    /** Width in dp that card layouts are designed for; the card scale maps it onto the real width. */
    private static final float DESIGN_WIDTH_DP = 375f;
    /**
     * Starts at the clock reading taken when the class loads; a start of 1000 makes nextSeed
     * return 1001, then 1002, and so on.
     */
    private static final AtomicLong SEED = new AtomicLong(System.currentTimeMillis());

    private DisplayUtils2() {
    }

    /**
     * The result can still be null when AppContextHolder has no context yet.
     */
    private static Context ctx(Context context) {
        return context != null ? context : AppContextHolder.getInstance().getContext();
    }

    /**
     * Density of the context's resources, e.g. 3.0 on an xxhdpi screen; with no context at all the
     * system Resources' density is used.
     */
    private static float density(Context context) {
        Context c = ctx(context);
        return c != null ? c.getResources().getDisplayMetrics().density
                : android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    // ---- units

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 16dp at density 2.75 is 44.0, giving 44, and 1dp at 1.5 is
        // 1.5, which Math.round takes up to 2.
        return Math.round(dp * density(context));
    }

    /**
     * Alias of dp2px, as are dp and getIconSize; all share its rounding.
     */
    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        // Inverse of dp2px with its own rounding, so a round trip can drift: 45px at 2.75 is
        // 16.36, giving 16dp, which converts back to 44px.
        return Math.round(px / density(context));
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    public static int sp2px(Context context, float sp) {
        Context c = ctx(context);
        // Goes through TypedValue with the SP unit, so the user's font scale enlarges the result,
        // while dp2px ignores it.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                c != null ? c.getResources().getDisplayMetrics() : android.content.res.Resources.getSystem().getDisplayMetrics()));
    }

    /** Icon text size in pixels for a size given in dp. */
    public static int getIconSize(Context context, float sizeDp) {
        return dp2px(context, sizeDp);
    }

    /** Scale of a card laid out for the design width when it is shown widthPx wide. */
    public static float calculateScale(Context context, int widthPx) {
        // At density 3 the design width is 1125px, so a card 1080px wide gets scale 0.96; a width
        // of 0 or less returns 1, so callers never scale by zero or a negative.
        float design = DESIGN_WIDTH_DP * density(context);
        return widthPx <= 0 ? 1f : widthPx / design;
    }

    public static float computeScale(Context context, int widthPx) {
        return calculateScale(context, widthPx);
    }

    public static int getScreenWidth(Context context) {
        Context c = ctx(context);
        return c != null ? c.getResources().getDisplayMetrics().widthPixels
                : android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        Context c = ctx(context);
        return c != null ? c.getResources().getDisplayMetrics().heightPixels
                : android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Context c = ctx(context);
        if (c == null) {
            return 0;
        }
        // Looks up the platform's own status_bar_height dimen by name; an id of 0 means it was not
        // found, and 24dp is used instead.
        int id = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? c.getResources().getDimensionPixelSize(id) : dp2px(c, 24);
    }

    /** Height of the action bar in the context's theme, 48dp when the theme has none. */
    public static int getTitleBarHeight(Context context) {
        Context c = ctx(context);
        if (c == null) {
            return 0;
        }
        // Resolves actionBarSize from the theme of the context passed in, so an application
        // context and an activity may give different heights.
        TypedArray a = c.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        try {
            int h = a.getDimensionPixelSize(0, 0);
            return h > 0 ? h : dp2px(c, 48);
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading the dimension
            // throws.
            a.recycle();
        }
    }

    public static boolean isTablet(Context context) {
        Context c = ctx(context);
        // smallestScreenWidthDp is the shorter side in dp and does not change on rotation: a phone
        // 411dp wide is no tablet in either orientation.
        return c != null && c.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        Context c = ctx(context);
        // Only ORIENTATION_LANDSCAPE counts; any other configuration value reads as not landscape.
        return c != null && c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    // ---- screens

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        Context c = context;
        // Activity is itself a ContextWrapper, so the check sits inside the loop; a base context
        // that is not a wrapper ends the walk with null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static Activity getActivity(Context context) {
        return findActivity(context);
    }

    /** The activity of the context when it has one, else the context itself. */
    public static Context getActivityContext(Context context) {
        Activity a = findActivity(context);
        // Falls back to the context itself, so the result may be an application context or null.
        return a != null ? a : context;
    }

    public static View getRootView(Activity activity) {
        // The content frame where setContentView puts the layout, not the whole decor view.
        return activity == null ? null : activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /** True while the screen of the context is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            // A null context is never alive; unlike most methods here, this one does not fall back
            // to the application context.
            return false;
        }
        Activity a = findActivity(context);
        if (a == null) {
            // A context with no activity, such as the application or a service, counts as alive,
            // so callers that guard UI on it still proceed.
            return true;
        }
        return !a.isFinishing() && !a.isDestroyed();
    }

    public static boolean isActivityActive(Context context) {
        // This and the four methods below all forward to isActivityAlive, so they share its rule
        // that a non-activity context is alive.
        return isActivityAlive(context);
    }

    public static boolean isActivityValid(Context context) {
        return isActivityAlive(context);
    }

    public static boolean isActivitySafe(Context context) {
        return isActivityAlive(context);
    }

    public static boolean isContextActive(Context context) {
        return isActivityAlive(context);
    }

    public static boolean isContextValid(Context context) {
        return isActivityAlive(context);
    }

    /** A dialog may be shown on the screen: it is alive and has a window. */
    public static boolean isSafeForDialog(Context context) {
        Activity a = findActivity(context);
        // Unlike isActivityAlive, this needs a real activity with a window; an application context
        // answers false.
        return a != null && isActivityAlive(a) && a.getWindow() != null;
    }

    /** The screen is the one in front. */
    public static boolean isActivityInForeground(Activity activity) {
        // Compares by identity with the resumed activity AppContextHolder keeps; false while none
        // is recorded.
        return activity != null && activity == AppContextHolder.getResumedActivity();
    }

    // ---- keyboard

    public static void showSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        // Focus is requested first, because the input method attaches to the focused view;
        // SHOW_IMPLICIT marks the request as not directly asked for by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) ctx(context).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) ctx(context).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token; a view that is not attached to a window has none, and
            // then nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- network

    private static NetworkInfo activeNetwork(Context context) {
        Context c = ctx(context);
        if (c == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, and every caller below reads that as not
        // connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Checks only the default network's type: with Wi-Fi and mobile both up, only the default
        // one answers true.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** As {@link #isWifiConnected(Context)}; with no way to tell, the answer is the given default. */
    public static boolean isWifiConnected(Context context, boolean defaultValue) {
        // The default is used only when no context is found at all; with a context and no network,
        // the answer is false.
        return ctx(context) == null ? defaultValue : isWifiConnected(context);
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** "wifi", "2g", "3g", "4g", "5g", "mobile" or "none". */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Subtype is TelephonyManager's radio type; a connected non-Wi-Fi network whose subtype is
        // in none of these lists, NETWORK_TYPE_UNKNOWN included, is reported as mobile. For
        // example, HSPAP gives 3g, LTE 4g and NR 5g.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }

    // ---- locale

    public static boolean isChineseLanguage() {
        // Any Chinese locale counts, such as zh_CN or zh_TW, since only the language is compared.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isChinaRegion() {
        // Compares the default locale's country, not a SIM or network region.
        return "CN".equals(Locale.getDefault().getCountry());
    }

    /** The current locale as language_COUNTRY, e.g. "en_US". */
    public static String getCurrentLanguage() {
        return getLocaleKey();
    }

    public static String getLocaleKey() {
        Locale l = Locale.getDefault();
        // A locale without a country gives just the language, e.g. "fr"; with one it gives
        // "zh_CN".
        return l.getCountry().isEmpty() ? l.getLanguage() : l.getLanguage() + "_" + l.getCountry();
    }

    public static String getLanguageKey() {
        return getLocaleKey();
    }

    // ---- time

    public static long currentTimeMillis() {
        // This, getCurrentTime, getServerTime and now all read System.currentTimeMillis, the
        // device's wall clock, which moves if the user changes the time.
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getServerTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** A number not handed out before in this process, to tag a request and know its answer. */
    public static long nextSeed() {
        // incrementAndGet is atomic, so callers on different threads never get the same number.
        return SEED.incrementAndGet();
    }

    /** True on the first call of each calendar day, false on the later ones that day. */
    public static boolean isFirstLaunchToday(Context context) {
        Context c = ctx(context);
        if (c == null) {
            return false;
        }
        SharedPreferences p = c.getSharedPreferences("display_utils", Context.MODE_PRIVATE);
        // The day is taken in the default time zone; Locale.US keeps the digits ASCII, so stored
        // and new strings compare equal after a locale change. The first call after midnight
        // stores the new day and returns true.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (today.equals(p.getString("last_launch_day", null))) {
            return false;
        }
        // apply writes to disk later but updates the in-memory preferences at once, so a second
        // call the same day answers false right away.
        p.edit().putString("last_launch_day", today).apply();
        return true;
    }

    // ---- device and product switches

    /** The process runs with the given pointer size (32 or 64 bits). */
    public static boolean isAbilityEnabled(int bits) {
        // Any value other than 32 or 64 gives false; isAbilityEnabled(64) in a 32-bit process is
        // also false.
        return bits == 64 ? Process.is64Bit() : bits == 32 && !Process.is64Bit();
    }

    private static boolean flag(int boolRes) {
        Context c = ctx(null);
        // With no context every switch is off; with one, the bool resource is resolved for the
        // current configuration, so qualifier folders can set it per device or locale.
        return c != null && c.getResources().getBoolean(boolRes);
    }

    public static boolean isAppIntroEnabled() {
        return flag(R.bool.switch_app_intro);
    }

    public static boolean isClarityIconEnabled() {
        return flag(R.bool.switch_clarity_icon);
    }

    public static boolean isEmotionGuideSupported() {
        return flag(R.bool.switch_emotion_guide);
    }

    public static boolean isEmotionRecommendSupported() {
        return flag(R.bool.switch_emotion_recommend);
    }

    public static boolean isGuideAllowed() {
        return flag(R.bool.switch_guide);
    }

    public static boolean isHelpSupported() {
        return flag(R.bool.switch_help);
    }

    public static boolean isServiceSupported() {
        return flag(R.bool.switch_customer_service);
    }

    public static boolean isImageBadgeEnabled() {
        return flag(R.bool.switch_image_badge);
    }

    public static boolean isTaopaiCameraForced() {
        return flag(R.bool.switch_force_taopai_camera);
    }

    // ---- background work

    /** A worker of the shared pool that runs its tasks in the named group. */
    public static Thread newThread(String group) {
        // Each call asks Doraemon for the THREAD artifact and joins it to the named group before
        // handing it back.
        Thread thread = Doraemon.getArtifact("THREAD");
        thread.addThread2Group(group);
        return thread;
    }

    /** As {@link #newThread(String)}, with at most concurrents tasks of the group running at once. */
    public static Thread newThread(String group, int concurrents) {
        Thread thread = newThread(group);
        thread.setGroupConcurrents(concurrents);
        return thread;
    }

    public static Thread getTask(String group) {
        // getTask and createWorker forward to newThread(group), and createExecutor to
        // newThread(group, concurrents).
        return newThread(group);
    }

    public static Thread createWorker(String group) {
        return newThread(group);
    }

    public static Thread createExecutor(String group, int concurrents) {
        return newThread(group, concurrents);
    }

    // ---- messages

    public static void showToast(int resId) {
        // Every showToast variant and alias below forwards to ToastUtils' show, showText or
        // showError, so toast behaviour is changed there.
        ToastUtils.show(resId);
    }

    public static void showToast(String text) {
        ToastUtils.showText(text);
    }

    /** An error from a call: its reason, or its code where there is no reason. */
    public static void showToast(String code, String reason) {
        ToastUtils.showError(code, reason);
    }

    public static void showToastRes(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToastCompat(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToastText(String text) {
        ToastUtils.showText(text);
    }

    public static void showTextToast(String text) {
        ToastUtils.showText(text);
    }

    public static void showToastMessage(String text) {
        ToastUtils.showText(text);
    }

    public static void showError(String code, String reason) {
        ToastUtils.showError(code, reason);
    }

    public static void showErrorToast(String code, String reason) {
        ToastUtils.showError(code, reason);
    }

    /** An error that needs the user's attention: shown in a dialog on the screen in front, else as a toast. */
    public static void showDialog(String code, String reason) {
        Activity a = AppContextHolder.getResumedActivity();
        // The text is built once with ToastUtils' error rule, so the dialog and the toast fallback
        // say the same thing.
        String text = ToastUtils.errorText(code, reason);
        // The resumed activity may be finishing or have no window; then the message falls back to
        // a toast.
        if (a != null && isSafeForDialog(a)) {
            // With a null listener the OK button still dismisses the dialog, as AlertDialog does
            // by default.
            new android.app.AlertDialog.Builder(a).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
        } else {
            ToastUtils.showText(text);
        }
    }
}
