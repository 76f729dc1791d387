package com.alibaba.android.calendarui.widget.weekview

import android.graphics.RectF
import unnamed.CalendarUtils
import unnamed.DayOffsets
import java.util.Calendar

/**
 * The week view's state: its width, the first day it shows and how many days, the week's first
 * day, and whether it shows a whole week from that day.
 */
class ViewState {
    var start: Calendar = Calendar.getInstance()
    var days = 7
    var weekStart = Calendar.SUNDAY
    var weekMode = false
    var width = 0
    var ltr = true

    /** The first and last days the view may show; null leaves that side open. */
    var min: Calendar? = null
    var max: Calendar? = null

    fun calendarWidth(): Int = width

    fun columnGap(): Int = 0

    fun isLtr(): Boolean = ltr

    fun firstVisibleDate(): Calendar = start

    fun firstDayOfWeek(): Int = weekStart

    fun isWeekMode(): Boolean = weekMode

    fun minDate(): Calendar? = min

    fun maxDate(): Calendar? = max

    fun numberOfVisibleDays(): Int = days

    fun calendarGridBounds(): RectF = RectF(0f, 0f, width.toFloat(), 0f)

    fun dayWidth(): Float = if (days > 0) width.toFloat() / days else 0f

    fun drawableDayWidth(): Float = dayWidth() - columnGap()

    /** count days from first's day on. */
    fun createDateRange(first: Calendar, count: Int): List<Calendar> =
        (0 until count).map { CalendarUtils.shiftDays(first, DayOffsets.of(it)) }

    fun dateRange(): List<Calendar> = CalendarUtils.buildDates(createDateRange(start, days), this)

    fun dateRangeWithStartPixels(): List<Pair<Calendar, Float>> =
        dateRange().mapIndexed { i, day -> Pair(day, i * dayWidth()) }
}
