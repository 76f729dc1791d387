package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's file monitor: what one scan of the app's files found, as FileMonitorReporter reports it.
 */
public class FileMonitor {

    /** One scan's files grouped by type (-1 unknown, 1 to 5), by the config that matched them, and the unmatched paths. */
    public static class FileMonitorSnapshot {
        public final Map<Integer, FileMonitorRecord> classifyByType = new HashMap<>();
        public final Map<String, FileMonitorRecord> classifyByConfig = new HashMap<>();
        public final Map<String, FileMonitorRecord> unknownRecords = new HashMap<>();
    }
}
