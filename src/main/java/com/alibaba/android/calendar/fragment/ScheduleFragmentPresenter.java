/*
 * Backs the calendar home screen. It keeps the selected day in one shared Calendar, reads each
 * day's events from CalendarSyncManager, and tells the view which of its event views to redraw.
 * The header, multi-day and month views all get events through dayEvents. The list is built here
 * as rows over every day that CardWidget marks as loaded. A day change moves curCalendar, then
 * refreshViews or buildList redraws from it, and loadAllEvent widens the loaded span first. Most
 * view calls are guarded by active(), but the init…Adapter methods, and buildList when they call
 * it, need a live view.
 */
package com.alibaba.android.calendar.fragment;

import android.os.Bundle;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;
import com.alibaba.android.calendar.list.adapter.CalendarEventAdapter;
import com.alibaba.android.calendar.list.data.object.EventObject;
import com.alibaba.android.calendar.list.data.object.IEvent;
import com.alibaba.android.calendar.util.CardWidget;
import com.alibaba.android.calendar.widget.ICalendarDayViewAdapter;
import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendar.widget.monthview.MonthViewAdapter;
import com.alibaba.android.calendar.widget.weekview.WeekViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarBean;
import unnamed.CalendarNavigator;
import unnamed.CalendarPreferences;
import unnamed.CalendarSyncManager;
import unnamed.ListEmptyEvent;
import unnamed.Logger;
import unnamed.UserCalendarFactory;

/**
 * The calendar home's data: the day it shows, and the user's synced events for the header days,
 * the day, multi-day and month views and the event list. Arguments: "calendar_time" (a day to
 * open at, in ms) and "is_share_schedule_page" (another user's shared calendar: no creating).
 */
public class ScheduleFragmentPresenter implements ScheduleFragmentContract.Presenter {
    /**
     * One day in milliseconds (24 × 3,600,000); lookups treat a day as this fixed length from its
     * start.
     */
    private static final long DAY = 86400000L;
    /**
     * Thirty days (30 × DAY), the reach loadAllEvent marks as loaded on each side of a day.
     */
    private static final long MONTH = 2592000000L;

    private ScheduleFragmentContract.View view;
    private Bundle args;
    /**
     * The same instance is kept for the presenter's life and only its time changes, so a caller
     * holding getCurCalendar's result sees every later change.
     */
    private final Calendar curCalendar = UserCalendarFactory.create();
    private CalendarEventAdapter listAdapter;
    private final List<IEvent> listRows = new ArrayList<>();
    /**
     * List position and pixel offset (with scrollTop) recorded from scrolling; changeToSelectedDay
     * zeroes both so the next buildList scrolls to the new day instead.
     */
    private int scrollPosition;
    /**
     * The week start last pushed to the view; requestRefresh compares the setting with it to
     * notice a change.
     */
    private EnumCalendarOneWeekStartDay shownWeekStart = CalendarPreferences.getOneWeekStartDay();
    private int scrollTop;

    public ScheduleFragmentPresenter(ScheduleFragmentContract.View view, Bundle args) {
        this.view = view;
        this.args = args;
    }

    @Override
    public void init() {
        CalendarSyncManager.getInstance().syncOnVisible();
    }

    @Override
    public void handleIntent() {
        // No arguments, or a missing or zero time, leaves the selected day as it is.
        long time = args == null ? 0 : args.getLong("calendar_time", 0);
        if (time > 0) {
            changeToSelectedDay(time);
        }
    }

    @Override
    public void onNewIntent(Bundle extras) {
        // Replacing args also changes what isInShareSchedulePage reports; null extras make it
        // false and open no day.
        args = extras;
        handleIntent();
    }

    @Override
    public void destroy() {
        view = null;
    }

    private boolean active() {
        return view != null && view.isActive();
    }

    @Override
    public Calendar getCurCalendar() {
        return curCalendar;
    }

    @Override
    public void setCurCalendar(Calendar calendar) {
        if (calendar != null) {
            // Copies the time only, so curCalendar stays the same object; null is ignored.
            curCalendar.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    @Override
    public void genCurCalendar(long time) {
        curCalendar.setTimeInMillis(time);
    }

    @Override
    public EnumCalendarOneWeekStartDay getCalendarOneWeekStartDay() {
        return CalendarPreferences.getOneWeekStartDay();
    }

    @Override
    public boolean isInShareSchedulePage() {
        return args != null && args.getBoolean("is_share_schedule_page", false);
    }

    @Override
    public void changeToSelectedDay(long time) {
        curCalendar.setTimeInMillis(time);
        scrollPosition = 0;
        scrollTop = 0;
        if (active()) {
            view.refreshDate(time);
            view.changeToSelectedDay();
        }
    }

    @Override
    public void changeDiurnalOrListView() {
        if (!active()) {
            return;
        }
        if (view.isDiurnalMode()) {
            view.changeDiurnalViewPager();
        } else if (view.isListMode()) {
            buildList();
        }
    }

    /** The events of the day that holds time, in start order. */
    private List<ICalendarViewEvent> dayEvents(long time) {
        CalendarBean day = new CalendarBean(time);
        // The window is one fixed DAY from the day's start; the copy gives each caller its own
        // list to filter.
        return new ArrayList<>(CalendarSyncManager.getInstance().getEvents(day.getDayStart(), day.getDayStart() + DAY));
    }

    @Override
    public void initHeaderWeekAndMonthViewAdapter() {
        ICalendarDayViewAdapter adapter = this::dayEvents;
        view.setMonthViewAdapter(adapter);
        view.setWeekViewAdapter(adapter);
    }

    @Override
    public void initListCalendarEventAdapter() {
        // The adapter must exist first: buildList returns at once while listAdapter is null.
        listAdapter = new CalendarEventAdapter(view.getActivity());
        view.setCalendarEventListAdapter(listAdapter);
        buildList();
    }

    @Override
    public void initCustomWeekViewAdapter() {
        // The cast picks WeekViewAdapter as the lambda's target type; the view is then positioned
        // on curCalendar in whichever of the week or multi-day view is in use.
        view.setCustomWeekViewAdapter((WeekViewAdapter) this::dayEvents);
        if (view.isWeekMode()) {
            view.changeToSelectedDayForWeekView(curCalendar);
        } else {
            view.changeToSelectedDayForCustomWeekView(curCalendar);
        }
    }

    @Override
    public void initFullMonthCalendarDayViewAdapter() {
        view.setMonthViewAdapter((MonthViewAdapter) this::dayEvents);
    }

    @Override
    public List<ICalendarViewEvent> listDayEvents(boolean allDay, boolean notAllDay, long time) {
        List<ICalendarViewEvent> result = new ArrayList<>();
        for (ICalendarViewEvent e : dayEvents(time)) {
            // Each event follows the flag for its kind: allDay true and notAllDay false return
            // only all-day events, and both false return an empty list.
            if (e.isAllDay() ? allDay : notAllDay) {
                result.add(e);
            }
        }
        return result;
    }

    @Override
    public void loadAllEvent(CalendarBean bean) {
        if (bean == null) {
            return;
        }
        // Widens the span the list covers to 30 days on each side of the day's start; the span
        // only grows. A null bean loads and redraws nothing.
        CardWidget.onLoaded(bean.getDayStart() - MONTH, bean.getDayStart() + MONTH);
        refreshViews();
    }

    @Override
    public void preLoadEvent(CalendarBean bean) {
        loadAllEvent(bean);
    }

    @Override
    public void preloadMinimumScreenNeedEvent(EnumCalendarMode mode, CalendarBean bean) {
        // Like preLoadEvent, this ignores the mode and does the same load and redraw.
        loadAllEvent(bean);
    }

    @Override
    public void requestRefresh(boolean showProgress) {
        if (!active()) {
            return;
        }
        if (showProgress) {
            view.showProgressBar();
        }
        CalendarSyncManager.getInstance().syncOnVisible();
        // a first day of the week chosen in its setting meanwhile
        EnumCalendarOneWeekStartDay weekStart = CalendarPreferences.getOneWeekStartDay();
        // Pushing a changed week start before refreshViews lets the redraw lay out pages with the
        // new first day.
        if (weekStart != shownWeekStart) {
            shownWeekStart = weekStart;
            view.refreshOneWeekStartDay(weekStart);
        }
        refreshViews();
        // Both bars are dismissed whether or not showProgress was set, so a pull-to-refresh
        // spinner always closes.
        view.dismissProgressBar();
        view.dismissSwipeRefreshView();
    }

    /** Redraws whichever views show events. */
    private void refreshViews() {
        if (!active()) {
            return;
        }
        // The header is redrawn in every mode and one body view follows; the multi-day view takes
        // every mode that isn't day, list or full month.
        view.refreshMonthAndWeekView();
        if (view.isDiurnalMode()) {
            view.refreshDiurnalView();
        } else if (view.isListMode()) {
            buildList();
        } else if (view.isFullMonthMode()) {
            view.refreshFullMonthView();
        } else {
            view.refreshCustomWeekView();
        }
    }

    /**
     * The list rows: each loaded day that has events, its rows marked first and last, and the
     * shown day as an empty row when it has none; then scrolls to the shown day.
     */
    private void buildList() {
        if (listAdapter == null) {
            return;
        }
        CalendarBean shown = CalendarBean.from(curCalendar);
        // Before anything is loaded, CardWidget returns the shown day's own time. So from is that
        // day's start and to is one DAY later, and the loop covers only the shown day.
        long from = new CalendarBean(CardWidget.getLoadedStartTime(shown)).getDayStart();
        // The max keeps the shown day inside the span even when the loaded span ends before it.
        long to = Math.max(CardWidget.getLoadedEndTime(shown), shown.getDayStart() + DAY);
        listRows.clear();
        int shownRow = 0;
        // Stepping 1.5 days and then back to that day's start reaches the next day even on 23- or
        // 25-hour days: from a 23-hour day's start it lands 13 hours into the next day, and from a
        // 25-hour one 11 hours in.
        for (long day = from; day < to; day = new CalendarBean(day + DAY + DAY / 2).getDayStart()) {
            List<EventObject> events = CalendarSyncManager.getInstance().getEvents(day, day + DAY);
            boolean isShown = new CalendarBean(day).isSameDay(shown);
            if (isShown) {
                // Taken before the day's rows are added, so it points at that day's first row or
                // its empty row.
                shownRow = listRows.size();
            }
            if (events.isEmpty() && isShown) {
                // Other empty days get no row; only the shown day keeps a place to scroll to.
                listRows.add(new ListEmptyEvent(day));
            }
            for (int i = 0; i < events.size(); i++) {
                EventObject e = events.get(i);
                // Each day gets a fresh row. If getEvents returns an event that began before this
                // day, its row here starts at the day's start, and the flags set next belong to
                // this day's copy alone.
                EventObject row = new EventObject(e.id, e.title, Math.max(e.startTime, day), e.endTime, e.allDay);
                // firstItem makes the adapter print the day's date above this row.
                row.firstItem = i == 0;
                row.lastItem = i == events.size() - 1;
                listRows.add(row);
            }
        }
        listAdapter.setRows(listRows);
        view.refreshListFooter();
        // back at the row last tapped, until the list has scrolled since
        if (scrollPosition > 0) {
            view.scrollListViewToPosition(scrollPosition, scrollTop);
        } else {
            // A recorded position of 0 counts as none, so the list goes to the shown day's first
            // row.
            view.scrollListViewToPosition(shownRow, 0);
        }
    }

    @Override
    public void onMonthViewItemSelected(CalendarBean bean) {
        if (bean != null) {
            changeToSelectedDay(bean.getTimeInMillis());
        }
    }

    @Override
    public void onWeekViewItemSelected(CalendarBean bean) {
        onMonthViewItemSelected(bean);
    }

    @Override
    public void onTouchScrolled(int firstVisibleItem) {
        if (firstVisibleItem >= 0 && firstVisibleItem < listRows.size() && active()) {
            // The top visible row's day becomes the selected day and the remembered scroll
            // position is kept; an out-of-range position, as on an empty list, changes nothing.
            long time = listRows.get(firstVisibleItem).getStartTime();
            curCalendar.setTimeInMillis(time);
            view.refreshDate(time);
        }
    }

    @Override
    public void refreshDayAndWeekday(int firstVisibleItem, boolean atTop) {
        if (firstVisibleItem >= 0 && firstVisibleItem < listRows.size() && active()) {
            view.refreshDayAndWeekday(listRows.get(firstVisibleItem), atTop);
        }
    }

    @Override
    public void recordListViewScrollPosition(int position, int top) {
        scrollPosition = position;
        scrollTop = top;
    }

    @Override
    public void requestCreateCalendar(long startTime, long endTime) {
        // Shared calendars never open the creation screen, and only startTime is handed on.
        if (active() && !isInShareSchedulePage()) {
            CalendarNavigator.toCreateCalendar(view.getActivity(), new CalendarBean(startTime));
        }
    }

    @Override
    public void renderSkinView(boolean render) {
    }

    @Override
    public void stopCalendarShareToUsers(List<Long> users) {
        Logger.info("[ScheduleFragmentPresenter] stop sharing with ", users);
    }

    @Override
    public void syncMailEvents() {
        Logger.info("[ScheduleFragmentPresenter] no mail account: no mail events to sync");
    }

    @Override
    public void syncMailFolders() {
        if (active()) {
            view.refreshCalendarDrawerAliMailFolders();
        }
    }

    @Override
    public void tryUploadReportData() {
    }
}
