package com.alibaba.android.calendar.enumeration;

/**
 * The day a calendar week starts on, in java.util.Calendar's order (SUNDAY is day 1).
 */
public enum EnumCalendarOneWeekStartDay {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
