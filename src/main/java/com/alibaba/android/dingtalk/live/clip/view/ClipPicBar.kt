/*
 * Draws the clip timeline's thumbnail strip: sprite frames from a SpritePicHelper are tiled from
 * the controller's start time to the video end or the view edge, then translucent dim bands are
 * drawn over them. attachController builds the touch handler, so it must run before any touch
 * arrives. setSpriteModel creates or updates the helper and sizes its cache after layout. The
 * LiveGrayFeatures async sprite load switch moves the slice checks ahead of the loop and clamps
 * drawing to the sprite duration and count.
 */
package com.alibaba.android.dingtalk.live.clip.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.alibaba.android.dingtalk.livebase.model.SpritesObject
import unnamed.ClipController
import unnamed.DisplayUtils2
import unnamed.LiveGrayFeatures
import unnamed.LiveLog
import kotlin.math.min

internal class ClipPicBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseClipView(context, attrs, defStyleAttr) {

    private var spritePicHelper: SpritePicHelper? = null
    private val barPaint = Paint()
    private val bgPaint = Paint()
    private val verticalInset = DisplayUtils2.dp(context, 1f)
    private lateinit var mTouchEventHandler: ClipTimeBarTouchEventHandler
    private val dimPaint = Paint()
    private val picRect = Rect()

    /**
     * Keeps the sprite aspect ratio: a 90 px tall bar gives 160 px tiles for landscape sprites and
     * 50 px for portrait, by integer division.
     */
    private val picWidth: Int
        get() = if (spritePicHelper?.isLandscape() == true) (height * 16 / 9) else (height * 9 / 16)

    private val enableClipSpritesLoadLazy = lazy { LiveGrayFeatures.isClipSpriteAsyncLoadEnabled() }
    private val mEnableClipSpritesLoad: Boolean
        get() = enableClipSpritesLoadLazy.value

    init {
        barPaint.apply {
            color = Color.parseColor("#FF5219")
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtils2.dp(context, 1f).toFloat()
            isAntiAlias = true
        }
        bgPaint.apply {
            color = Color.parseColor("#3C3C3C")
            isAntiAlias = true
        }
        dimPaint.apply {
            color = Color.parseColor("#33FFFFFF")
            isAntiAlias = true
        }
    }

    override fun attachController(clipViewController: ClipController) {
        super.attachController(clipViewController)
        mTouchEventHandler = ClipTimeBarTouchEventHandler(clipViewController)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (spritePicHelper != null) {
            drawSpritePics(canvas)
        }
        drawDimmedRegions(canvas)
    }

    fun drawSpritePics(canvas: Canvas?) {
        var sliceDuration = 0
        var sliceCount = 0
        // With async loading, slice data is read once per draw. A zero duration or count drops the
        // helper and draws no tiles until setSpriteModel builds a new one.
        if (mEnableClipSpritesLoad) {
            sliceDuration = spritePicHelper?.getSliceDurationMillis() ?: 0
            sliceCount = spritePicHelper?.getSliceCount() ?: 0
            if (sliceDuration == 0 || sliceCount == 0) {
                LiveLog.log(TAG, "[WARN] drawSpritePic invalid sprites, sliceDuration=$sliceDuration, sliceCount=$sliceCount")
                spritePicHelper = null
                return
            }
        }
        val picWidth = picWidth
        val picDuration = pxToTime(picWidth)
        // startTime is floored to a multiple of picDuration and left starts that far before zero,
        // so the tiles stay on fixed time slots; picDuration 5000 and startTime 12000 give slot
        // 10000 drawn at timeToPx(-2000).
        var left = timeToPx(-mController.startTime % picDuration).toFloat()
        var startTime = mController.startTime / picDuration * picDuration
        val endPicPos = videoEndPos
        val picEndPos = picEndPos
        // 只绘制到有效图画的位置(即视频的时长末尾之前)
        while (left < picEndPos) {
            val right = left + picWidth
            val clipLeft =
                if (right > endPicPos) ((right - endPicPos)) else 0f
            if (!mEnableClipSpritesLoad) {
                sliceDuration = spritePicHelper?.getSliceDurationMillis() ?: 0
                if (sliceDuration == 0) {
                    LiveLog.log(TAG, "drawSpritePic invalid sliceDuration")
                    spritePicHelper = null
                    return
                }
            }
            // Selects the slice that holds this tile's start; 10000 ms with 2000 ms slices gives
            // index 5.
            var index = startTime / sliceDuration
            if (mEnableClipSpritesLoad) {
                val relativeDuration = spritePicHelper?.getRelativeDuration() ?: 0L
                // When the duration is known, drawing stops at the first tile that starts past it,
                // and the index is capped at the last slice.
                if (relativeDuration > 0) {
                    // startTime 不能大于时长
                    if (startTime > relativeDuration) return
                    // 最后的index不能超过sliceCount - 1
                    if(index >= sliceCount) index = sliceCount - 1
                }
            }
            val bitmap = spritePicHelper?.getPicBitmap(index, picWidth, height, clipLeft.toInt())
            if (bitmap != null && canvas != null) {
                canvas.drawBitmap(bitmap, left, 0f, barPaint)
            }
            startTime += pxToTime(picWidth) // 每 picDuration 绘制一次
            left += picWidth
        }
    }

    fun drawDimmedRegions(canvas: Canvas?) {
        // 上下border
        picRect.top = verticalInset
        picRect.bottom = height - verticalInset
        // rightWidth is the viewport width minus the scroll offset. The strip left of it is dimmed
        // when it is positive, and the right band starts paddingStart further on and ends at
        // picEndPos.
        val rightWidth = mController.viewportWidth - mController.scrollOffset.toInt()
        // 左侧
        if (rightWidth > 0) {
            picRect.left = 0
            picRect.right = rightWidth
            canvas?.drawRect(picRect, dimPaint)
        }
        // 右侧
        picRect.left = rightWidth + mController.paddingStart
        picRect.right = picEndPos
        canvas?.drawRect(picRect, dimPaint)
    }

    private val videoEndPos: Int
        get() = timeToPx(mController.endTime - mController.startTime)

    private val picEndPos: Int
        get() = min(width, videoEndPos)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mTouchEventHandler.onTouchEvent(event)) return true
        return super.onTouchEvent(event)
    }

    fun setSpriteModel(spritesObject: SpritesObject?) {
        if (spritesObject?.spritesUrl == null) return
        val oldHelper = spritePicHelper
        // With async loading, an existing helper is updated in place; otherwise each model
        // replaces the helper.
        if (mEnableClipSpritesLoad && oldHelper != null) {
            oldHelper.updateSpritesInfo(spritesObject)
        } else {
            spritePicHelper = SpritePicHelper(spritesObject)
        }
        // Posted so that width and height are measured first; the cache holds one tile more than
        // fit whole, e.g. 7 for a 1080 px view with 160 px tiles.
        post { spritePicHelper?.setCacheSize(width / picWidth + 1) }
    }

    companion object {
        private const val TAG = "[ClipPicBar]: "
    }

}
