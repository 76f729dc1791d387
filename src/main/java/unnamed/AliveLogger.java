package unnamed;

import android.util.Log;

/** The keep-alive and push registration log: a line made of the tag and the parts, in order. */
public final class AliveLogger {
    private static final String TAG = "Alive";

    private AliveLogger() {
    }

    public static void log(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(tag).append("] ");
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        Log.i(TAG, sb.toString());
    }
}
