package com.alibaba.android.calendar.widget;

/** An event as the day, week and month views draw it. */
public interface ICalendarViewEvent {
    String getTitle();

    long getStartTime();

    long getEndTime();

    boolean isAllDay();
}
