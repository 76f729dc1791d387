package unnamed;

import java.util.Calendar;

/** The calendar's day rules: which times fall on the same day, which events span several days. */
public final class CalendarConfig {
    private static final CalendarConfig INSTANCE = new CalendarConfig();

    public static CalendarConfig getInstance() {
        return INSTANCE;
    }

    public boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The end is exclusive: an event, all-day or not, that ends at the next day's start stays on
     * one day.
     */
    public boolean isMultiDay(long startMillis, long endMillis, boolean allDay) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(endMillis > startMillis ? endMillis - 1 : startMillis);
        return !isSameDay(start, last);
    }
}
