package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the calendar home, and the day it shows. */
public final class CalendarDateUtils {
    private static volatile long currentDate = System.currentTimeMillis();

    private CalendarDateUtils() {
    }

    public static void setCurrentDate(long time) {
        currentDate = time;
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String formatForLog(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }
}
