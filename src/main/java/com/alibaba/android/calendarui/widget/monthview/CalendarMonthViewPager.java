package com.alibaba.android.calendarui.widget.monthview;

import java.util.Calendar;

/** The full-month view's paging. */
public final class CalendarMonthViewPager {
    /** Told of the month moved to, to load its events. */
    public interface OnPageChangePreLoadListener {
        void onPageChangePreLoad(Calendar calendar);
    }

    private CalendarMonthViewPager() {
    }
}
