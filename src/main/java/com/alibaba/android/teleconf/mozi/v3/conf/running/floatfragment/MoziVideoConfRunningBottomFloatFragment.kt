package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import android.content.Context
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import unnamed.ConfLog

/**
 * The running conference's bottom float bar. Its body (the bar's buttons, and the in-meeting page
 * that shows it) is not in this slice; what its helpers call is: its log, the guide tip shown over
 * the bar, and the whiteboard it starts once the whiteboard library has loaded.
 */
class MoziVideoConfRunningBottomFloatFragment : Fragment() {

    /** The guide tip shown over the bar, closed by the guide runnables; none while no tip shows. */
    private var guideTip: PopupWindow? = null

    private fun startWhiteboard(flag: Boolean, context: Context) {
        // The whiteboard page comes with the engine's whiteboard library, which is not in this
        // slice: the start is logged and nothing opens.
        logger.log(TAG, "startWhiteboard flag:$flag")
    }

    /** The bar's log: lines go to the conference log. */
    object Logger {
        fun log(tag: String, msg: String) = ConfLog.info(tag, msg)
    }

    companion object {
        const val TAG = "MoziVideoConfRunningBottomFloatFragment"

        val logger = Logger

        fun getGuideTip(fragment: MoziVideoConfRunningBottomFloatFragment): PopupWindow? = fragment.guideTip

        fun startWhiteboard(fragment: MoziVideoConfRunningBottomFloatFragment, flag: Boolean, context: Context) =
            fragment.startWhiteboard(flag, context)
    }
}
