/*
 * Starts the default-duration screen and checks the rows it lists, which come either from the
 * built-in set or from a minutes list in config. start returns the activity after setup, and rows
 * reads the labels straight from the adapter rather than from laid-out views. Single rows are
 * built with getView and no convertView to check which one carries the arrow mark. A tap saves the
 * choice in CalendarSettingUtils as minutes and finishes the screen.
 */
package com.alibaba.android.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CalendarIds;
import unnamed.CalendarSettingUtils;

/** The default event duration screen: its choices, from config or built in, and saving one. */
@RunWith(RobolectricTestRunner.class)
public class EventDefaultDurationSettingActivityTest {

    private static EventDefaultDurationSettingActivity start() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.calendar.activity.EventDefaultDurationSettingActivity"));
        return Robolectric.buildActivity(EventDefaultDurationSettingActivity.class, intent).setup().get();
    }

    /**
     * Casts each adapter item to String, so these tests rely on the items being display labels.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((String) list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void tappingADurationSavesItAndCloses() {
        EventDefaultDurationSettingActivity activity = start();
        ListView list = activity.listView;
        assertEquals(List.of("30 minutes", "1 hour", "2 hours", "3 hours"), rows(list));
        ListAdapter adapter = list.getAdapter();
        // Until one is chosen the default is an hour, and its row carries the mark.
        assertEquals(View.VISIBLE, adapter.getView(1, null, list).findViewById(CalendarIds.start_day_item_right_arrow).getVisibility());
        assertEquals(View.INVISIBLE, adapter.getView(2, null, list).findViewById(CalendarIds.start_day_item_right_arrow).getVisibility());

        // Position and id 2 are "2 hours". The choice is saved as minutes, so it reads back as
        // 120.
        list.performItemClick(adapter.getView(2, null, list), 2, 2);
        assertEquals(120L, CalendarSettingUtils.getDefaultDuration());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theConfiguredMinutesReplaceTheBuiltInChoicesUnlessTheConfigIsBroken() {
        // Entries that are not a positive number of minutes are skipped; whole hours are shown as hours.
        GaeaConfigInterface.getInstance().putConfigValue("ding", "event_default_duration_value", "[15, \"x\", 0, 60, 90]");
        assertEquals(List.of("15 min", "1 h", "90 min"), rows(start().listView));

        // The truncated list "[15," can't be parsed, so the four built-in choices come back rather
        // than an empty or partial list.
        GaeaConfigInterface.getInstance().putConfigValue("ding", "event_default_duration_value", "[15,");
        assertEquals(4, start().listView.getAdapter().getCount());
    }
}
