/*
 * Draws a draggable clip window over the timeline as a nine-patch frame with a duration label, and
 * turns touch drags into changes of its pixel start and width. On touch-down, x selects the left
 * handle, the right handle or the body; each move then calls one drag method. That method clamps
 * the window against the controller's minimum and maximum clip durations and the video end, then
 * calls notifyDataChange, which reaches onViewDataChange and redraws. setRange works the other
 * way: it maps times to pixels and shifts the controller's start time and padding so the window
 * stays on screen. Both handle widths lie inside the window's width.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import com.alibaba.wireless.security.aopsdk.replace.android.graphics.BitmapFactory
import java.util.Locale
import unnamed.ClipController
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import unnamed.R

/**
 * 表示要剪裁的区域
 *
 */
class ClipRangeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseClipView(context, attrs, defStyleAttr) {

    companion object

    /**
     * Reused on every draw; drawClipRect overwrites all four edges before use.
     */
    private val clipRect = Rect()
    private val maskPaint = Paint()
    private val textPaint = Paint()
    private val shadowPaint = Paint()

    /**
     * 时间标签背景的上边距
     */
    private val labelTop = DisplayUtils2.dp2px(context, 1f)

    /**
     * 窗口宽度
     */
    private var clipWidth = 0

    /**
     * 裁剪区域的起始位置
     */
    private var clipStart = 0

    /**
     * 拖动类型
     */
    private var dragMode = -1

    /**
     * 拖动柄的九宫格图片
     */
    private var handleNinePatch: NinePatch

    /**
     * X of the last applied event; each drag method moves by x - lastTouchX, so with the drag
     * threshold on this stays at the touch-down x until dragging starts.
     */
    private var lastTouchX = 0f

    /**
     * When true, a gesture only starts moving the window once the finger has moved more than
     * timeToPx(1) pixels; read once, on first use.
     */
    private val mEnableLineDrag: Boolean by lazy { LiveGrayFeatures.isClipTimelineDragEnabled() }

    /**
     * Set once the drag threshold is crossed and cleared on up or cancel; the range-change start
     * and end notifications depend on it.
     */
    private var lineDragging = false

    init {
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.live_clip_range)
        // The chunk comes from the decoded bitmap, so the frame's handles keep their size while
        // the middle stretches to clipRect.
        handleNinePatch = NinePatch(bm, bm.ninePatchChunk)

        maskPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#33FFFFFF")
        }

        textPaint.apply {
            textSize = DisplayUtils2.dp2px(context, 8f).toFloat()
            color = Color.parseColor("#FFFFFF")
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            isAntiAlias = true
        }

        shadowPaint.apply {
            color = Color.parseColor("#47000000")
            isAntiAlias = true
        }
    }

    /**
     * 绘制拖动柄
     */
    private fun drawClipRect(canvas: Canvas?) {
        // Covers the full view height and the whole window, handles included.
        clipRect.let {
            it.left = clipStart
            it.right = clipStart + clipWidth
            it.top = 0
            it.bottom = height
        }
        handleNinePatch.draw(canvas, clipRect)
    }

    private fun drawTimeLabel(canvas: Canvas?) {
        // Shows the inner length only: with clipWidth 300 and handleWidth 20, 260 px are turned
        // into time.
        val timeText = formatTime(pxToTime(clipWidth - mController.handleWidth() * 2))
        val textWidth = textPaint.measureText(timeText)

        val labelStartX = (clipStart + mController.handleWidth()).toFloat()
        val labelX = labelStartX + DisplayUtils2.dp2px(context, 2f)
        val labelRadius = DisplayUtils2.dp2px(context, 2f).toFloat()
        val labelH = DisplayUtils2.dp2px(context, 18f).toFloat()
        // This is the right edge x of the label background, not its width: start plus text width
        // plus 2 dp on each side.
        val labelW = labelStartX + textWidth + DisplayUtils2.dp2px(context, 2f) * 2

        canvas?.drawRoundRect(labelStartX, labelTop.toFloat(), labelW, labelH,
                labelRadius, labelRadius, shadowPaint)
        canvas?.drawText(timeText, labelX, DisplayUtils2.dp2px(context, 12f).toFloat(), textPaint)
    }

    /**
     * Takes milliseconds: 3,725,000 gives "01:02:05", 65,000 gives "01:05", and 9,000 gives "09s",
     * because the shortest format that fits is chosen.
     */
    private fun formatTime(time: Int): String {
        val seconds = (time / 1000) % 60
        val minutes = (time / 1000 / 60) % 60
        val hours = (time / 1000 / 3600)

        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else if (minutes > 0) {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02ds", seconds)
        }
    }

    override fun attachController(controller: ClipController) {
        super.attachController(controller)
        // Sends a data change right after attaching, so the window is drawn with the controller's
        // current state.
        mController.notifyDataChange()
    }

    /**
     * Keeps the right edge (oldEnd) fixed and moves only the start. With oldEnd 500, handleWidth
     * 20, a minimum of 100 px and a maximum of 400 px, clipStart is clamped to [60, 360], so the
     * width stays between 140 and 440.
     */
    private fun dragLeftHandle(x: Float) {
        val dx = x - lastTouchX

        val oldEnd = clipStart + clipWidth
        clipStart += dx.toInt()
        // 窗口长度不能小于最小长度，也不能大于最大长度
        val max = oldEnd - timeToPx(mController.minClipDuration()) - mController.handleWidth() * 2
        val min = Math.max(0, oldEnd - timeToPx(mController.maxClipDuration()) - mController.handleWidth() * 2)

        if (clipStart < min) {
            clipStart = min
        } else if (clipStart > max) {
            clipStart = max
        }
        clipWidth = oldEnd - clipStart

        mController.notifyDataChange()
    }

    /**
     * Moves the whole window without changing its width. Past the left edge, the timeline scrolls
     * by the negative overshoot and the window pins at 0. Past maxEndPos, the window pins so its
     * end equals maxEndPos, and the timeline scrolls only if the end also passed the view width.
     */
    private fun dragBody(x: Float) {
        val dx = x - lastTouchX

        clipStart += dx.toInt()

        val maxEnd = maxEndPos

        if (clipStart <= 0) {
            // 超出左边界，滚动时间轴
            mController.scrollBy(clipStart)
            clipStart = 0
        } else if (clipStart + clipWidth > maxEnd) {
            if (clipStart + clipWidth > width) {
                // 超出控件右边界，滚动时间轴
                mController.scrollBy(clipStart + clipWidth - maxEnd)
            }

            // 窗口终点不能超过最大结束位置
            clipStart = (maxEnd - clipWidth)
        }

        mController.notifyDataChange()
    }

    /**
     * Clamps run in order, and later ones win, so the maximum-length and video-end limits can
     * still cut the width below the minimum length.
     */
    private fun dragRightHandle(x: Float) {
        val dx = x - lastTouchX

        clipWidth += dx.toInt()

        // 窗口不能超出控件右边界
        clipWidth = Math.min(clipWidth, width - clipStart)
        // 窗口长度不能小于最小长度
        clipWidth = Math.max(clipWidth, timeToPx(mController.minClipDuration()) + mController.handleWidth() * 2)
        // 窗口长度不能大于最大长度
        clipWidth = Math.min(timeToPx(mController.maxClipDuration()) + mController.handleWidth() * 2, clipWidth)
        // 窗口终点不能超过视频末尾
        clipWidth = Math.min((timeToPx(mController.duration() - mController.startTime()) + mController.autoPadding() - mController.scrollOffset()).toInt() - clipStart + mController.handleWidth(), clipWidth)

        mController.notifyDataChange()
    }

    /**
     * 视频结束位置
     */
    private val maxEndPos: Int
        get() = Math.min(width, timeToPx(mController.duration() - mController.startTime())
                + mController.autoPadding().toInt() - mController.scrollOffset() + mController.handleWidth())

    /**
     * Pixel width between the two handles.
     */
    val clipedWidth: Int
        get() = clipWidth - mController.handleWidth() * 2

    /**
     * X where the inner area starts, just right of the left handle.
     */
    val startPos: Int
        get() = clipStart + mController.handleWidth()

    /**
     * start and end are times; clipStart is placed one handle width left of the start's pixel,
     * after the scroll offset.
     */
    fun setRange(start: Int, end: Int) {
        // range view 的 start pos 应该是 手柄的左边
        clipStart = timeToPx(start - mController.startTime()) - mController.handleWidth() - mController.scrollOffset()
        // range view 的 width 占手柄的长度，所以要加上左右手柄的宽度
        clipWidth = timeToPx(Math.min(mController.duration(), end - start)) + mController.handleWidth() * 2

        // With width 1000, video length 800 px, clipStart 700 and clipWidth 200, the end of 900
        // passes 800, so clipStart becomes 600.
        if (clipStart + clipWidth > Math.min(width, timeToPx(mController.duration()))) {
            // 剪切窗口终点超出视频末尾或者总长度，左移窗口
            clipStart = Math.min(width, timeToPx(mController.duration())) - clipWidth
        }

        // Padding is reset here and worked out again by the steps below.
        mController.setAutoPadding(0f)
        mController.setTargetPadding(0f)

        // A negative clipStart moves the controller's start time back by that many pixels' worth
        // of time. If the start time itself goes below 0, the excess becomes auto padding and the
        // start time is set to 0.
        if (clipStart < 0) {
            // 起始位置不能为负数，调整时间轴起点
            mController.setStartTime(mController.startTime() + pxToTime(clipStart))
            if (mController.startTime() < 0) {
                // 时间起点不能为负数，强制滚动到起始点
                mController.setAutoPadding(-timeToPx(mController.startTime()).toFloat())
                mController.setStartTime(0)
            }
            // The animation target is capped at maxPadding.
            mController.setTargetPadding(Math.min(mController.maxPadding(), mController.autoPadding().toInt()).toFloat())
            mController.setScrollPosition(mController.startTime())
            clipStart = 0
        }

        // X of the video end in the view.
        val right = timeToPx(mController.duration() - mController.startTime()) + mController.autoPadding() - mController.scrollOffset()
        if (right < width - mController.handleWidth()) {
            // 视频末尾未到控件右侧时，增加留白并随之移动窗口
            val oldAutoPadding = mController.autoPadding()
            // The padding fills the gap left of the right handle, up to maxPadding, and the window
            // shifts right by the same change, so it stays over the same times.
            mController.setAutoPadding(Math.min(mController.maxPadding().toFloat(), width - mController.handleWidth() - right))
            mController.setTargetPadding(mController.autoPadding())
            clipStart += (mController.autoPadding() - oldAutoPadding).toInt()
        }

        mController.notifyRangeChangeEnd()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        drawClipRect(canvas)
        drawTimeLabel(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Both handle ranges include their edges; the left handle is tested first, so it wins
        // where the two ranges overlap.
        val leftHandleStart = clipStart.toFloat()
        val leftHandleEnd = clipStart + mController.handleWidth().toFloat()
        val rightHandleEnd = clipStart + clipWidth.toFloat()
        val rightHandleStart = rightHandleEnd - mController.handleWidth()

        val x = event?.x ?: 0f
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 0 is the left handle, 1 the right handle, 2 the body, and -1 means outside the
                // window (moves are then ignored).
                dragMode = if (x in leftHandleStart..leftHandleEnd) {
                    0
                } else if (x in rightHandleStart..rightHandleEnd) {
                    1
                } else if (x > leftHandleEnd && x < rightHandleStart) {
                    2
                } else {
                    -1
                }

                // Without the threshold, a range-change start is sent on every down, even outside
                // the window.
                if (!mEnableLineDrag) {
                    mController.notifyRangeChangeStart()
                }
                lastTouchX = x
            }
            MotionEvent.ACTION_MOVE -> {
                if (mEnableLineDrag && !lineDragging) {
                    if (Math.abs(x - lastTouchX) > timeToPx(1)) {
                        lineDragging = true
                        mController.notifyRangeChangeStart()
                    }
                }

                if (!mEnableLineDrag || lineDragging) {
                    when (dragMode) {
                        0 -> dragLeftHandle(x)
                        1 -> dragRightHandle(x)
                        2 -> dragBody(x)
                    }
                    // Updated only when a move was applied, so the first applied move covers the
                    // whole distance since touch-down.
                    lastTouchX = x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragMode = -1
                // An end is sent only when a start was sent: always without the threshold, and
                // only after a real drag with it.
                if (!mEnableLineDrag || lineDragging) {
                    if (lineDragging) {
                        lineDragging = false
                    }
                    mController.notifyRangeChangeEnd()
                }
            }
        }

        // 检测到拖动事件，消费此次手势
        return if (dragMode != -1) {
            true
        } else {
            // On up or cancel, dragMode is already -1, so those events always reach the base
            // class.
            super.onTouchEvent(event)
        }
    }

    override fun onViewDataChange() {
        invalidate()
    }
}
