package unnamed;

/** Records how long an operation took under a metric name, in the local log. */
public final class PerfMonitor {
    private PerfMonitor() {
    }

    public static void record(long costMs, String metric) {
        Logger.logVerbose("perf " + metric + " " + costMs + "ms");
    }
}
