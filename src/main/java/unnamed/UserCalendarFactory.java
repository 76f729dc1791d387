package unnamed;

import java.util.Calendar;

/** A calendar for the user: now, with the week starting on the day the user set. */
public final class UserCalendarFactory {
    private UserCalendarFactory() {
    }

    public static Calendar create() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(CalendarPreferences.getOneWeekStartDay().ordinal() + 1);
        return calendar;
    }
}
