/*
 * Turns horizontal finger drags on the clip timeline into changes to the ClipController's scroll
 * position (in ms) and its pixel offset, then refreshes the controller. DOWN records the start x,
 * each MOVE works from the distance since the last accepted x, and UP or CANCEL end the drag. With
 * the line-drag flag off, a drag begins on DOWN. With it on, beginDrag waits for the first move
 * that passes the threshold, and the dragging flag records whether endDrag is owed.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.view.MotionEvent
import unnamed.ClipController
import unnamed.LiveGrayFeatures
import kotlin.math.abs
import kotlin.math.min

/**
 * 剪辑时间轴的拖动事件处理
 */
class ClipTimeBarTouchEventHandler(val mController: ClipController) {

    /**
     * True once beginDrag has run for the current gesture, and cleared on UP or CANCEL.
     */
    private var dragging = false

    private var lastRawX = 0f

    private val mEnableLineDrag by lazy { LiveGrayFeatures.isLineDragEnabled() }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isEnableLineDrag()) {
                    dragging = true
                }
                lastRawX = event!!.rawX
                if (!isEnableLineDrag()) {
                    mController.beginDrag()
                }

                // Returning true claims the gesture so that the later MOVE and UP events arrive
                // here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging || isEnableLineDrag()) {
                    val rawX = event!!.rawX
                    val offsetPx = rawX - lastRawX
                    // timeToPx(1) is the integer pixel width of one millisecond. With 3000 px for
                    // 60000 ms it is 0, so any non-zero move passes.
                    if (abs(offsetPx) > timeToPx(1)) {
                        if (isEnableLineDrag() && !dragging) {
                            dragging = true
                            mController.beginDrag()
                        }
                        // lastRawX only advances here, so small moves build up until together they
                        // pass the threshold.
                        lastRawX = rawX
                        val oldOffset = mController.getOffset()
                        // This truncates toward zero: totalPx 2000, totalTimeMs 1000 and a -10 px
                        // move give -5 ms. A negative value means the finger moved left.
                        var offsetTime = convertPxToTime(offsetPx.toFloat())
                        val totalWidth = mController.getScrollOffset() + mController.getVisibleWidth()
                        if (offsetTime < 0) {
                            //向左滑动屏幕，直接不滑了
                            if (totalWidth >= mController.getTotalWidth()) {
                                // The end of the content is already visible, so the left move is
                                // dropped, though the event still reports as handled.
                                return true
                            }
                            //向左滑动，优先向右移动自身, offset只有向右才大于0
                            if (mController.getOffset() > 0) {
                                // A left move first shrinks a positive offset. If the offset
                                // covers the whole move, it absorbs the move and the scroll stays
                                // put. Otherwise the offset's worth of time is added back and the
                                // offset drops to 0.
                                if (mController.getOffset() > -timeToPx(offsetTime)) {
                                    mController.setOffset(mController.getOffset() + timeToPx(offsetTime))
                                    offsetTime = 0
                                } else {
                                    //向左滚动, 而且offset大于0，那么要改变滚动位置同时，offset减小
                                    offsetTime += convertPxToTime(mController.getOffset().toFloat())
                                    mController.setOffset(0f)
                                }
                            }
                        }
                        // Subtracting means a left move (negative time) raises the scroll position
                        // and a right move lowers it.
                        mController.setScrollPosition(mController.getScrollPosition() - offsetTime)
                        val maxPosition = mController.getMaxScrollPosition()
                        if (mController.getScrollPosition() > maxPosition) {
                            mController.setScrollPosition(maxPosition)
                        } else if (mController.getScrollPosition() < 0) {
                            //向左滚动，优先滚动offset
                            mController.setOffset(mController.getOffset() + -timeToPx(mController.getScrollPosition()))
                            // Overshoot below zero moves into the offset. Position 100 minus 300
                            // ms gives -200, so the offset grows by timeToPx(200) and scrolling
                            // stops at 0.
                            mController.setScrollPosition(0)
                        }
                        mController.onOffsetChanged(oldOffset, mController.getOffset())
                        // The max offset follows the current offset but never exceeds
                        // getMaxOffsetLimit().
                        mController.setMaxOffset(min(mController.getOffset(), mController.getMaxOffsetLimit()))
                        mController.refresh()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Without line drag, beginDrag always ran on DOWN. With it, beginDrag ran only if
                // a move passed the threshold and set dragging.
                if (!isEnableLineDrag() || dragging) {
                    mController.endDrag()
                }
                dragging = false
            }
        }
        // Also reached for a null event and for every MOVE except the early stop above.
        return false
    }

    fun isEnableLineDrag(): Boolean {
        return mEnableLineDrag
    }

    fun convertPxToTime(px: Float) = (px * mController.getTotalTimeMs() / mController.getTotalPx()).toInt()

    /**
     * All-Int arithmetic, so the pixel count truncates.
     */
    fun timeToPx(time: Int) = time * mController.getTotalPx() / mController.getTotalTimeMs()

}
