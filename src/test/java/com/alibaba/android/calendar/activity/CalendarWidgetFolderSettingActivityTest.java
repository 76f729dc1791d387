/*
 * Starts the widget's calendar picker through an explicit intent and checks its single row: the
 * user's own calendar, checked at first. It then unchecks that row, destroys the activity and
 * starts a new instance, which must show the row still unchecked.
 */
package com.alibaba.android.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The widget's calendars: the user's own calendar is listed, shown at first, and turning it off is kept. */
@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetFolderSettingActivityTest {

    private static ActivityController<CalendarWidgetFolderSettingActivity> start() {
        // Gives the activity an explicit component, as an in-app launch would.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.calendar.activity.CalendarWidgetFolderSettingActivity"));
        return Robolectric.buildActivity(CalendarWidgetFolderSettingActivity.class, intent).setup();
    }

    @Test
    public void turningTheOwnCalendarOffIsKept() {
        ActivityController<CalendarWidgetFolderSettingActivity> controller = start();
        // setup() has laid out the list, so its first child view already exists and can be read as
        // a CheckBox.
        CheckBox row = (CheckBox) controller.get().recyclerView.getChildAt(0);
        assertEquals(1, controller.get().adapter.getItemCount());
        assertEquals("My calendar", row.getText().toString());
        assertTrue(row.isChecked());

        // Clicking toggles the box off. Taking the activity through destroy before a fresh start
        // shows that the off state is stored, not just held in the old view.
        row.performClick();
        controller.pause().stop().destroy();
        CheckBox reopened = (CheckBox) start().get().recyclerView.getChildAt(0);
        assertFalse(reopened.isChecked());
    }
}
