package unnamed;

import android.util.Log;

/** The tag module's log: each line goes to the device's log under its tag. */
public final class LogHub {
    public static final LogHub INSTANCE = new LogHub();

    private LogHub() {
    }

    public void log(String tag, Object... parts) {
        Log.i(tag, AppLogger2.join(parts, 0));
    }
}
