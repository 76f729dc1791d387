/*
 * Drives the calendar home activity under Robolectric. Events are created through CalendarServer
 * for the current user, the activity is started with an optional view type or time, and each
 * screen is read back as the visible text of its view tree. Navigation goes through tap, which
 * clicks a touchable by its label and then settles the main looper so that loading and redraws
 * finish before asserting. Tab-mode config flags are switched on by single tests and reset after
 * each one in tabModeOff. The week's first day is saved in CalendarPreferences before the activity
 * is started or resumed.
 */
package com.alibaba.android.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;
import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;
import com.alibaba.android.calendar.fragment.ScheduleFragmentImpl;
import com.alibaba.android.calendar.fragment.ScheduleFragmentImplV2;
import com.alibaba.android.calendar.server.CalendarServer;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.lightapp.runtime.fragment.ImmerseWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarModeStore;
import unnamed.CalendarPreferences;
import unnamed.CalendarStrings;
import unnamed.ViewIds;

/** The calendar home: the user's schedules in its day, week and list views, and its settings drawer. */
@RunWith(RobolectricTestRunner.class)
public class NewScheduleListActivityTest {

    @After
    public void tabModeOff() {
        // Runs after every test so that the tab mode, task tab and public tab flags set by one
        // test do not carry over to the next through the shared config instance.
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_calendar_tab_mode_v2_android", "false");
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_task_tab_v2_android", "false");
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_public_tab_v2_android", "false");
    }

    /**
     * Today's date at the given hour, with minutes, seconds and millis cleared, in the default
     * time zone. For example, todayAt(10) to todayAt(11) spans one hour.
     */
    private static long todayAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static void schedule(String title) {
        // Events are created under the current user's uid, the user whose schedules the home
        // lists.
        CalendarServer.createEvent(ContactInterface.getInstance().getCurrentUid(), title, todayAt(10), todayAt(11), false);
    }

    private static void settle() {
        // Advances the main looper's clock by one second, running delayed posts due in that time
        // as well as queued ones. A plain idle would not run work posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ActivityController<NewScheduleListActivity> controller;

    private NewScheduleListActivity start(String type) {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.calendar.activity.NewScheduleListActivity"));
        // A null type leaves the "type" extra out, so the activity opens in its default view.
        if (type != null) {
            intent.putExtra("type", type);
        }
        // Kept in a field so that tests can drive the lifecycle later, as the restart in the first
        // test does.
        controller = Robolectric.buildActivity(NewScheduleListActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    private static String month(long time) {
        // Formats a time as month and year without the day, to match the month title the page
        // shows.
        return DateUtils.formatDateTime(RuntimeEnvironment.getApplication(), time,
                DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
    }

    /**
     * Walks the tree depth-first in child order and collects text from visible views only.
     * Children of a hidden group are never visited, so a closed drawer's labels drop out.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    private static void tap(View root, String text) {
        // Only touchables are searched, and the first matching label in their order is clicked. If
        // no label matches, the test fails with an AssertionError that names the text.
        for (View v : root.getTouchables()) {
            // contentEquals compares the text as a CharSequence, so styled text still matches.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void aScheduleShowsInTheDayMonthAndWeekViewsTheWeekFromTheChosenFirstDay() {
        schedule("Design review");
        // Saved before start so that the first week layout already uses Monday.
        CalendarPreferences.setOneWeekStartDay(EnumCalendarOneWeekStartDay.MONDAY);
        NewScheduleListActivity activity = start(null);
        assertTrue(activity.currentFragment instanceof ScheduleFragmentImpl);
        View root = activity.getWindow().getDecorView();
        List<String> day = texts(root.findViewById(ViewIds.calendar_day_events_pager));
        // Each row is expected to end with a space and then the title, because the time comes
        // before the title.
        assertTrue(day.toString(), day.stream().anyMatch(t -> t.endsWith(" Design review")));
        // today's day in the month header is marked as having events
        assertTrue(texts(root.findViewById(ViewIds.calendar_month_pager)).contains(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "•"));

        // Mode switches are reached through the Settings drawer. Each tap also settles the looper,
        // so the chosen view is drawn before it is read.
        tap(root, "Settings");
        tap(root, "Week");
        assertEquals(EnumCalendarMode.WEEK, CalendarModeStore.getInstance().getMode());
        List<String> week = texts(root.findViewById(ViewIds.v_week_view));
        assertTrue(week.get(0), week.get(0).startsWith("Mon"));
        assertTrue(week.stream().anyMatch(t -> t.endsWith(" Design review")));

        tap(root, "Settings");
        tap(root, "Month");
        // A month cell holds the day number on its first line and event titles on later lines, for
        // example "14\nDesign review".
        String today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "\n";
        assertTrue(texts(root.findViewById(ViewIds.v_month_view)).stream().anyMatch(t -> t.startsWith(today) && t.contains("\nDesign review")));
        // Switches back to week mode so that the restart below is checked in the week view.
        tap(root, "Settings");
        tap(root, "Week");

        // another first day chosen meanwhile shows when the user comes back
        CalendarPreferences.setOneWeekStartDay(EnumCalendarOneWeekStartDay.SUNDAY);
        // The activity is stopped and restarted, not recreated, so root is the same decor view and
        // its week view must redraw with the new first day.
        controller.pause().stop().restart().resume();
        settle();
        assertTrue(texts(root.findViewById(ViewIds.v_week_view)).get(0).startsWith("Sun"));
    }

    @Test
    public void aSundayChosenWithAMondayFirstDayShowsTheWeekThatHoldsIt() {
        Calendar sunday = Calendar.getInstance();
        sunday.setTimeInMillis(todayAt(10));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so adding 8 minus it lands on the next
        // Sunday. On a Wednesday (4) it adds 4 days; on a Sunday (1) it adds 7, never today.
        sunday.add(Calendar.DAY_OF_MONTH, 8 - sunday.get(Calendar.DAY_OF_WEEK));
        CalendarServer.createEvent(ContactInterface.getInstance().getCurrentUid(), "Picnic",
                sunday.getTimeInMillis(), sunday.getTimeInMillis() + 3_600_000L, false);
        CalendarPreferences.setOneWeekStartDay(EnumCalendarOneWeekStartDay.MONDAY);
        // With Monday first, that Sunday is the last day of its week. The week shown must
        // therefore start on the Monday six days earlier.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.calendar.activity.NewScheduleListActivity"))
                .putExtra("calendar_time", sunday.getTimeInMillis());
        controller = Robolectric.buildActivity(NewScheduleListActivity.class, intent).setup();
        settle();
        View root = controller.get().getWindow().getDecorView();
        tap(root, "Settings");
        tap(root, "Week");
        List<String> week = texts(root.findViewById(ViewIds.v_week_view));
        assertTrue(week.get(0), week.get(0).startsWith("Mon"));
        assertTrue(week.toString(), week.stream().anyMatch(t -> t.endsWith(" Picnic")));
    }

    @Test
    public void theWeekShowsAShortUntitledScheduleForHalfAnHourUnderTheNoTitleText() {
        // A ten-minute event with an empty title. It would end at 10:10, yet its week row must
        // contain 10:30, so it is drawn as a half-hour block.
        CalendarServer.createEvent(ContactInterface.getInstance().getCurrentUid(), "", todayAt(10), todayAt(10) + 10 * 60_000L, false);
        View root = start(null).getWindow().getDecorView();
        tap(root, "Settings");
        tap(root, "Week");
        List<String> week = texts(root.findViewById(ViewIds.v_week_view));
        assertTrue(week.toString(), week.stream().anyMatch(t -> t.contains("10:30") && t.endsWith(" " + org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.dt_calendar_has_no_title))));
    }

    @Test
    public void theListEndsWithTheCaringFooter() {
        schedule("Design review");
        View root = start(null).getWindow().getDecorView();
        tap(root, "Settings");
        tap(root, "List");
        // the list's last item, under the rows
        android.widget.ListView list = root.findViewById(ViewIds.calendar_list_view);
        // The footer is at the adapter's last position, count - 1. getView with no convertView
        // builds it fresh.
        View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals(root.getContext().getString(unnamed.R.string.ding_solicitude_footer_text), texts(footer).get(0));
    }

    @Test
    public void backFirstClosesTheSettingsDrawerThenLeaves() {
        NewScheduleListActivity activity = start(null);
        View root = activity.getWindow().getDecorView();
        tap(root, "Settings");
        // "Month" is visible only while the drawer is open, because texts skips hidden views.
        assertTrue(texts(root).contains("Month"));

        // The first back only closes the drawer; the second one finishes the activity.
        activity.onBackPressed();
        assertFalse(texts(root).contains("Month"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inTabModeTheNewerPageListsTheDayAndTakesOnlyKnownViewTypes() {
        // tab mode with a task tab but no task page: the newer calendar page stands alone
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_calendar_tab_mode_v2_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_task_tab_v2_android", "true");
        schedule("Standup");
        // The "list" type opens the newer page, whose eventAdapter rows are single TextViews.
        NewScheduleListActivity activity = start("list");
        ScheduleFragmentImplV2 page = (ScheduleFragmentImplV2) activity.currentFragment;
        List<String> rows = new ArrayList<>();
        // Rows are read from the adapter rather than the screen, so rows outside the visible area
        // count too.
        for (int i = 0; i < page.eventAdapter.getCount(); i++) {
            rows.add(((TextView) page.eventAdapter.getView(i, null, page.listView)).getText().toString());
        }
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.endsWith(" Standup")));
        // with no tab shown, the title bar shows the month of the day the page shows
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).contains(month(System.currentTimeMillis())));
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        // Moving the page a month ahead must move the title to that month's label.
        page.refreshDate(nextMonth);
        assertTrue(texts(root).contains(month(nextMonth.getTimeInMillis())));

        // a view type no mode has falls back to the day view
        page = (ScheduleFragmentImplV2) start("fortnight").currentFragment;
        assertEquals(EnumCalendarMode.DIURNAL, page.calendarMode);
    }

    /** In week mode "Today" shows once tomorrow starts the shown week, by the user's first day of week. */
    @Test
    public void inWeekModeTodayShowsForTheNextWeekEvenADayAway() {
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_calendar_tab_mode_v2_android", "true");
        GaeaConfigInterface.getInstance().putConfigValue("ding", "enable_show_task_tab_v2_android", "true");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // values()[DAY_OF_WEEK - 1] maps Calendar's 1..7 onto the enum by position, which holds
        // when its constants run from Sunday to Saturday. For example, a Thursday tomorrow (5)
        // picks index 4.
        CalendarPreferences.setOneWeekStartDay(EnumCalendarOneWeekStartDay.values()[tomorrow.get(Calendar.DAY_OF_WEEK) - 1]);
        NewScheduleListActivity activity = start("week");
        View root = activity.getWindow().getDecorView();
        // With tomorrow as the first day, today is the last day of the week shown, so no "Today"
        // is offered.
        assertFalse(texts(root).contains("Today"));
        ((ScheduleFragmentImplV2) activity.currentFragment).refreshDate(tomorrow);
        // Moving to tomorrow crosses into the next week, though it is only a day away, and "Today"
        // then appears.
        assertTrue(texts(root).contains("Today"));
    }

    @Test
    public void inTabModeTheSubscribeSquareAndToDoTabsShowTheirPagesInTheRuntimesWebContainer() {
        GaeaConfigInterface config = GaeaConfigInterface.getInstance();
        config.putConfigValue("ding", "enable_show_calendar_tab_mode_v2_android", "true");
        config.putConfigValue("ding", "enable_show_public_tab_v2_android", "true");
        config.putConfigValue("ding", "enable_show_task_tab_v2_android", "true");
        config.putConfigValue("ding", "cal_home_tab_task_v2", "{\"url\":\"https://todo.example/home\"}");
        NewScheduleListActivity activity = start(null);
        // Three pages: the calendar, plus the subscribe square and to-do tabs enabled above.
        assertEquals(3, activity.pagerAdapter.getCount());
        // The tab label is read from the string resource, so the tap doesn't depend on a
        // hard-coded wording.
        tap(activity.getWindow().getDecorView(), activity.getString(CalendarStrings.dt_calendar_subscribe_square));
        assertEquals(1, activity.viewPager.getCurrentItem());
        // the mini app's page at the address the mini-app launcher opens
        assertEquals("https://miniapp.app.example/YOUR_MINI_APP_ID?page=pages%2Findex%2Findex",
                ((ImmerseWebViewFragment) activity.pagerAdapter.getItem(1)).getWebView().getUrl());
        // The to-do tab loads the url field of the cal_home_tab_task_v2 config.
        assertEquals("https://todo.example/home", ((ImmerseWebViewFragment) activity.pagerAdapter.getItem(2)).getWebView().getUrl());
        // a tab page's Close leaves the calendar home open
        tap(activity.pagerAdapter.getItem(1).getView(), "Close");
        assertFalse(activity.isFinishing());
    }
}
