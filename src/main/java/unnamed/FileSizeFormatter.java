/*
 * Formats a byte count for logs in steps of 1024, with two decimals from KB upward.
 */
package unnamed;

import java.util.Locale;

/** A byte count for a log line: "512B", "1.50KB", "10.00MB", "2.00GB". */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double size = bytes;
        int unit = -1;
        // Divides by 1024 while the size is at least 1024 and TB is not yet reached. For example,
        // 1536 takes one pass to 1.5 with unit 0, giving "1.50KB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, UNITS[unit]);
    }
}
