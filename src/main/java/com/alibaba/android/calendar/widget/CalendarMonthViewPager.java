/*
 * Gives the base pager the start and length of a month page and adapts this class's listeners into
 * the base class's fields.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

import unnamed.CalendarBean;

/** The header's month page: the six weeks that hold the selected day's month. */
public class CalendarMonthViewPager extends CalendarBaseMonthViewPager {
    public interface OnPageChangePreLoadListener {
        void onPageChangePreLoad(CalendarBean bean);
    }

    public CalendarMonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectListener(CalendarMonthView.OnItemSelectListener listener) {
        // Null clears the listener; a method reference on null would throw.
        itemSelectListener = listener == null ? null : listener::onItemSelect;
    }

    public void setOnPageChangePreLoadListener(OnPageChangePreLoadListener listener) {
        pageChangeListener = listener == null ? null : listener::onPageChangePreLoad;
    }

    @Override
    protected Calendar pageStart(CalendarBean day, int firstDayOfWeek) {
        Calendar first = Calendar.getInstance();
        first.clear();
        // clear() zeroes the time, so this is the month's first midnight; day.month is taken as
        // counting from one.
        first.set(day.year, day.month - 1, 1);
        return weekStart(first.getTimeInMillis(), firstDayOfWeek);
    }

    @Override
    protected int weeks() {
        // Six rows fit any month.
        return 6;
    }
}
