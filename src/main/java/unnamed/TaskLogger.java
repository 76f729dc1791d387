package unnamed;

import android.util.Log;

/** The to-do module's log: the parts of a line are joined and written to Android's log. */
public class TaskLogger {
    private static final String TAG = "Task";

    public static void d(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(part);
        }
        Log.d(TAG, line.toString());
    }
}
