package unnamed;

import android.os.SystemClock;

import com.alibaba.mtl.appmonitor.AppMonitor;

/** Reports the sizes of the log directories to the app monitor, then lets the next report come after the interval. */
public final class StorageSizeReporter {
    public static final StorageSizeReporter reporter = new StorageSizeReporter();

    public void report(long traceSize, long holmesSize) {
        AppMonitor.Counter.commit("storage", "trace_log_size", null, traceSize);
        AppMonitor.Counter.commit("storage", "holmes_log_size", null, holmesSize);
        StorageReportState.lastReportTime = SystemClock.elapsedRealtime();
        StorageSizeCalculator.reportInProgress.set(false);
    }
}
