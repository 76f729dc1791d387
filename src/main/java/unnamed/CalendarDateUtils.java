/*
 * Formats epoch milliseconds as date texts: one to the minute in the default locale, and one to
 * the millisecond for logs.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the calendar home. */
public final class CalendarDateUtils {
    private CalendarDateUtils() {
    }

    public static void setCurrentDate(long time) {
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String formatForLog(long time) {
        // Locale.US keeps the log text's digits and form the same whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }
}
