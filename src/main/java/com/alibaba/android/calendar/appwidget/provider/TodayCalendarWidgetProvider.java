package com.alibaba.android.calendar.appwidget.provider;

import android.appwidget.AppWidgetProvider;

/** The home-screen widget of today's events, which the calendar home offers to pin. */
public class TodayCalendarWidgetProvider extends AppWidgetProvider {
}
