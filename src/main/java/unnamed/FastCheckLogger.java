/*
 * Builds one-line log messages from an event, a content string and key/value arguments, and writes
 * them to Android logcat under the FCheck tag or to AppLogger. formatLog does all the formatting;
 * debugLog prints only in debug running mode, while logFastCheck always records with AppLogger and
 * also logs at error level in debug mode.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.performance.DDStringBuilder;
import com.alibaba.doraemon.performance.DDStringBuilderProxy;

public class FastCheckLogger {
    private static final String TAG = "FCheck";

    public static String formatLog(String event, String content, Object... args) {
        // Only an explicitly passed null array makes args null; if content is null but args are
        // given, formatting still goes on.
        if (content == null && args == null) {
            return "";
        }
        DDStringBuilder sb = DDStringBuilderProxy.getDDStringBuilder();
        if (!TextUtils.isEmpty(event)) {
            sb.append("[").append(event).append("]");
        }
        if (!TextUtils.isEmpty(content)) {
            sb.append(" ").append(content);
        }
        // For event "E", content "c" and args ("a", 1, "b") the result is "[E] c a:1 b"; without
        // an event the text starts with a space.
        if (args != null) {
            int i = 0;
            // args are consumed as key/value pairs; a trailing odd element is appended alone
            while (i + 1 < args.length) {
                Object key = args[i];
                Object value = args[i + 1];
                sb.append(" ").append(key == null ? "" : key).append(":").append(value == null ? "" : value);
                i += 2;
            }
            if (i < args.length) {
                sb.append(" ");
                sb.append(args[i]);
            }
        }

        return sb.toString();
    }

    public static void debugLog(String event, String content, Object... args) {
        if (Doraemon.getRunningMode() != Doraemon.MODE_DEBUG) {
            return;
        }
        Log.d(TAG, formatLog(event, content, args));
    }

    public static void logFastCheck(String event, String content, Object... args) {
        String log = formatLog(event, content, args);
        AppLogger.log("fast_checkin", event, log);
        if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
            Log.e(TAG, log);
        }
    }
}
