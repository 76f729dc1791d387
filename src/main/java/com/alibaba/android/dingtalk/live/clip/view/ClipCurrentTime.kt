/*
 * Draws the playback position as a time label over the clip timeline. Each controller data change
 * invalidates the view. onDraw formats currentTime and centres the label on its pixel position,
 * which is shifted by the scroll offset, but pins the label near an edge when it would overflow.
 * When the LiveGrayFeatures timeline drag switch is on, the text is smaller and the padding wider.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import java.util.Locale
import kotlin.math.max

internal class ClipCurrentTime @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClipView(context, attrs, defStyleAttr) {

    private var textPadding = DisplayUtils2.dp(context, 3f).toFloat()
    private var textSize = DisplayUtils2.dp(context, 14f).toFloat()
    private val paint = Paint()
    private val enableTimelineDragLazy: Lazy<Boolean> = lazy { LiveGrayFeatures.isClipTimelineDragEnabled() }
    private val mEnableTimelineDrag: Boolean
        get() = enableTimelineDragLazy.value

    init {
        if (mEnableTimelineDrag) {
            textPadding = DisplayUtils2.dp(context, 4f).toFloat()
            textSize = DisplayUtils2.dp(context, 12f).toFloat()
        }
        paint.apply {
            color = Color.parseColor("#CCFFFFFF")
            textSize = this@ClipCurrentTime.textSize
            isAntiAlias = true
        }
    }

    fun formatTime(time: Int): String {
        // Negative times clamp to zero and milliseconds are truncated to seconds, so 3725000 gives
        // 01:02:05 and 65000 gives 01:05; hours appear only when nonzero.
        val clipTime = max(0, time) / 1000
        val sec = clipTime % 60
        val min = clipTime / 60 % 60
        val hour = clipTime / 3600
        return if (hour > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec)
        } else String.format(Locale.getDefault(), "%02d:%02d", min, sec)
    }

    override fun onViewDataChange() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val clipTime: String = formatTime(mController.currentTime)
        val timeWidth = paint.measureText(clipTime)
        // 绘制数字
        var textX = timeToPx(mController.currentTime - mController.startTime) + mController.scrollOffset
        // A label that would spill past either edge is placed textPadding inside that edge instead
        // of being centred, so it shows in full.
        if (textX - timeWidth / 2 < 0) { // 优先显示完整
            textX = textPadding
        } else if (textX + timeWidth / 2 > width) { // 优先显示完整
            textX = width - timeWidth - textPadding
        } else { // 居中显示
            textX -= timeWidth / 2
        }
        // The baseline sits textSize below the top padding, so the glyphs hang just under the top
        // of the view.
        canvas?.drawText(clipTime, textX, textPadding + textSize, paint)
    }

}
