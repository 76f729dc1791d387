/*
 * Gives screen checks, dp and pixel sizes, the soft keyboard, device facts, worker threads, the
 * clock, product switches and toasts as static calls, most of them handing straight to
 * DisplayUtils2 or ToastUtils, often under several names each. The product switches and
 * showDebugToast read the application context from AppContextHolder and answer false or show
 * nothing while it holds none, whereas is64BitSoMissing counts a missing context as missing
 * libraries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;

import com.alibaba.doraemon.threadpool.Thread;

import java.io.File;

/**
 * Screen state, sizes, the soft keyboard, device facts and messages, for the parts that call them
 * under this name; the work is {@link DisplayUtils2}'s.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    // ---- screens

    public static boolean isActivityAlive(Context context) {
        // The five methods after this one give the same answer, so a change to the rule belongs in
        // DisplayUtils2.isActivityAlive, not here.
        return DisplayUtils2.isActivityAlive(context);
    }

    public static boolean isActivityValid(Context context) {
        return DisplayUtils2.isActivityAlive(context);
    }

    public static boolean isAlive(Context context) {
        return DisplayUtils2.isActivityAlive(context);
    }

    public static boolean isActive(Context context) {
        return DisplayUtils2.isActivityAlive(context);
    }

    public static boolean checkActivity(Context context) {
        return DisplayUtils2.isActivityAlive(context);
    }

    public static boolean isValidContext(Context context) {
        return DisplayUtils2.isActivityAlive(context);
    }

    public static Activity findActivity(Context context) {
        return DisplayUtils2.findActivity(context);
    }

    public static Activity getActivity(Context context) {
        return DisplayUtils2.findActivity(context);
    }

    /** The window of the context's screen, null when it has none. */
    public static Window getWindow(Context context) {
        Activity a = DisplayUtils2.findActivity(context);
        // A null from findActivity gives a null window instead of a NullPointerException.
        return a == null ? null : a.getWindow();
    }

    // ---- sizes

    public static int dp2px(Context context, float dp) {
        // dpToPx and dipToPx are the same conversion; px2dp and pxToDp go the other way, and all
        // of them return whole pixels or dp as an int.
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DisplayUtils2.dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return DisplayUtils2.px2dp(context, px);
    }

    public static int pxToDp(Context context, float px) {
        return DisplayUtils2.px2dp(context, px);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils2.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils2.getScreenHeight(context);
    }

    /** Height of the status bar over the window, 0 when the window is gone. */
    public static int getStatusBarHeight(Window window) {
        // The status bar is measured with the window's own context, so a null window answers 0
        // before any lookup.
        return window == null ? 0 : DisplayUtils2.getStatusBarHeight(window.getContext());
    }

    public static boolean isLargeScreen(Context context) {
        return DisplayUtils2.isTablet(context);
    }

    public static boolean isTablet() {
        // The argument-free checks pass a null context to DisplayUtils2.isTablet and so rest on
        // how it handles null; isPhone is the negation, so by these answers each device is either
        // a phone or a tablet.
        return DisplayUtils2.isTablet(null);
    }

    public static boolean isPad() {
        return DisplayUtils2.isTablet(null);
    }

    public static boolean isTabletMode() {
        return DisplayUtils2.isTablet(null);
    }

    public static boolean isPhone() {
        return !DisplayUtils2.isTablet(null);
    }

    // ---- keyboard

    public static void showSoftKeyboard(Context context, View view) {
        DisplayUtils2.showSoftInput(context, view);
    }

    public static void hideSoftInput(Context context, View view) {
        DisplayUtils2.hideSoftInput(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        DisplayUtils2.hideSoftInput(context, view);
    }

    // ---- device

    public static boolean isSdkAtLeast(int sdk) {
        // Example: on API 29, isSdkAtLeast(28) is true and isSdkAtLeast(30) is false.
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean is64Bit() {
        return Process.is64Bit();
    }

    /** A 64-bit process whose installed native library folder holds no library. */
    public static boolean is64BitSoMissing() {
        // A 32-bit process never counts as missing, whatever the folder holds.
        if (!Process.is64Bit()) {
            return false;
        }
        Context c = AppContextHolder.getInstance().getContext();
        if (c == null || c.getApplicationInfo().nativeLibraryDir == null) {
            // No context or no library path counts as missing, so the answer is true.
            return true;
        }
        String[] libs = new File(c.getApplicationInfo().nativeLibraryDir).list();
        // File.list gives null when the path is not a readable folder; that, like an empty folder,
        // means the libraries are missing.
        return libs == null || libs.length == 0;
    }

    public static boolean isChineseLocale() {
        return DisplayUtils2.isChineseLanguage();
    }

    public static boolean isNetworkAvailable(Context context) {
        return DisplayUtils2.isNetworkAvailable(context);
    }

    public static void vibrate(Context context, long millis) {
        // A null context, no vibrator service or a device without a vibrator makes this do
        // nothing; millis must be above zero, since createOneShot rejects zero or less.
        Vibrator v = context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null && v.hasVibrator()) {
            v.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    // ---- background work (see DisplayUtils2.newThread)

    public static Thread newThread(String group) {
        // Every thread helper here returns DisplayUtils2.newThread(group); getWorker with a count
        // is the one that passes a concurrency limit.
        return DisplayUtils2.newThread(group);
    }

    public static Thread createThread(String group) {
        return DisplayUtils2.newThread(group);
    }

    public static Thread getThread(String group) {
        return DisplayUtils2.newThread(group);
    }

    public static Thread obtainThread(String group) {
        return DisplayUtils2.newThread(group);
    }

    public static Thread newTask(String group) {
        return DisplayUtils2.newThread(group);
    }

    public static Thread getWorker(String group) {
        return DisplayUtils2.newThread(group);
    }

    public static Thread getWorker(String group, int concurrents) {
        return DisplayUtils2.newThread(group, concurrents);
    }

    public static Thread createTask(String group) {
        return DisplayUtils2.newThread(group);
    }

    // ---- time

    public static long currentTime() {
        // All four time helpers give wall-clock milliseconds, which move when the device clock is
        // changed, so they suit timestamps rather than durations.
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    // ---- product switches

    private static boolean flag(int boolRes) {
        Context c = AppContextHolder.getInstance().getContext();
        // Each product switch is a boolean resource; with no application context yet every switch
        // reads as off, e.g. isTaopaiShootingSupported is false until AppContextHolder holds a
        // context.
        return c != null && c.getResources().getBoolean(boolRes);
    }

    public static boolean isClarityTextSupported() {
        return flag(R.bool.switch_clarity_text);
    }

    public static boolean isGuideEmotionSupported() {
        // This switch is decided by DisplayUtils2 rather than by a resource.
        return DisplayUtils2.isEmotionGuideSupported();
    }

    public static boolean isTaopaiShootingSupported() {
        return flag(R.bool.switch_taopai_shooting);
    }

    /** Course import into the calendar is offered by this build. */
    public static boolean isSupported() {
        return flag(R.bool.switch_batch_import_course);
    }

    // ---- messages

    public static void showToast(String text) {
        ToastUtils.showText(text);
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToastRes(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToastById(int resId) {
        ToastUtils.show(resId);
    }

    public static void showTextToast(String text) {
        ToastUtils.showText(text);
    }

    public static void showError(String reason) {
        // The single-argument form passes a null code, for errors that carry only a reason.
        ToastUtils.showError(null, reason);
    }

    public static void showError(String code, String reason) {
        ToastUtils.showError(code, reason);
    }

    /** An error on a screen: shown while the screen is alive. */
    public static void showError(Context context, String reason) {
        // An error for a screen already finished is dropped; the other showError forms do not
        // check any screen.
        if (DisplayUtils2.isActivityAlive(context)) {
            ToastUtils.showError(null, reason);
        }
    }

    public static void showErrorToast(String code, String reason) {
        ToastUtils.showError(code, reason);
    }

    public static void handleException(String code, String reason) {
        ToastUtils.showError(code, reason);
    }

    /** A message for developers: shown only in a debuggable build. */
    public static void showDebugToast(String text) {
        Context c = AppContextHolder.getInstance().getContext();
        // FLAG_DEBUGGABLE follows the manifest's debuggable setting, so a release build shows
        // nothing here, and neither does any build before AppContextHolder has a context.
        if (c != null && (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ToastUtils.showText(text);
        }
    }
}
