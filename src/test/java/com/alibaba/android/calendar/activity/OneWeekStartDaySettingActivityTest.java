/*
 * Starts the first-day-of-week screen after saving Sunday, checks its seven rows and that only the
 * saved day carries the arrow, then taps rows. Tapping the saved day leaves everything as it was;
 * tapping another day stores it and closes the screen. Rows are built from the adapter with no
 * convertView, and clicks go through performItemClick with the position also passed as the id.
 */
package com.alibaba.android.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CalendarPreferences;
import unnamed.CalendarIds;

/** The first-day-of-week screen lists Sunday..Saturday, saves the tapped day and closes. */
@RunWith(RobolectricTestRunner.class)
public class OneWeekStartDaySettingActivityTest {

    private static OneWeekStartDaySettingActivity start() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.calendar.activity.OneWeekStartDaySettingActivity"));
        ActivityController<OneWeekStartDaySettingActivity> controller =
                Robolectric.buildActivity(OneWeekStartDaySettingActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void tappingADaySavesItAndCloses() {
        // Saved first so that the screen opens with a known choice, whatever an earlier test
        // stored.
        CalendarPreferences.setOneWeekStartDay(EnumCalendarOneWeekStartDay.SUNDAY);
        OneWeekStartDaySettingActivity activity = start();
        ListView list = activity.listView;
        assertEquals(7, list.getAdapter().getCount());
        // Only the saved day's row carries the arrow.
        View sunday = list.getAdapter().getView(0, null, list);
        View monday = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, sunday.findViewById(CalendarIds.start_day_item_right_arrow).getVisibility());
        assertEquals(View.INVISIBLE, monday.findViewById(CalendarIds.start_day_item_right_arrow).getVisibility());

        // Tapping the day already chosen changes nothing and keeps the screen.
        list.performItemClick(sunday, 0, 0);
        assertFalse(activity.isFinishing());

        // Monday is read back as stored and the activity is finishing, so a single tap both saves
        // the day and closes the screen.
        list.performItemClick(monday, 1, 1);
        assertEquals(EnumCalendarOneWeekStartDay.MONDAY, CalendarPreferences.getOneWeekStartDay());
        assertTrue(activity.isFinishing());
    }
}
