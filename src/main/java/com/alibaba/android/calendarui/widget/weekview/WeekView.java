package com.alibaba.android.calendarui.widget.weekview;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendar.widget.weekview.WeekViewAdapter;

import java.util.Calendar;

/**
 * The multi-day view: a column per day (three days, or the week from its first day), each with
 * the day's events in time order.
 */
public class WeekView extends LinearLayout {
    private int visibleDays = 7;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showFirstDayOfWeekFirst;
    private WeekViewAdapter adapter;
    private long start = System.currentTimeMillis();

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfVisibleDays(int days) {
        visibleDays = days;
        render();
    }

    public void setFirstDayOfWeek(int day) {
        firstDayOfWeek = day;
    }

    public void setShowFirstDayOfWeekFirst(boolean first) {
        showFirstDayOfWeekFirst = first;
    }

    public void setSupportFastScroll(boolean fastScroll) {
    }

    public void setAdapter(WeekViewAdapter adapter) {
        this.adapter = adapter;
        render();
    }

    /** Shows the days from date on, or from its week's first day when the week comes first. */
    public void goToDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (showFirstDayOfWeekFirst) {
            c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        }
        start = c.getTimeInMillis();
        render();
    }

    @Override
    public void postInvalidate() {
        render();
        super.postInvalidate();
    }

    private void render() {
        removeAllViews();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start);
        for (int i = 0; i < visibleDays; i++) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            addText(column, DateUtils.formatDateTime(getContext(), day.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE));
            if (adapter != null) {
                for (ICalendarViewEvent e : adapter.getDayEvents(day.getTimeInMillis())) {
                    addText(column, e.isAllDay() ? e.getTitle()
                            : DateUtils.formatDateTime(getContext(), e.getStartTime(), DateUtils.FORMAT_SHOW_TIME) + " " + e.getTitle());
                }
            }
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void addText(LinearLayout column, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        column.addView(view);
    }
}
