// Stand-in for the OWT client's logger, handed on to android.util.Log.
package owt.base.log;

import android.util.Log;

public final class OwtLog {

    private OwtLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
