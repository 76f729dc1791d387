/*
 * Draws the timeline scale: a background, tick lines every tickSpacing pixels with time labels,
 * and, when timeline dragging is on, a top line and vertical padding. Tick positions come from the
 * controller's start time, tick interval and auto padding. Touches go first to a handler created
 * in attachController. When a range change ends, the auto padding is animated down to its target,
 * and a new range-change start cancels that animation.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import unnamed.ClipController
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import unnamed.NavBarUtils

class ClipTimeBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseClipView(context, attrs, defStyleAttr) {

    private var linePaint = Paint()
    private var labelPaint = Paint()
    private var backgroundPaint = Paint()

    /**
     * 是否启用时间轴拖动
     */
    private val mEnableLineDrag: Boolean by lazy { LiveGrayFeatures.isClipTimelineDragEnabled() }

    private var animator: ValueAnimator? = null
    /**
     * lateinit: a touch that arrives before attachController throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTouchEventHandler: ClipTimeBarTouchEventHandler

    init {
        linePaint.apply {
            color = Color.parseColor("#1A7E868E")
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtils2.dp2px(context, 1f).toFloat()
            isAntiAlias = true
        }

        labelPaint.apply {
            textSize = DisplayUtils2.dp2px(context, 10f).toFloat()
            color = Color.parseColor("#66FFFFFF")
            isAntiAlias = true
        }

        backgroundPaint.apply {
            color = Color.parseColor("#26272A")
            isAntiAlias = true
        }
    }

    override fun attachController(controller: ClipController) {
        super.attachController(controller)

        // 给上下预留一定空间
        if (mEnableLineDrag) {
            // drawTicks uses these paddings to inset the tick lines and move the labels down.
            setPadding(0, DisplayUtils2.dp2px(context, 15f), 0, DisplayUtils2.dp2px(context, 4f))
        }

        mTouchEventHandler = ClipTimeBarTouchEventHandler(mController)
    }

    private fun drawBackground(canvas: Canvas?) {
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
    }

    private fun drawTicks(canvas: Canvas?) {
        if (mEnableLineDrag) {
            canvas?.drawLine(0f, paddingTop.toFloat(), width.toFloat(), paddingTop.toFloat(), linePaint)
        }

        val lineHeight = height.toFloat()
        // Kotlin's % keeps the sign, so a start of 12,500 with an interval of 5,000 gives -2,500.
        // The first tick sits 2,500 ms left of the padding edge and is labelled 10,000.
        var tickMs = mController.startTime().let { -it % mController.tickInterval() }
        var tickPosition = mController.autoPadding() + timeToPx(tickMs)
        var labelValue = mController.startTime() / mController.tickInterval() * mController.tickInterval()

        // Stops at the right edge of the view or once the label reaches the video duration.
        while (tickPosition <= width && labelValue < mController.duration()) {
            if (mEnableLineDrag) {
                canvas?.drawLine(tickPosition, paddingTop.toFloat(), tickPosition, height - paddingBottom.toFloat(), linePaint)
            } else {
                canvas?.drawLine(tickPosition, 0f, tickPosition, lineHeight, linePaint)
            }

            var ly = DisplayUtils2.dp2px(context, 20f).toFloat()
            if (mEnableLineDrag) {
                ly += paddingTop
            }
            canvas?.drawText(NavBarUtils.formatTime(labelValue),
                    tickPosition + DisplayUtils2.dp2px(context, 4f),
                    ly,
                    labelPaint)
            // Position and label advance together, one tickSpacing and one tickInterval per step.
            tickPosition += mController.tickSpacing()
            labelValue += mController.tickInterval()
        }
    }

    private fun animateToTarget() {
        cancelAnimation()

        // Only animates downward; if the padding is already at or below the target, nothing
        // changes.
        if (mController.autoPadding() > mController.targetPadding()) {
            animator = ValueAnimator.ofFloat(mController.autoPadding(), mController.targetPadding()).apply {
                duration = 500
                addUpdateListener {
                    // Each frame writes the padding back and sends a data change, so the views
                    // redraw with it.
                    mController.setAutoPadding(it.animatedValue as Float)
                    mController.notifyDataChange()
                }
            }

            animator?.start()
        }
    }

    /**
     * A cancelled animation leaves the padding at its last animated value.
     */
    private fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // In drag mode, no background is drawn, only the top line and the ticks.
        if (!mEnableLineDrag) {
            drawBackground(canvas)
        }
        drawTicks(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The handler gets the event first; the base class sees only events it declines.
        if (mTouchEventHandler.onTouchEvent(event)) {
            return true
        }

        return super.onTouchEvent(event)
    }

    override fun onViewDataChange() {
        invalidate()
    }

    override fun onClipRangeChangeStart() {
        cancelAnimation()
    }

    override fun onClipRangeChangeEnd() {
        animateToTarget()
    }
}
