/*
 * Computes and caches what a week view draws from: the day width, the visible dates, each date's
 * start pixel and, on demand, week titles with their offsets. update chooses the source. In week
 * mode with a non-empty range it runs refreshDates, which derives everything from viewState,
 * origin.x and isScrolling; otherwise it copies the values from viewState. Results live in
 * dateCache under string keys, and the getters read them back through getRequired, so they rely on
 * update having run. postRefresh, pauseRefresh and runRefreshNow schedule, cancel or run a
 * runnable on the host handler that clears isRefreshPending and calls onInvalidation.
 */
package unnamed

import android.graphics.PointF
import com.alibaba.android.calendarui.widget.weekview.Updater
import com.alibaba.android.calendarui.widget.weekview.ViewState
import java.util.Calendar
import java.util.HashMap
import kotlin.math.ceil

internal class WeekViewUpdater(
    private val viewState: ViewState,
    private val onInvalidation: () -> Unit
) : Updater {

    /**
     * While true, refreshDates places days by origin.x instead of starting at the aligned week
     * start.
     */
    public var isScrolling: Boolean = false

    // 为 true 时，刷新日期会同时计算上一周、本周、下一周标题的位置
    public var isRefreshPending: Boolean = false

    public val origin: PointF = PointF()

    private val dateCache: MutableMap<String, Any> = HashMap()

    /**
     * Holds week-title offsets and texts; it is cleared on each refreshDates and refilled with
     * three entries only while isRefreshPending is set.
     */
    public var pixelDates: MutableList<Pair<Float, String>> = mutableListOf()

    private fun getDayIndex(delayDays: Int, firstDayOfWeek: Int): Int {
        val currentTarget = CalendarUtils.copy(CalendarUtils.now())

        currentTarget.add(Calendar.DAY_OF_YEAR, delayDays)

        currentTarget.add(
            Calendar.DAY_OF_YEAR,
            firstDayOfWeek - CalendarUtils.getDayOfWeek(currentTarget)
        )

        return CalendarUtils.dayIndex(currentTarget)
    }

    /**
     * Moves back to weekStartDay on or before target, e.g. a Sunday with a Monday start gives the
     * Monday six days before.
     */
    private fun alignToWeekStart(target: Calendar, weekStartDay: Int): Calendar {
        val result = CalendarUtils.copy(target)
        val dayOfWeek = CalendarUtils.getDayOfWeek(result)
        // Adding 7 keeps the remainder non-negative: dayOfWeek 2 with weekStartDay 5 gives (2 - 5
        // + 7) % 7 = 4, so the date moves four days back.
        val offset = -((dayOfWeek - weekStartDay + 7) % 7)
        result.add(Calendar.DAY_OF_YEAR, offset)
        return result
    }

    /**
     * 计算今天相对于给定日期所在周起点的像素偏移
     */
    private fun getPixelOffset(
        currentDate: Calendar,
        firstDayOfWeek: Int
    ): Float {
        val startOfWeek = CalendarUtils.copy(currentDate).apply {
            add(Calendar.DAY_OF_YEAR, firstDayOfWeek - CalendarUtils.getDayOfWeek(this))
        }

        val diffInDays = ((CalendarUtils.now().timeInMillis - startOfWeek.timeInMillis) / (1000 * 60 * 60 * 24))

        // 计算偏移量
        return diffInDays * dayWidth
    }

    fun refreshDates() {
        // 每个 item 的宽度
        val dayWidth = viewState.calendarWidth() * 1.0f / 7
        // The dayWidth above is a local that shadows the cached property: a 700 px calendar gives
        // 100 px per day, and columnGap is subtracted for the drawable part.
        val drawableDayWidth = dayWidth - viewState.columnGap()

        pixelDates.clear()

        // 第一个 item 距离左侧的偏移像素
        val leftEdgeOffset: Float

        val numberOfVisibleDays: Int
        val currentStartDate: Calendar

        if (this.isScrolling) {
            val originX = origin.x

            // 根据滚动距离计算最左侧可见的日期
            val leftIdx = ceil(originX / dayWidth).toInt() * -1
            leftEdgeOffset = leftIdx * dayWidth + originX
            // 未对齐整天时需要多绘制一天
            numberOfVisibleDays = if (originX % dayWidth == 0f) 7 else 8

            currentStartDate = if (viewState.isLtr()) {
                CalendarUtils.shiftDays(CalendarUtils.now(), DayOffsets.of(leftIdx))
            } else {
                // Right-to-left mirrors the index within the week, so leftIdx 2 shifts by 4.
                CalendarUtils.shiftDays(CalendarUtils.now(), DayOffsets.of(6 - leftIdx))
            }
        } else {
            // 默认情况下，是以当前周的日期开始
            currentStartDate = alignToWeekStart(viewState.firstVisibleDate(), viewState.firstDayOfWeek())
            numberOfVisibleDays = 7
            leftEdgeOffset = 0f
        }

        if (this.isRefreshPending) {
            // Aligned again because while scrolling, currentStartDate can fall mid-week.
            var firstDayOfWeek = alignToWeekStart(currentStartDate, viewState.firstDayOfWeek())

            val previousWeekStart = CalendarUtils.copy(firstDayOfWeek).apply { add(Calendar.DATE, -7) }
            val nextWeekStart = CalendarUtils.copy(firstDayOfWeek).apply { add(Calendar.DATE, 7) }

            val previousOffset = computeOffset(previousWeekStart, dayWidth, origin.x)
            val currentOffset = computeOffset(firstDayOfWeek, dayWidth, origin.x)
            val nextOffset = computeOffset(nextWeekStart, dayWidth, origin.x)

            // 更新周标题及其位置
            pixelDates.add(Pair(previousOffset, formatWeekTitle(previousWeekStart)))
            pixelDates.add(Pair(currentOffset, formatWeekTitle(firstDayOfWeek)))
            pixelDates.add(Pair(nextOffset, formatWeekTitle(nextWeekStart)))
        }

        val dateRange: List<Calendar> =
            CalendarUtils.buildDates(viewState.createDateRange(currentStartDate, numberOfVisibleDays), viewState)
        // Taken from the first visible date, not from currentStartDate.
        val currentDate = CalendarUtils.copy(viewState.firstVisibleDate())

        // 当前起始点
        val startPixels = if (this.isScrolling) {
            // While scrolling, positions step by dayWidth from leftEdgeOffset, e.g. -50, 50, 150.
            dateRange.indices.map { it * dayWidth + leftEdgeOffset }
        } else {
            // 起始坐标
            val itemWidth = viewState.calendarGridBounds().right / 7f
            dateRange.indices.map { it * itemWidth + leftEdgeOffset }
        }

        val pair = dateRange.zip(startPixels)

        this.dateCache["dayWidth"] = dayWidth
        this.dateCache["drawableDayWidth"] = drawableDayWidth
        this.dateCache["dateRange"] = dateRange
        this.dateCache["currentDate"] = currentDate
        this.dateCache["dateRangeWithStartPixels"] = pair
        // The count stored here is 7 in both branches, while dateRange can hold the 8 days built
        // during scrolling.
        this.dateCache["numberOfVisibleDays"] = 7
    }

    private fun formatWeekTitle(firstDayOfWeek: Calendar): String {
        val endOfWeek = CalendarUtils.copy(firstDayOfWeek).apply {
            add(Calendar.DAY_OF_MONTH, 6)
        }

        // 标题
        return CalendarApp.instance.formatter().formatRange(firstDayOfWeek, endOfWeek)
    }

    /**
     * Reads the cached numberOfVisibleDays, and falls back to DefaultMetrics when viewState has no
     * maxDate.
     */
    val todayPixel: Float
        get() = this.viewState.maxDate()?.let {
            toPixel(CalendarUtils.shiftDays(it, DayOffsets.of(numberOfVisibleDays - 1)))
        } ?: DefaultMetrics.defaultTodayPixel()

    fun postRefresh() {
        val app = CalendarApp.instance
        // Removing before posting debounces: calls less than 500 ms apart leave one run, which
        // happens 500 ms after the last call.
        app.host().handler().removeCallbacks(refreshRunnable)
        app.host().handler().postDelayed(refreshRunnable, 500L)
    }

    fun pauseRefresh() {
        // Setting the flag makes the next refreshDates build week titles, and cancelling the
        // pending run keeps the flag from being cleared.
        this.isRefreshPending = true
        CalendarApp.instance.host().handler().removeCallbacks(refreshRunnable)
    }

    fun runRefreshNow() {
        CalendarApp.instance.host().handler().removeCallbacks(refreshRunnable)
        // Runs on the calling thread, not through the handler.
        refreshRunnable.run()
    }

    private val refreshRunnable = object : Runnable {
        override fun run() {
            // Cleared before onInvalidation, so any refreshDates that onInvalidation triggers
            // builds no week titles.
            this@WeekViewUpdater.isRefreshPending = false
            onInvalidation()
        }
    }

    override fun update() {
        if (this.viewState.isWeekMode() && this.viewState.dateRange().isNotEmpty()) {

            refreshDates()

        } else {

            this.dateCache["dayWidth"] = this.viewState.dayWidth()
            this.dateCache["drawableDayWidth"] = this.viewState.drawableDayWidth()
            this.dateCache["dateRange"] = this.viewState.dateRange()
            // An empty range falls back to the first visible date.
            this.dateCache["currentDate"] =
                CalendarUtils.copy(this.viewState.dateRange().firstOrNull() ?: this.viewState.firstVisibleDate())
            this.dateCache["dateRangeWithStartPixels"] = this.viewState.dateRangeWithStartPixels()
            this.dateCache["numberOfVisibleDays"] = this.viewState.numberOfVisibleDays()
        }
    }

    private fun computeOffset(firstDayOfWeek: Calendar, dayWidth: Float, originX: Float): Float {
        val dayIndex = CalendarUtils.dayIndex(firstDayOfWeek)
        // E.g. dayIndex 3, dayWidth 100 and originX -250 give -300 + 250 = -50.
        return -dayIndex * dayWidth - originX
    }

    val currentDate: Calendar
        get() = getRequired(this.dateCache, "currentDate") as Calendar

    val dateRange: List<Calendar>
        get() = getRequired(this.dateCache, "dateRange") as List<Calendar>

    val dateRangeWithStartPixels: List<Pair<Calendar, Float>>
        get() = getRequired(this.dateCache, "dateRangeWithStartPixels") as List<Pair<Calendar, Float>>

    val dayWidth: Float
        get() = (getRequired(this.dateCache, "dayWidth") as Number).toFloat()

    val currentDatePixel: Float
        get() {
            // Falls back to DefaultMetrics when viewState has no minDate.
            val date = this.viewState.minDate() ?: return DefaultMetrics.defaultCurrentPixel()
            return toPixel(date)
        }

    val numberOfVisibleDays: Int
        get() = (getRequired(this.dateCache, "numberOfVisibleDays") as Number).toInt()

    /**
     * 将日期转换为像素位置
     */
    fun toPixel(date: Calendar): Float {
        // Uses the cached dayWidth: index 3 at 100 px gives -300 left-to-right and 300
        // right-to-left.
        val index: Int = CalendarUtils.dayIndex(date)

        val pixel =
            if (this.viewState.isLtr()) {
                -1f * index.toFloat() * dayWidth
            } else {
                index.toFloat() * dayWidth
            }

        return pixel
    }
}
