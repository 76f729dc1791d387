/*
 * Declares the two halves of the calendar home as interfaces with no code of their own. View
 * covers the screen's widgets, their adapters, scroll position and refreshes. Presenter covers the
 * current day, the week's start day, and the loading, preloading and syncing of events.
 */
package com.alibaba.android.calendar.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;
import com.alibaba.android.calendar.list.adapter.CalendarEventAdapter;
import com.alibaba.android.calendar.list.data.object.IEvent;
import com.alibaba.android.calendar.widget.ICalendarDayViewAdapter;
import com.alibaba.android.calendar.widget.ICalendarViewEvent;
import com.alibaba.android.calendar.widget.monthview.MonthViewAdapter;
import com.alibaba.android.calendar.widget.weekview.WeekViewAdapter;

import java.util.Calendar;
import java.util.List;

import unnamed.CalendarBean;
import unnamed.ShareRiskInfo;

/** The calendar home: the screen's widgets (View) and the data work behind them (Presenter). */
public interface ScheduleFragmentContract {

    /**
     * The screen side. It has five mode checks, one for each of the five EnumCalendarMode values.
     */
    interface View {
        Activity getActivity();

        Fragment getFragment();

        boolean isActive();

        boolean isVisible();

        boolean isDiurnalMode();

        boolean isListMode();

        boolean isThreeDiurnalMode();

        boolean isWeekMode();

        boolean isFullMonthMode();

        void changeDiurnalViewPager();

        void changeToSelectedDay();

        void changeToSelectedDayForCustomWeekView(Calendar calendar);

        void changeToSelectedDayForWeekView(Calendar calendar);

        void showProgressBar();

        void dismissProgressBar();

        void showSwipeRefreshView();

        void dismissSwipeRefreshView();

        void initCalendarDiurnalViewPager(Calendar calendar);

        void refreshCalendarDrawerAliMailFolders();

        void refreshCustomWeekView();

        void refreshDate(long time);

        void refreshDayAndWeekday(IEvent event, boolean atTop);

        void refreshDiurnalView();

        void refreshFullMonthView();

        void refreshListFooter();

        void refreshMonthAndWeekView();

        void refreshOneWeekStartDay(EnumCalendarOneWeekStartDay day);

        void refreshWeekTitleIndex(long time);

        void scrollListViewToPosition(int position, int offset);

        void setCalendarEventListAdapter(CalendarEventAdapter adapter);

        void setCustomWeekViewAdapter(WeekViewAdapter adapter);

        /**
         * Two overloads: one takes the general day-view adapter, the other a MonthViewAdapter.
         * Which one runs is chosen at compile time by the argument's declared type.
         */
        void setMonthViewAdapter(ICalendarDayViewAdapter adapter);

        void setMonthViewAdapter(MonthViewAdapter adapter);

        void setWeekViewAdapter(ICalendarDayViewAdapter adapter);

        void showCalendarShareRiskDialog(ShareRiskInfo riskInfo);
    }

    /**
     * The data side. Its current day is a Calendar that getCurCalendar reads, setCurCalendar
     * replaces and genCurCalendar derives from a long time value.
     */
    interface Presenter {
        void init();

        void handleIntent();

        void onNewIntent(Bundle extras);

        void destroy();

        Calendar getCurCalendar();

        void setCurCalendar(Calendar calendar);

        void genCurCalendar(long time);

        EnumCalendarOneWeekStartDay getCalendarOneWeekStartDay();

        boolean isInShareSchedulePage();

        void changeToSelectedDay(long time);

        void changeDiurnalOrListView();

        void initHeaderWeekAndMonthViewAdapter();

        void initListCalendarEventAdapter();

        void initCustomWeekViewAdapter();

        void initFullMonthCalendarDayViewAdapter();

        List<ICalendarViewEvent> listDayEvents(boolean allDay, boolean notAllDay, long time);

        void loadAllEvent(CalendarBean bean);

        void preLoadEvent(CalendarBean bean);

        void preloadMinimumScreenNeedEvent(EnumCalendarMode mode, CalendarBean bean);

        void requestRefresh(boolean showProgress);

        void onMonthViewItemSelected(CalendarBean bean);

        void onWeekViewItemSelected(CalendarBean bean);

        void onTouchScrolled(int firstVisibleItem);

        /**
         * Same name as View.refreshDayAndWeekday, but it takes the list's first visible position
         * instead of an event, along with the same atTop flag.
         */
        void refreshDayAndWeekday(int firstVisibleItem, boolean atTop);

        /**
         * Takes a position and a top value, the same two ints that View.scrollListViewToPosition
         * takes as position and offset.
         */
        void recordListViewScrollPosition(int position, int top);

        void requestCreateCalendar(long startTime, long endTime);

        void renderSkinView(boolean render);

        void stopCalendarShareToUsers(List<Long> users);

        void syncMailEvents();

        void syncMailFolders();

        void tryUploadReportData();
    }
}
