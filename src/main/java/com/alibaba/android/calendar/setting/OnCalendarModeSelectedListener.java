package com.alibaba.android.calendar.setting;

import com.alibaba.android.calendar.enumeration.EnumCalendarMode;

/** Told of the calendar mode picked in the settings drawer. */
public interface OnCalendarModeSelectedListener {
    void onSelected(EnumCalendarMode mode);
}
