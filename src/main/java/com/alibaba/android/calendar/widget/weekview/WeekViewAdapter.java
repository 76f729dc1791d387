package com.alibaba.android.calendar.widget.weekview;

import com.alibaba.android.calendar.widget.ICalendarDayViewAdapter;

/** The events the multi-day week view draws, day by day. */
public interface WeekViewAdapter extends ICalendarDayViewAdapter {
}
