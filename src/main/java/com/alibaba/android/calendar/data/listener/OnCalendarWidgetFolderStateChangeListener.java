package com.alibaba.android.calendar.data.listener;

import unnamed.CalendarWidgetFolder;

/** Told when the user turns a folder on or off for the widget. */
public interface OnCalendarWidgetFolderStateChangeListener {
    void onDataChange(CalendarWidgetFolder folder);
}
