/*
 * Measures the disk space used by the Holmes work directory (counting only ".holmes" files) and by
 * the trace log directory, and reports both sizes through StorageSizeReporter on a background
 * thread. reportStorageSizeAsync first throttles on StorageReportState.lastReportTime and
 * reportInterval. It then uses the reportInProgress flag so that only one caller starts a job.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.dingtalk.holmesinterface.HolmesInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.threadpool.Thread;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class StorageSizeCalculator {
    /**
     * compareAndSet(false, true) lets exactly one caller start the job while the flag is false.
     */
    public static final AtomicBoolean reportInProgress = new AtomicBoolean(false);

    public static void reportStorageSizeAsync() {
        // elapsedRealtime is monotonic and counts deep sleep, so changes to the wall clock do not
        // affect the throttle.
        long now = SystemClock.elapsedRealtime();
        // Returns without reporting until reportInterval has passed since lastReportTime; neither
        // value is updated here.
        if (now - StorageReportState.lastReportTime < StorageReportState.reportInterval) return;

        if (reportInProgress.compareAndSet(false, true)) {
            Thread thread = (Thread) Doraemon.getArtifact("THREAD");
            thread.start(new Runnable() {
                @Override
                public void run() {
                    long holmesSize = getHolmesSize();
                    long traceSize = getTraceSize();
                    // The trace size is passed first and the Holmes size second, the reverse of
                    // the order in which they are computed.
                    StorageSizeReporter.reporter.report(traceSize, holmesSize);
                }
            });
        }
    }

    public static long getHolmesDirSize() {
        String holmesWorkDir = HolmesInterface.getInterfaceImpl().getWorkDirectory();
        // An empty or missing work directory counts as 0 bytes rather than as an error.
        if (TextUtils.isEmpty(holmesWorkDir)) return 0;

        File rootDir = new File(holmesWorkDir);
        if (!rootDir.exists() || !rootDir.isDirectory()) return 0;

        return getDirSize(rootDir, ".holmes");
    }

    public static long getTraceDirSize() {
        final Context context = AppContextHolder.getInstance().getContext();
        File rootDir;
        if (StorageHelper.useExternalStorage()) {
            // getExternalFilesDir returns null when shared storage is unavailable, which the null
            // check below covers.
            rootDir = context.getExternalFilesDir("logs/trace");
        } else {
            rootDir = new File(context.getFilesDir().getPath() + "/data/logs/trace");
        }
        if (rootDir == null || !rootDir.exists() || !rootDir.isDirectory()) return 0;

        return getDirSize(rootDir, null);
    }

    public static long getDirSize(File file, String suffix) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) {
            // A file counts when the suffix is null or empty, or when its name ends with the
            // suffix; with ".holmes", "a.holmes" adds its length and "a.log" adds 0.
            return !TextUtils.isEmpty(suffix) && !file.getName().endsWith(suffix) ? 0 : file.length();
        } else if (file.isDirectory()) {
            long fileSize = 0;
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error. Both that case and an empty directory count
            // as 0.
            if (files == null || files.length <= 0) return 0;

            for (File f : files) {
                // Recursion goes one level deeper for each nested directory and passes the same
                // suffix filter down.
                fileSize += getDirSize(f, suffix);
            }
            return fileSize;
        } else {
            // A path that is neither a file nor a directory, for example one deleted between
            // checks, counts as 0.
            return 0;
        }
    }

    public static long getHolmesSize() {
        return StorageSizeCalculator.getHolmesDirSize();
    }

    public static long getTraceSize() {
        return StorageSizeCalculator.getTraceDirSize();
    }
}
