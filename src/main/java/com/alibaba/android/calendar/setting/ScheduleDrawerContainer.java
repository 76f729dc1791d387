/*
 * Builds a column of calendar-mode entries and adds it at the start edge of the parent
 * FrameLayout. Picking an entry closes the drawer and passes the mode to the listener. The week
 * entry appears only when CalendarGrayUtil enables it. Showing is read from whether the drawer is
 * attached, so show and dismiss can be called repeatedly.
 */
package com.alibaba.android.calendar.setting;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;

import unnamed.CalendarGrayUtil;
import unnamed.ResourceUtils;
import unnamed.StringIds;

/** The calendar settings drawer over the screen's content: it picks how the calendar shows. */
public class ScheduleDrawerContainer {
    private final Activity activity;
    private final FrameLayout parent;
    private LinearLayout drawer;
    private OnCalendarModeSelectedListener listener;

    public ScheduleDrawerContainer(Activity activity, FrameLayout parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public void setOnCalendarModeSelectedListener(OnCalendarModeSelectedListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        // A drawer that was built but then removed counts as hidden.
        return drawer != null && drawer.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // A new drawer is built on each show, so a changed week-mode setting takes effect the next
        // time it opens.
        drawer = new LinearLayout(activity);
        drawer.setOrientation(LinearLayout.VERTICAL);
        drawer.setBackgroundColor(Color.WHITE);
        addMode(EnumCalendarMode.DIURNAL, StringIds.dt_calendar_mode_day);
        addMode(EnumCalendarMode.LIST, StringIds.dt_calendar_mode_list);
        addMode(EnumCalendarMode.THREE_DIURNAL, StringIds.dt_calendar_mode_three_day);
        if (CalendarGrayUtil.isWeekModeEnabled()) {
            addMode(EnumCalendarMode.WEEK, StringIds.dt_calendar_mode_week);
        }
        addMode(EnumCalendarMode.FULL_MONTH, StringIds.dt_calendar_mode_month);
        parent.addView(drawer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    private void addMode(EnumCalendarMode mode, int textId) {
        TextView item = new TextView(activity);
        item.setText(ResourceUtils.getString(textId));
        // The drawer closes before the listener hears of the mode. The listener is read at click
        // time, so one set after show still receives it.
        item.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelected(mode);
            }
        });
        drawer.addView(item);
    }

    public void dismiss() {
        if (isShowing()) {
            parent.removeView(drawer);
        }
    }

    public void destroy() {
        dismiss();
        // A later show still works by building a fresh drawer; it reports to no listener until one
        // is set again.
        drawer = null;
        listener = null;
    }
}
