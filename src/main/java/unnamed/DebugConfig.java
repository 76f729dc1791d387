package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.fastjson.JSON;

/**
 * Whether this is a debuggable build, for diagnostics that only developers need, and the JSON
 * form of objects for debug output.
 */
public final class DebugConfig {

    /** Set once the application is known: true in a debuggable build. */
    public static boolean debug = isEnabled();

    private DebugConfig() {
    }

    public static boolean isEnabled() {
        Context c = AppContextHolder.getInstance().getContext();
        return c != null && (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Errors that are only logged in a release build are thrown in a debug build. */
    public static boolean shouldThrowOnError() {
        return isEnabled();
    }

    /** Render timings are logged in a debuggable build. */
    public static boolean isPerfLogEnabled() {
        return isEnabled();
    }

    /** The object as JSON values; null when it is null or not an object or a list. */
    public static JSON toJSON(Object value) {
        Object json = value == null ? null : JSON.toJSON(value);
        return json instanceof JSON ? (JSON) json : null;
    }
}
