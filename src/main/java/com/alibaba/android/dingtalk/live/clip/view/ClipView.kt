/*
 * Builds the clip editor as a FrameLayout of stacked views: time bar, thumbnail strip, range
 * selector, play line and current-time label. All of them share one ClipController, which also
 * calls back into this view. The init block picks the bar heights from the line-drag flag and sets
 * them before adding the children, because the layout-param getters read those heights. Controller
 * callbacks shift the thumbnail strip and play line by the controller's offset. The public getters
 * turn range-view pixels into clip times.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.dingtalk.livebase.model.SpritesObject
import unnamed.ClipController
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import kotlin.math.max
import kotlin.math.min

/**
 * 剪辑控件
 */
class ClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    IClipCallback {

    private val timeBar = ClipTimeBar(context)

    private val picBar = ClipPicBar(context)

    private val rangeView = ClipRangeView(context)

    private val playLineView = CurrentPlayLineView(context)

    private val currentTimeView = ClipCurrentTime(context)

    /**
     * These heights are vars only so that init can swap in the line-drag sizes.
     */
    private var timeBarHeight: Int

    private var picBarHeight: Int

    private var rangeViewHeight: Int

    private val currentTimeHeight = DisplayUtils2.dpToPx(context, 25f)

    private val controller = ClipController(context, this)

    /**
     * Set between onClipRangeChangeStart and onClipRangeChangeEnd. While it is true, every data
     * change re-syncs the controller's start time.
     */
    var clipRangeChanging = false

    /**
     * Gap that moveClipRange leaves between the clip end and the right edge.
     */
    private val edgePadding = DisplayUtils2.dpToPx(context, 20f)

    private val mEnableLineDrag by lazy { LiveGrayFeatures.isLineDragEnabled() }

    init {
        timeBarHeight = DisplayUtils2.dpToPx(context, 35f)
        picBarHeight = DisplayUtils2.dpToPx(context, 64f)
        rangeViewHeight = DisplayUtils2.dpToPx(context, 66f)
        if (mEnableLineDrag) {
            timeBarHeight = DisplayUtils2.dpToPx(context, 49f)
            picBarHeight = DisplayUtils2.dpToPx(context, 46f)
            rangeViewHeight = DisplayUtils2.dpToPx(context, 47f)
        }
        timeBar.attachController(controller)
        picBar.attachController(controller)
        rangeView.attachController(controller)
        playLineView.attachController(controller)
        currentTimeView.attachController(controller)
        addView(timeBar, LayoutParams.MATCH_PARENT, timeBarHeight)
        addView(picBar, clipPicBarLp)
        addView(rangeView, clipRangeViewLp)
        addView(playLineView, clipPlayLineViewLp)
        addView(currentTimeView, clipCurrentTimeViewLp)
        controller.addCallback(this)
    }

    /**
     * Places the current-time label directly below the time bar and thumbnail strip. Each read
     * builds fresh params from the current heights.
     */
    private val clipCurrentTimeViewLp: FrameLayout.LayoutParams
        get() {
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, currentTimeHeight)
            layoutParams.topMargin = timeBarHeight + picBarHeight
            return layoutParams
        }

    private val clipPicBarLp: FrameLayout.LayoutParams
        get() {
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, picBarHeight)
            layoutParams.topMargin = timeBarHeight
            return layoutParams
        }

    private val clipPlayLineViewLp: FrameLayout.LayoutParams
        get() {
            // With line drag, the play line runs from the top through the current-time label.
            // Otherwise it starts under the time bar and is 1 dp shorter than the range view.
            val layoutParams = if (mEnableLineDrag) {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    timeBarHeight + picBarHeight + currentTimeHeight
                )
            } else {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    rangeViewHeight - DisplayUtils2.dpToPx(context, 1f)
                )
                    .apply { topMargin = timeBarHeight }
            }
            return layoutParams
        }

    private val clipRangeViewLp: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rangeViewHeight).apply {
            if (mEnableLineDrag) {
                topMargin = timeBarHeight - DisplayUtils2.dpToPx(context, 0.5f)
            } else {
                topMargin = timeBarHeight - DisplayUtils2.dpToPx(context, 1f)
            }
            marginStart = controller.getPaddingStart()
            marginEnd = controller.getPaddingStart()
        }

    fun setClipStartTime(startTime: Int) {
        controller.setStartTime(startTime)
        controller.refresh()
    }

    fun updatePicBarMargin() {
        (picBar.layoutParams as MarginLayoutParams).apply {
            // Shifts the thumbnail strip right by the controller's pixel offset, truncated to Int,
            // so it moves together with the time bar drag.
            marginStart = controller.getOffset().toInt()
        }.let(picBar::setLayoutParams)
    }

    fun updatePlayLineMargin() {
        (playLineView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = controller.getOffset().toInt()
        }.let(playLineView::setLayoutParams)
    }

    fun moveClipRange(startTime: Int, endTime: Int) {
        val maxScrollPosition = controller.getMaxScrollPosition()
        // Scrolls so that endTime lands edgePadding short of the right edge. With width 1000,
        // padding 40, edgePadding 60 and 20 ms per px, the 900 px span is 18000 ms, so endTime
        // 30000 scrolls to 12000. The result is clamped to 0 through the max scroll position.
        controller.setScrollPosition(
            min(
                maxScrollPosition,
                max(0, endTime - convertPxToTime(width - controller.getPaddingStart() - edgePadding))
            )
        )
        rangeView.setRange(startTime, endTime)
        controller.refresh()
    }

    override fun onClipRangeChangeStart() {
        clipRangeChanging = true
        // Copies the clip's current start time into the controller when a range change begins.
        controller.setStartTime(getClipStartTime())
    }

    override fun onClipRangeChangeEnd() {
        clipRangeChanging = false
    }

    override fun onTimelineDragStart() {
    }

    override fun onTimelineDragEnd() {
    }

    override fun onViewDataChange() {
        // Keeps the controller's start time in step while the range is changing. Then both margins
        // are re-applied and the view redraws.
        if (clipRangeChanging) {
            controller.setStartTime(getClipStartTime())
        }
        updatePicBarMargin()
        updatePlayLineMargin()
        invalidate()
    }

    fun setTotalTimeMs(totalTimeMs: Int) {
        controller.setTotalTime(totalTimeMs)
        controller.refresh()
    }

    /**
     * 转成时间,px转时间
     */
    fun convertPxToTime(px: Int): Int {
        // Int math multiplies before dividing and truncates toward zero. A totalPx of 0 throws
        // ArithmeticException.
        return px * controller.getTotalTimeMs() / controller.getTotalPx()
    }


    fun addCallback(callback: IClipCallback) {
        controller.addCallback(callback)
    }

    fun removeCallback(callback: IClipCallback) {
        controller.removeCallback(callback)
    }

    /**
     * 获取剪辑后的起始时间
     */
    fun getClipStartTime(): Int {
        // Start time is the scroll position plus the time of the range start's distance past the
        // base offset. Scroll 12000, start pos 340, base offset 40 and 20 ms per px give 18000.
        return controller.getScrollPosition() + convertPxToTime((getClipStartPos() - controller.getBaseOffset()).toInt())
    }

    /**
     * 获取剪辑开始位置
     */
    fun getClipStartPos(): Int {
        // Range positions are local to the inset range view, so the start padding is added to get
        // this view's coordinates.
        return rangeView.startPos + controller.getPaddingStart()
    }

    /**
     * 获取剪辑时长
     */
    fun getClipedDuration(): Int {
        // Uses the same truncating pixel-to-time ratio as convertPxToTime.
        return convertPxToTime(rangeView.clipedWidth)
    }

    /**
     * 获取剪辑宽度
     */
    fun getClipedWidth(): Int {
        return rangeView.clipedWidth
    }

    /**
     * 获取当前播放时间
     */
    fun getCurrentPlayTime(): Int {
        return controller.getPlayTime()
    }

    fun setSpriteModel(spritesModel:SpritesObject?){
        // The sprite model, possibly null, is passed straight to the thumbnail strip.
        picBar.setSpriteModel(spritesModel)
    }

}
