/*
 * Gives the base pager a one-week page from the selected day's week and adapts this class's
 * listeners into the base class's fields.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

import unnamed.CalendarBean;

/** The header's week page: the week that holds the selected day. */
public class CalendarWeekViewPager extends CalendarBaseMonthViewPager {
    public interface OnPageChangePreLoadListener {
        void onPageChangePreLoad(CalendarBean bean);
    }

    public CalendarWeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectListener(CalendarWeekView.OnItemSelectListener listener) {
        // Null clears the listener; a method reference on null would throw.
        itemSelectListener = listener == null ? null : listener::onItemSelect;
    }

    public void setOnPageChangePreLoadListener(OnPageChangePreLoadListener listener) {
        pageChangeListener = listener == null ? null : listener::onPageChangePreLoad;
    }

    @Override
    protected Calendar pageStart(CalendarBean day, int firstDayOfWeek) {
        // Unlike the month page, the day itself, not its month's first day, anchors the page.
        return weekStart(day.getTimeInMillis(), firstDayOfWeek);
    }

    @Override
    protected int weeks() {
        return 1;
    }
}
