package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;

import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import unnamed.CalendarBean;
import unnamed.CalendarPreferences;

/**
 * The calendar header: the page of days around the selected day (a month or one week), each day
 * marked when it has events; tapping a day selects it. Moving to a day on another page loads
 * that page.
 */
public abstract class CalendarBaseMonthViewPager extends LinearLayout {
    public enum REFRESH_MODE {
        CURRENT_PAGE, ALL_PAGES
    }

    protected Consumer<CalendarBean> itemSelectListener;
    protected Consumer<CalendarBean> pageChangeListener;
    private ICalendarDayViewAdapter adapter;
    private CalendarBean selected = new CalendarBean(System.currentTimeMillis());
    private long pageStart = -1;
    private int firstDayOfWeek = CalendarPreferences.getOneWeekStartDay().ordinal() + 1;
    private boolean scrolledByUser;

    public CalendarBaseMonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The first day of the page that holds day, given the week's first day. */
    protected abstract Calendar pageStart(CalendarBean day, int firstDayOfWeek);

    /** How many weeks a page shows. */
    protected abstract int weeks();

    public boolean isScrolledByUser() {
        return scrolledByUser;
    }

    public void setICalendarDayViewAdapter(ICalendarDayViewAdapter adapter) {
        this.adapter = adapter;
        render();
    }

    public void selectDay(CalendarBean bean, boolean animate) {
        if (bean == null) {
            return;
        }
        scrolledByUser = false;
        moveTo(bean);
    }

    private void moveTo(CalendarBean bean) {
        selected = bean;
        long start = pageStart(bean, firstDayOfWeek).getTimeInMillis();
        boolean pageChanged = start != pageStart;
        pageStart = start;
        render();
        if (pageChanged && pageChangeListener != null) {
            pageChangeListener.accept(bean);
        }
    }

    public void refresh(REFRESH_MODE mode) {
        render();
    }

    public void refreshWeekStartDay(CalendarBean bean, EnumCalendarOneWeekStartDay day) {
        if (day != null) {
            firstDayOfWeek = day.ordinal() + 1;
        }
        pageStart = -1;
        moveTo(bean == null ? selected : bean);
    }

    private void render() {
        removeAllViews();
        Calendar day = pageStart(selected, firstDayOfWeek);
        for (int w = 0; w < weeks(); w++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int d = 0; d < 7; d++) {
                CalendarBean bean = new CalendarBean(day.getTimeInMillis());
                List<ICalendarViewEvent> events = adapter == null ? null : adapter.getDayEvents(bean.getDayStart());
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setText(events == null || events.isEmpty() ? String.valueOf(bean.day) : bean.day + "•");
                if (bean.isSameDay(selected)) {
                    cell.setBackgroundColor(Color.rgb(0x32, 0x96, 0xFA));
                    cell.setTextColor(Color.WHITE);
                }
                cell.setOnClickListener(v -> {
                    scrolledByUser = true;
                    moveTo(bean);
                    if (itemSelectListener != null) {
                        itemSelectListener.accept(bean);
                    }
                });
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(row);
        }
    }

    /** Midnight of the week's first day on or before the given day. */
    protected static Calendar weekStart(long time, int firstDayOfWeek) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        return c;
    }
}
