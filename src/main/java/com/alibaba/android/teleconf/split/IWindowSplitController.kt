package com.alibaba.android.teleconf.split

/**
 * One activity's split state: read it, switch it between Split and Fill, and be told when it
 * changes.
 */
interface IWindowSplitController {
    val splitStatus: WindowSplitStatus

    /** Split becomes Fill and Fill becomes Split; an activity that is not embedded stays as it is. */
    fun toggleSplitStatus()

    fun registerSplitStatusChangeListener(listener: OnSplitStatusChangeListener)

    fun unregisterSplitStatusChangeListener(listener: OnSplitStatusChangeListener)

    interface OnSplitStatusChangeListener {
        fun onSplitStatusChanged(splitStatus: WindowSplitStatus)
    }
}
