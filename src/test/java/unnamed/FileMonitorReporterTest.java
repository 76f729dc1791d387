/*
 * Checks the text that the file monitor reporter logs for a scan snapshot under the "file_monitor"
 * tag. The record helper builds one-file records of a given length, and count counts how often an
 * event name appears in the logged message. The test fills type, config and unknown groups so one
 * log entry shows the top-ten cut, the largest-first order and the size line for unknown files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FileMonitorReporterTest {

    private static FileMonitorRecord record(String config, long length) {
        FileMonitorRecord record = new FileMonitorRecord();
        record.config = config;
        record.fileCount = 1;
        record.fileLength = length;
        return record;
    }

    private static int count(String text, String part) {
        // A limit of -1 keeps trailing empty parts, so pieces minus one equals the number of
        // matches, even for a match at the very end; part is read as a regular expression.
        return text.split(part, -1).length - 1;
    }

    /**
     * A scan's report logs its type groups, the ten largest configs largest first, and only the
     * unknown files of 10 MiB or more, with each group's share of the total.
     */
    @Test
    public void reportsLargestGroups() {
        FileMonitor.FileMonitorSnapshot snapshot = new FileMonitor.FileMonitorSnapshot();
        snapshot.classifyByType.put(1, record("images", 250));
        for (int i = 1; i <= 12; i++) {
            // Configs c1 to c12 have 1000 to 12000 bytes, so the ten largest are c12 down to c3,
            // and c1 and c2 fall out.
            snapshot.classifyByConfig.put("c" + i, record("cache/c" + i, i * 1000L));
        }
        snapshot.unknownRecords.put("big", record("big.bin", 20L * 1024 * 1024));
        snapshot.unknownRecords.put("small", record("small.bin", 5L * 1024 * 1024));

        // The totals are 20 files and 1000 bytes; the images group's 1 file and 250 bytes give
        // countPercent 1/20 = 0.0500 and lengthPercent 250/1000 = 0.2500, printed to four places.
        FileMonitorReporter.reportFileMonitor(snapshot, 20, 1000);

        String log = ShadowLog.getLogsForTag("file_monitor").get(0).msg;
        assertTrue(log.contains("event=dt_file_monitor_classify_ret,ret=0;path=images; count=1 ,length=250B; totalCount=20,totalLength=1000B ;countPercent=0.0500,lengthPercent=0.2500"));
        assertEquals(10, count(log, "dt_file_monitor_classify_config"));
        assertTrue(log.indexOf("path=cache/c12;") < log.indexOf("path=cache/c11;"));
        // c2 ranks eleventh by size, so it is left out.
        assertFalse(log.contains("path=cache/c2;"));
        // Only big.bin at 20 MiB is reported; small.bin at 5 MiB is below the 10 MiB line.
        assertEquals(1, count(log, "dt_file_monitor_classify_unknown"));
        // 20 × 1024 × 1024 bytes prints as "20.00MB", so MB here means 1024 × 1024 bytes, shown
        // with two decimals.
        assertTrue(log.contains("path=big.bin; count=1 ,length=20.00MB"));
    }
}
