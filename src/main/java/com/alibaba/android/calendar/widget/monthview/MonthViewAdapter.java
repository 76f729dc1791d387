package com.alibaba.android.calendar.widget.monthview;

import com.alibaba.android.calendar.widget.ICalendarDayViewAdapter;

/** The events the full-month view draws, day by day. */
public interface MonthViewAdapter extends ICalendarDayViewAdapter {
}
