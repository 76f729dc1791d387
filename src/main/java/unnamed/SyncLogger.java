package unnamed;

import android.util.Log;

/** One traced run of a sync handler (LogManager.startTrace): its lines go to the log under its tag. */
public class SyncLogger {
    final String tag;

    SyncLogger(String tag) {
        this.tag = tag;
    }

    public void info(String... parts) {
        Log.i(tag, String.join("", parts));
    }
}
