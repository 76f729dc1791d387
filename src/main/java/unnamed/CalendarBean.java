package unnamed;

import java.util.Calendar;

/** One day of the calendar views: its year, month (1-12), day and the time it was picked at. */
public class CalendarBean {
    public final int year;
    public final int month;
    public final int day;
    private final long timeInMillis;

    public CalendarBean(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH) + 1;
        this.day = c.get(Calendar.DAY_OF_MONTH);
        this.timeInMillis = timeInMillis;
    }

    /** The day a calendar is at, or null for none. */
    public static CalendarBean from(Calendar calendar) {
        return calendar == null ? null : new CalendarBean(calendar.getTimeInMillis());
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    /** Midnight at the start of this day. */
    public long getDayStart() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public boolean isSameDay(CalendarBean other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }
}
