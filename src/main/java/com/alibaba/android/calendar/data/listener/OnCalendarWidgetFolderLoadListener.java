package com.alibaba.android.calendar.data.listener;

import java.util.List;

import unnamed.CalendarWidgetFolder;

/** Told when the widget's folders are loaded. */
public interface OnCalendarWidgetFolderLoadListener {
    void loadComplete(List<CalendarWidgetFolder> folders);
}
