package unnamed;

import android.util.Log;

import com.alibaba.dingtalk.launcherbase.MainModuleInterface;

/** The knock-relief module's log lines (tag "KnockRelief") and the org it plays for. */
public final class KnockReliefLog {

    private static final String TAG = "KnockRelief";

    private KnockReliefLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable t, String where) {
        Log.e(TAG, where, t);
    }

    /** The corp id of the user's current org; null where the main module knows none. */
    public static String getCorpId() {
        return MainModuleInterface.getInstance().getCurrentCorpId();
    }
}
