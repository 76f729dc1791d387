/*
 * Lists one day as text rows: a date line, then the all-day events, then the timed ones with their
 * start times. All come from the DayEventsDelegate, for the day set through init or
 * setCurrentCalendar. Nothing is drawn until both the day and the delegate are present, so setting
 * the delegate after init needs another refreshData. A long press passes a one-hour span to the
 * create listener.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

/**
 * The day view: the selected day's all-day events, then its timed events; a long press asks for
 * an event in the next hour.
 */
public class CalendarDiurnalViewPager extends LinearLayout {
    public interface OnShowViewChangeListener {
        void onShowView(int height, int scrollY, float topLimit, float bottomLimit);
    }

    public interface OnHour12Or24ChangeListener {
        void onHourChange(int leftPadding);
    }

    public interface OnDiurnalViewWeekViewVisibleDelegate {
        boolean isShown();
    }

    public interface OnAllDayEventsListener {
        void onAllDayChanged(int topMargin);
    }

    public interface DayEventsDelegate {
        List<ICalendarViewEvent> getAllDayEvents(long time);

        List<ICalendarViewEvent> getNotAllDayEvents(long time);
    }

    public interface CalendarDayEventsListener {
        void onDaySelected(long time);
    }

    private Calendar current;
    private DayEventsDelegate eventsDelegate;
    private CalendarDiurnalView.OnRequestCreateListener requestCreateListener;

    public CalendarDiurnalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The long press returns false while there is no listener or no day, so the press isn't
        // consumed then.
        setLongClickable(true);
        setOnLongClickListener(v -> {
            if (requestCreateListener == null || current == null) {
                return false;
            }
            // Takes the later of the shown day's time and now, rounds down to a whole hour of
            // epoch time and adds one hour. For 10:20 that gives 11:00, and for exactly 10:00 also
            // 11:00. The span then runs one hour.
            long start = Math.max(current.getTimeInMillis(), System.currentTimeMillis()) / 3600000L * 3600000L + 3600000L;
            requestCreateListener.onRequestCreate(start, start + 3600000L);
            return true;
        });
    }

    public boolean isInitialized() {
        return current != null;
    }

    public void init(Calendar calendar) {
        setCurrentCalendar(calendar);
        refreshData();
    }

    public void setCurrentCalendar(Calendar calendar) {
        // Cloned so later changes to the caller's Calendar don't move this view; a null calendar
        // fails here.
        current = (Calendar) calendar.clone();
    }

    /** Lists the current day's events again. */
    public void refreshData() {
        // Cleared first, so a missing day or delegate leaves the view empty rather than stale.
        removeAllViews();
        if (current == null || eventsDelegate == null) {
            return;
        }
        addText(DateUtils.formatDateTime(getContext(), current.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
        long time = current.getTimeInMillis();
        for (ICalendarViewEvent e : eventsDelegate.getAllDayEvents(time)) {
            addText(e.getTitle());
        }
        for (ICalendarViewEvent e : eventsDelegate.getNotAllDayEvents(time)) {
            addText(DateUtils.formatDateTime(getContext(), e.getStartTime(), DateUtils.FORMAT_SHOW_TIME) + " " + e.getTitle());
        }
    }

    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view);
    }

    public void refreshIndicators() {
    }

    public boolean isEventViewScrolled() {
        return false;
    }

    public boolean isAllDayViewScrolled() {
        return false;
    }

    public boolean isTimeAxisScrolled() {
        return false;
    }

    public void scrollUp() {
    }

    public void scrollDown() {
    }

    public boolean handleBackPressed() {
        return false;
    }

    public void release() {
        // Drops the rows only; the day and the delegate stay, so refreshData can draw them again.
        removeAllViews();
    }

    public void setDayEventsDelegate(DayEventsDelegate delegate) {
        eventsDelegate = delegate;
    }

    public void setCalendarDayEventsListener(CalendarDayEventsListener listener) {
    }

    public void setRequestCreateListener(CalendarDiurnalView.OnRequestCreateListener listener) {
        requestCreateListener = listener;
    }

    public void setWeekViewVisibleDelegate(OnDiurnalViewWeekViewVisibleDelegate delegate) {
    }

    public void setViewPagerOnShowViewChangeListener(OnShowViewChangeListener listener) {
    }

    public void setOnAllDayEventsListener(OnAllDayEventsListener listener) {
    }

    public void setViewPagerOnHour12Or24ChangeListener(OnHour12Or24ChangeListener listener) {
    }
}
