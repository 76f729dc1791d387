package unnamed;

/** When the log storage size was last reported (elapsed realtime), and how often it may be. */
public final class StorageReportState {
    public static long reportInterval = 24L * 60 * 60 * 1000;
    public static long lastReportTime = -reportInterval;

    private StorageReportState() {
    }
}
