package com.alibaba.android.calendar.widget;

import unnamed.CalendarBean;

/** A week page of the calendar header. */
public final class CalendarWeekView {
    /** Told of the day tapped on a week page. */
    public interface OnItemSelectListener {
        void onItemSelect(CalendarBean bean);
    }

    private CalendarWeekView() {
    }
}
