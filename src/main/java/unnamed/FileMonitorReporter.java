/*
 * Turns a file-monitor snapshot into analytics events plus one combined log entry. Every record
 * goes through appendClassifyReport, which sends a custom event and appends a matching line to a
 * shared StringBuilder. The groups are fixed type keys, the ten longest per-config records, and
 * the five longest unknown records of at least 10 MiB. The builder is logged once, under
 * "file_monitor".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileMonitorReporter {

    /**
     * A null record is skipped entirely, so neither the event nor the log line appears.
     */
    public static void appendClassifyReport(String reportPref, FileMonitorRecord record, int totalCount, long totalLength, StringBuilder log) {
        if (null == record) {
            return;
        }
        Map<String, String> classifyData = new HashMap<>();
        classifyData.put("id", String.valueOf(record.id));
        classifyData.put("config", record.config);
        classifyData.put("ret", String.valueOf(record.ret));
        classifyData.put("total_file_count", String.valueOf(totalCount));
        classifyData.put("total_file_length", String.valueOf(totalLength));
        classifyData.put("file_count", String.valueOf(record.fileCount));
        classifyData.put("file_length", String.valueOf(record.fileLength));

        CallbackFactory.getInstance().customEvent(reportPref, classifyData);

        // Shares are fractions, and they become 0 when the total is zero. For example, 5 MiB out
        // of 20 MiB gives 0.25, which %.4f prints as 0.2500.
        double lengthPercent = totalLength > 0 ? ((double) record.fileLength / (double) totalLength) : 0;
        double countPercent = totalCount > 0 ? ((double) record.fileCount / (double) totalCount) : 0;

        log.append("\n");
        log.append(String.format("reportClassify:event=%s,ret=%s;path=%s; count=%s ,length=%s; totalCount=%s,totalLength=%s ;countPercent=%.4f,lengthPercent=%.4f",
                reportPref, record.ret, record.config, record.fileCount, FileSizeFormatter.format(record.fileLength),
                totalCount, FileSizeFormatter.format(totalLength), countPercent, lengthPercent));
    }

    public static void reportFileMonitor(FileMonitor.FileMonitorSnapshot snapshot, int totalCount, long totalLength) {
        if (null == snapshot) {
            return;
        }

        final String event = "dt_file_monitor_classify_ret";

        StringBuilder log = new StringBuilder();

        // A type key missing from the snapshot yields null, and appendClassifyReport skips it.
        appendClassifyReport(event, snapshot.classifyByType.get(-1), totalCount, totalLength, log);
        appendClassifyReport(event, snapshot.classifyByType.get(1), totalCount, totalLength, log);
        appendClassifyReport(event, snapshot.classifyByType.get(2), totalCount, totalLength, log);
        appendClassifyReport(event, snapshot.classifyByType.get(3), totalCount, totalLength, log);
        appendClassifyReport(event, snapshot.classifyByType.get(4), totalCount, totalLength, log);
        appendClassifyReport(event, snapshot.classifyByType.get(5), totalCount, totalLength, log);

        log.append("\n");
        // The values are copied into a new list so that sorting leaves the snapshot's map
        // untouched.
        List<FileMonitorRecord> sortedList = new ArrayList<>(snapshot.classifyByConfig.values());
        Collections.sort(sortedList, (FileMonitorRecord o1, FileMonitorRecord o2) -> {
            return compareClassifyByLength(o1, o2);
        });


        // Math.min keeps subList in range when there are fewer than ten records; three records
        // report all three.
        for (FileMonitorRecord record : sortedList.subList(0, Math.min(10, sortedList.size()))) {
            appendClassifyReport("dt_file_monitor_classify_config", record, totalCount, totalLength, log);
        }

        log.append("\n");

        List<FileMonitorRecord> unknownItems = new ArrayList<>();
        for (Map.Entry<String, FileMonitorRecord> entry : snapshot.unknownRecords.entrySet()) {
            // 10 * 1024 * 1024 is 10,485,760 bytes; smaller unknown records are dropped before
            // sorting.
            if (entry.getValue().fileLength < 10 * 1024 * 1024) {
                continue;
            }
            unknownItems.add(entry.getValue());
        }

        Collections.sort(unknownItems, (o1, o2) -> {
            return compareUnknownByLength(o1, o2);
        });

        for (FileMonitorRecord record : unknownItems.subList(0, Math.min(5, unknownItems.size()))) {
            appendClassifyReport("dt_file_monitor_classify_unknown", record, totalCount, totalLength, log);
        }

        final String logContent = log.toString();
        CompatLogger.log("file_monitor", null, logContent);
    }

    // 按文件长度降序
    public static int compareClassifyByLength(FileMonitorRecord o1, FileMonitorRecord o2) {
        // The arguments are swapped, so longer files sort first: lengths 3 and 7 give compare(7,
        // 3) = 1, which puts 7 ahead.
        return Long.compare(o2.fileLength, o1.fileLength);
    }


    // 按文件长度降序
    public static int compareUnknownByLength(FileMonitorRecord o1, FileMonitorRecord o2) {
        return Long.compare(o2.fileLength, o1.fileLength);
    }
}
