package com.alibaba.android.calendar.widget;

import java.util.List;

/** Hands a calendar view the events of one day, given the day's midnight. */
public interface ICalendarDayViewAdapter {
    List<ICalendarViewEvent> getDayEvents(long dayStart);
}
