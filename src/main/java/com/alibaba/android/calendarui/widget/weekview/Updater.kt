package com.alibaba.android.calendarui.widget.weekview

/** Recomputes the week view's layout (its days and their positions) from its view state. */
interface Updater {
    fun update()
}
