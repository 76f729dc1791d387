package unnamed;

import android.util.Log;

/**
 * The program's log. Each call takes a tag and message parts, which are joined as they come
 * (nulls left out, a Throwable as its stack trace) and written to Android's log. A call with a
 * single part logs it under the tag "app".
 */
public final class AppLogger2 {

    static final String DEFAULT_TAG = "app";

    private AppLogger2() {
    }

    /** Joins parts[from..] into one line. */
    static String join(Object[] parts, int from) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (int i = from; i < parts.length; i++) {
                Object p = parts[i];
                if (p instanceof Throwable) {
                    sb.append(Log.getStackTraceString((Throwable) p));
                } else if (p != null) {
                    sb.append(p);
                }
            }
        }
        return sb.toString();
    }

    /** Writes parts under the first part as tag, or under the default tag when there is one part. */
    static void write(int priority, Object[] parts) {
        if (parts == null || parts.length == 0) {
            return;
        }
        if (parts.length == 1) {
            write(priority, DEFAULT_TAG, join(parts, 0));
        } else {
            write(priority, String.valueOf(parts[0]), join(parts, 1));
        }
    }

    static void write(int priority, String tag, String message) {
        Log.println(priority, tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, message == null ? "" : message);
    }

    public static void log(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void info(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void logTagged(Object... parts) {
        write(Log.INFO, parts);
    }

    /** One line under the default tag. */
    public static void logMessage(Object... parts) {
        write(Log.INFO, DEFAULT_TAG, join(parts, 0));
    }

    /** A line of a module: logModule(module, tag, parts...). */
    public static void logModule(String module, String tag, Object... parts) {
        write(Log.INFO, module + "/" + tag, join(parts, 0));
    }

    public static void e(Object... parts) {
        write(Log.ERROR, parts);
    }

    /** error(module, tag or null, parts...). */
    public static void error(String module, String tag, Object... parts) {
        write(Log.ERROR, tag == null ? module : module + "/" + tag, join(parts, 0));
    }
}
