package unnamed;

import android.util.Log;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.rimet.realm.RealmInterface;

/**
 * The log and the current org of the realm (exclusive design) code. The current org is the one
 * the contact module names; where it names none, the realm org the config store holds.
 */
public final class AppLog {

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /** True in a debuggable build. */
    public static boolean isDebugMode() {
        return DebugConfig.isEnabled();
    }

    public static long getCurrentOrgId() {
        long orgId = ContactInterface.getInstance().getCurrentOrgId();
        return orgId != 0L ? orgId : RealmInterface.getInstance().getOrgId();
    }
}
