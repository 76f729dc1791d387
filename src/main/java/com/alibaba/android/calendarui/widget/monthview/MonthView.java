/*
 * Rebuilds every child on each refresh: a weekday row and six rows of seven day cells, starting on
 * the week's first day on or before the month's first, filled from the adapter. Changing the
 * adapter or the date rebuilds at once, while a new week start waits for the next refresh.
 */
package com.alibaba.android.calendarui.widget.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendar.widget.monthview.MonthViewAdapter;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarPreferences;

/** The full-month view: the month's weeks, each day with the titles of its events. */
public class MonthView extends LinearLayout {
    private MonthViewAdapter adapter;
    private CalendarMonthViewPager.OnPageChangePreLoadListener preLoadListener;
    private Calendar month = Calendar.getInstance();
    /**
     * Ordinal plus one is used as a Calendar day constant, as the weekday and grid arithmetic
     * below expect.
     */
    private int firstDayOfWeek = CalendarPreferences.getOneWeekStartDay().ordinal() + 1;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(MonthViewAdapter adapter) {
        this.adapter = adapter;
        refresh(true);
    }

    public void setOnPageChangePreLoadListener(CalendarMonthViewPager.OnPageChangePreLoadListener listener) {
        preLoadListener = listener;
    }

    /** Shows the month of date; moving to another month loads it. */
    public void scrollToDate(Calendar date) {
        // Compared before month is replaced; a date in the shown month rebuilds but does not
        // trigger a load.
        boolean changed = date.get(Calendar.YEAR) != month.get(Calendar.YEAR) || date.get(Calendar.MONTH) != month.get(Calendar.MONTH);
        // Clones keep later changes to the caller's date, or to the listener's copy, from moving
        // the view.
        month = (Calendar) date.clone();
        refresh(true);
        if (changed && preLoadListener != null) {
            preLoadListener.onPageChangePreLoad((Calendar) month.clone());
        }
    }

    /** Takes the user's week start day again. */
    public void resetWeekStartDay() {
        firstDayOfWeek = CalendarPreferences.getOneWeekStartDay().ordinal() + 1;
    }

    public void refresh(boolean all) {
        removeAllViews();
        LinearLayout names = new LinearLayout(getContext());
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            addCell(names, weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
        }
        addView(names);
        Calendar day = Calendar.getInstance();
        // clear() zeroes the time, so each day handed to the adapter is its midnight.
        day.clear();
        day.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        // Steps back to the week's first day: with the 1st on Wednesday (4) and Monday (2) first,
        // (4-2+7)%7 = 2 days; the +7 keeps Sunday (1) from going negative, giving 6.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        // Six rows of seven cover any month, with neighbouring months' days at the edges.
        for (int w = 0; w < 6; w++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int d = 0; d < 7; d++) {
                StringBuilder text = new StringBuilder().append(day.get(Calendar.DAY_OF_MONTH));
                List<ICalendarViewEvent> events = adapter == null ? null : adapter.getDayEvents(day.getTimeInMillis());
                if (events != null) {
                    for (ICalendarViewEvent e : events) {
                        text.append('\n').append(e.getTitle());
                    }
                }
                addCell(row, text.toString());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(row);
        }
    }

    private void addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setText(text);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
