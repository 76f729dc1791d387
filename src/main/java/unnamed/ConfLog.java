package unnamed;

import com.alibaba.android.mozisdk.utils.DDLog;

/**
 * The conference screens' log: lines go to the engine's log under the caller's tag.
 */
public final class ConfLog {

    private ConfLog() {
    }

    public static void info(String tag, String message) {
        DDLog.info(tag, message);
    }

    public static void error(String tag, String message) {
        DDLog.e(tag, message);
    }
}
