package com.alibaba.android.calendar.widget;

import unnamed.CalendarBean;

/** A month page of the calendar header. */
public final class CalendarMonthView {
    /** Told of the day tapped on a month page. */
    public interface OnItemSelectListener {
        void onItemSelect(CalendarBean bean);
    }

    private CalendarMonthView() {
    }
}
