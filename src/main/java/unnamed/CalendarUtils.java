/*
 * Static helpers over java.util.Calendar for reading fields, copying, dropping time parts,
 * shifting by days and filtering days against a view's bounds. normalize, shiftDays and startOfDay
 * each change a clone made by copy, so the Calendar passed in is left as it was. startOfDay is the
 * shared day key that dayIndex and buildDates compare, which makes both of them ignore the time of
 * day.
 */
package unnamed;

import com.alibaba.android.calendarui.widget.weekview.ViewState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtils {
    /**
     * A null date gives the current moment, because Calendar.getInstance starts at now in the
     * default time zone and locale.
     */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if(date != null){
            calendar.setTime(date);
        }

        return calendar;
    }

    public static int getDayOfMonth(Calendar calendar){
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfWeek(Calendar calendar){
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static Calendar now(){
        return Calendar.getInstance();
    }

    public static int getMonth(Calendar calendar){
        return calendar.get(Calendar.MONTH);
    }

    public static int getYear(Calendar calendar){
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar is mutable, so every helper here that sets or adds fields works on this clone
     * instead of the argument.
     */
    public static Calendar copy(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    /** A copy to the minute: seconds and milliseconds dropped. */
    public static Calendar normalize(Calendar calendar) {
        Calendar c = copy(calendar);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Days from today to date's day: 0 today, -1 yesterday. */
    public static int dayIndex(Calendar date) {
        // Both sides are local midnights, so the difference is a whole number of days except
        // across a daylight-saving change, where a day is 23 or 25 hours; rounding turns 0.958 or
        // 1.042 into 1. Example: a date two days ahead at 15:30 gives 172800000 / 86400000 = 2.
        return (int) Math.round((startOfDay(date) - startOfDay(now())) / 86400000d);
    }

    public static Calendar shiftDays(Calendar calendar, DayOffsets offsets) {
        Calendar c = copy(calendar);
        // add rolls over month and year bounds (Dec 31 plus 1 is Jan 1 of the next year), and a
        // negative offsets.days moves back.
        c.add(Calendar.DAY_OF_YEAR, offsets.days);
        return c;
    }

    /** The days of range that lie within the view's first and last days. */
    public static List<Calendar> buildDates(List<Calendar> range, ViewState viewState) {
        List<Calendar> dates = new ArrayList<>();
        for (Calendar day : range) {
            Calendar min = viewState.minDate();
            Calendar max = viewState.maxDate();
            // A null min or max leaves that side open, and both bounds are inclusive. The kept
            // entries are the same Calendar objects from range, in their original order.
            if ((min == null || startOfDay(day) >= startOfDay(min)) && (max == null || startOfDay(day) <= startOfDay(max))) {
                dates.add(day);
            }
        }
        return dates;
    }

    /**
     * Returns the millisecond of local midnight in the calendar's own time zone.
     */
    private static long startOfDay(Calendar calendar) {
        Calendar c = copy(calendar);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

}
