/*
 * Finds the first and last millisecond of the local calendar day that holds a time in millis,
 * using Calendar's default time zone.
 */
package unnamed;

import java.util.Calendar;

/** Day bounds in local time. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getDayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getDayEnd(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getDayStart(time));
        // Adding one calendar day instead of 86,400,000 ms keeps 23- and 25-hour days right;
        // subtracting 1 then gives 23:59:59.999 of the same day.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }
}
