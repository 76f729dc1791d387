/*
 * setNumberOfVisibleDays, setAdapter, goToDate and postInvalidate each end in render, which clears
 * the children, copies the fields into the shared view state, runs the updater over it and builds
 * one column per date the updater returns. setFirstDayOfWeek and setShowFirstDayOfWeekFirst only
 * store values, so they take effect at the next goToDate or render.
 */
package com.alibaba.android.calendarui.widget.weekview;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendar.widget.weekview.WeekViewAdapter;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import unnamed.ResolvedWeekViewEntity;
import unnamed.WeekViewResolver;
import unnamed.WeekViewUpdater;

/**
 * The multi-day view: a column per day (three days, or the week from its first day), each with
 * the day's events in time order. Its days come from the week-view updater over its view state,
 * its events resolved for drawing (a short event lasts at least 30 minutes).
 */
public class WeekView extends LinearLayout {
    private int visibleDays = 7;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showFirstDayOfWeekFirst;
    private WeekViewAdapter adapter;
    /**
     * Until goToDate runs, the first day is the current instant, time of day included.
     */
    private long start = System.currentTimeMillis();
    private final ViewState viewState = new ViewState();
    /**
     * Shares viewState with the updater; the callback it gets rebuilds the columns and returns
     * Unit, as the Kotlin callback type expects.
     */
    private final WeekViewUpdater updater = new WeekViewUpdater(viewState, () -> {
        render();
        return Unit.INSTANCE;
    });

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
        // Zeroing the time makes start the day's midnight.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (showFirstDayOfWeekFirst) {
            // Steps back to the week's first day: Thursday (5) with Sunday (1) first gives
            // (5-1+7)%7 = 4 days; this happens for any number of visible days.
            c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        }
        start = c.getTimeInMillis();
        render();
    }

    @Override
    public void postInvalidate() {
        // Rebuilds the children before asking for a redraw.
        render();
        super.postInvalidate();
    }

    private void render() {
        removeAllViews();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(start);
        viewState.setStart(first);
        viewState.setDays(visibleDays);
        viewState.setWeekStart(firstDayOfWeek);
        // Week mode needs both the flag and exactly seven days.
        viewState.setWeekMode(showFirstDayOfWeekFirst && visibleDays == 7);
        // getWidth() is 0 before the first layout.
        viewState.setWidth(getWidth());
        updater.update();
        for (Calendar day : updater.getDateRange()) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            addText(column, DateUtils.formatDateTime(getContext(), day.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE));
            if (adapter != null) {
                // The list is used without a null check, so the adapter must return one, even if
                // empty.
                List<? extends ICalendarViewEvent> events = adapter.getDayEvents(day.getTimeInMillis());
                for (int i = 0; i < events.size(); i++) {
                    // The list index serves as the entity id; the resolved entity is cast back to
                    // an event.
                    ResolvedWeekViewEntity.Event e = (ResolvedWeekViewEntity.Event) WeekViewResolver.resolveEntity(toEntity(i, events.get(i), day), getContext());
                    // All-day events show the title alone; others lead with their resolved time
                    // range.
                    addText(column, e.isAllDay() ? e.getTitle()
                            : DateUtils.formatDateRange(getContext(), e.getStartTime().getTimeInMillis(), e.getEndTime().getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME) + " " + e.getTitle());
                }
            }
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static WeekViewEntity toEntity(int id, ICalendarViewEvent event, Calendar day) {
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(event.getStartTime());
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(event.getEndTime());
        // The column's day becomes the reference time, with no subtitle, a default style and the
        // source event as data.
        return new WeekViewEntity.Event(id, new WeekViewEntity.Text(event.getTitle()), startTime, endTime, day, null,
                event.isAllDay(), new WeekViewEntity.Style(), event);
    }

    private void addText(LinearLayout column, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        column.addView(view);
    }
}
