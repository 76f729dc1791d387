/*
 * Base for the clip timeline views: attachController stores the shared ClipController and
 * registers the view with it, and the two converters map pixels to time and back.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.ClipController
import unnamed.MathUtils

abstract class BaseClipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IClipCallback {

    lateinit var mController: ClipController

    open fun attachController(clipViewController: ClipController) {
        mController = clipViewController
        mController.bindView(this)
    }

    /**
     * Scales by timelineDuration / timelineWidth and rounds, so with 60000 over 600, 150 px gives
     * 15000; attachController must run first, since mController is lateinit.
     */
    fun pxToTime(px: Int): Int {
        return MathUtils.roundToInt(px.toFloat() * mController.timelineDuration / mController.timelineWidth)
    }

    fun timeToPx(time: Int): Int {
        return MathUtils.roundToInt(time.toFloat() * mController.timelineWidth / mController.timelineDuration)
    }

    override fun onTimelineDragStart() {
    }

    override fun onTimelineDragEnd() {
    }

}
