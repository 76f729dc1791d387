package unnamed;

import android.content.Context;
import android.os.StatFs;

/** Writes the process's memory and the app's storage into the log, for a log upload. */
public final class DumpUtils {
    private DumpUtils() {
    }

    public static void dumpRuntimeInfo(Context context) {
        Runtime rt = Runtime.getRuntime();
        AppLogger2.logModule("base", "dump", "memory max=" + rt.maxMemory() + " total=" + rt.totalMemory()
                + " free=" + rt.freeMemory() + " cpus=" + rt.availableProcessors());
    }

    public static void dumpStorageInfo(Context context) {
        StatFs fs = new StatFs(context.getFilesDir().getAbsolutePath());
        AppLogger2.logModule("base", "dump", "storage free=" + fs.getAvailableBytes() + " total=" + fs.getTotalBytes());
    }
}
