/*
 * Builds seven equal-width weekday labels from the week's first day, rebuilding them on each
 * change, and keeps a mask colour and its visibility apart so either can be set first.
 */
package com.alibaba.android.calendar.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.calendar.enumeration.EnumCalendarOneWeekStartDay;

import java.text.DateFormatSymbols;

import unnamed.CalendarPreferences;

/** The weekday names above the header's days, from the week's first day; a mask can cover it. */
public class CalendarWeekDayBar extends LinearLayout {
    private int foregroundColor;
    private boolean foregroundVisible;

    public CalendarWeekDayBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWeekStartDay(CalendarPreferences.getOneWeekStartDay());
    }

    public void setWeekStartDay(EnumCalendarOneWeekStartDay day) {
        // Clearing first avoids stacking a second row of names.
        removeAllViews();
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            // Names are indexed by Calendar day constants from one, so ordinal plus one is read as
            // a Calendar day: ordinal 1 starts on Monday and at i = 6 wraps to index 1, Sunday.
            name.setText(names[(day.ordinal() + i) % 7 + 1]);
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setForegroundVisible(boolean visible) {
        foregroundVisible = visible;
        setForeground(visible ? new ColorDrawable(foregroundColor) : null);
    }

    public void setForegroundColor(int color) {
        foregroundColor = color;
        // Reapplies so a visible mask takes the new colour at once.
        setForegroundVisible(foregroundVisible);
    }
}
