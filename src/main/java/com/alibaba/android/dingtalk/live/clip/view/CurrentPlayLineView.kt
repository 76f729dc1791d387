/*
 * Draws a vertical orange line at the controller's current play time and, when a feature flag is
 * on, lets the user drag that line to move the time. Drawing turns current time minus visible
 * start time into an x position and, in drag mode, stores it in linePosition. Touch handling uses
 * that stored x as the hit target, then turns pixel moves into time offsets and passes them to the
 * controller. onViewDataChange only triggers a redraw.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import unnamed.LiveLog
import unnamed.MathUtil

class CurrentPlayLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClipView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "[CurrentPlayLineView]: "
    }

    private val linePaint = Paint()

    /**
     * The flag is read once, on first use, and decides the stroke cap, whether touches are handled
     * and whether the line is inset.
     */
    private val mEnableLineDrag by lazy { LiveGrayFeatures.isClipTimelineDragEnabled() }

    private var dragging = false

    /**
     * Holds the x at which the last time step was applied, not the touch-down x.
     */
    private var dragStartX = 0F

    /**
     * This is only set while drawing in drag mode, so the hit test uses the x from the last draw.
     */
    private var linePosition = 0F

    // 标线左右两侧可响应拖动的触摸半径
    private val touchRadius = DisplayUtils2.dp2px(context, 6F)

    /**
     * In drag mode the line starts and ends this far from the top and bottom edges.
     */
    private val lineMargin = DisplayUtils2.dp2px(context, 2F).toFloat()

    init {
        linePaint.color = Color.parseColor("#FF5219")
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = DisplayUtils2.dp2px(context, 2F).toFloat()
        linePaint.isAntiAlias = true
        if (mEnableLineDrag) {
            linePaint.strokeCap = Paint.Cap.ROUND
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!mEnableLineDrag) {
            return super.onTouchEvent(event)
        }
        val currentX: Float
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentX = event.x
                dragStartX = currentX
                val left = linePosition - touchRadius
                val right = linePosition + touchRadius
                // For example, with the line at 100px and a radius of 18px, a touch from 82px to
                // 118px starts a drag.
                if (currentX in left..right) {
                    dragging = true
                    LiveLog.info(TAG, "onDragStart")
                    mController.onDragStart()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    currentX = event.x
                    val moveX = currentX - dragStartX
                    // Moves smaller than one time unit are ignored, and dragStartX stays put, so
                    // small moves add up until they pass the threshold.
                    if (abs(moveX) > timeToPx(1)) {
                        dragStartX = currentX
                        val delta = pxToOffset(moveX)
                        // 新的当前偏移时间
                        val curOffsetTime = MathUtil.limit(mController.currentTime() + delta, mController.timeLimit())
                        val clipEndTime = mController.clipStartTime() + mController.clipDuration()
                        if (curOffsetTime >= mController.clipStartTime() && curOffsetTime <= clipEndTime) {
                            mController.updateCurrentTime(curOffsetTime)
                            mController.onDragMove()
                        }
                    }
                }
            }
            // onDragEnd runs even when no drag was started.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                LiveLog.info(TAG, "onDragEnd")
                mController.onDragEnd()
            }
        }
        // Returning false on a down that misses the line means this view gets no further events
        // for that gesture.
        return dragging
    }

    /**
     * For example, with unitTime 1000 and unitWidth 50, a 25px move gives 500, and the cast to Int
     * drops any fraction.
     */
    fun pxToOffset(moveX: Float) = (moveX * mController.unitTime() / mController.unitWidth()).toInt()

    override fun onViewDataChange() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 绘制当前播放的进度 线（橙色）
        drawCurrentLine(canvas)
    }

    fun drawCurrentLine(canvas: Canvas?) {
        val x = timeToPx(mController.currentTime() - mController.visibleStartTime()).toFloat()
        if (mEnableLineDrag) {
            linePosition = x
            canvas?.drawLine(x, lineMargin, x, height - lineMargin, linePaint)
        } else {
            canvas?.drawLine(x, 0F, x, height.toFloat(), linePaint)
        }
    }
}
