/*
 * Static wrappers over android.util.Log: the tag-taking methods pass the caller's tag straight
 * through, while error and console write under TAG; nothing is filtered or buffered.
 */
package unnamed;

import android.util.Log;

/** The mail SDK's log, to Android's log under the caller's tag ("MailSdk" where none is given). */
public final class SdkLogger {
    private static final String TAG = "MailSdk";

    private SdkLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * Error level under the fixed tag; logError and exception are the error variants that take a
     * tag and a Throwable.
     */
    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void console(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Same level as info; the two differ only in name.
     */
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /**
     * Unlike logError, passes no message: the trace text from Log.getStackTraceString is the whole
     * entry.
     */
    public static void exception(String tag, Throwable t) {
        Log.e(tag, Log.getStackTraceString(t));
    }
}
