package com.alibaba.android.dingtalkbase.performance;

import java.util.Calendar;

/** Cheap calendars: a copy of one prepared calendar, so the time zone and locale are looked up once. */
public final class CalendarUtils {

    private static final Calendar PROTOTYPE = Calendar.getInstance();

    private CalendarUtils() {
    }

    /** A new calendar in the default time zone and locale, set to now. */
    public static Calendar getCalendar() {
        Calendar calendar;
        synchronized (PROTOTYPE) {
            calendar = (Calendar) PROTOTYPE.clone();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar;
    }
}
