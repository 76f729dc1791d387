/*
 * Draws a horizontal strip of square sprite covers for a video clip and overlays darkened regions
 * outside the selected clip range. Covers are fetched lazily: the first onDraw with a sprite model
 * but no covers calls doRequestCoverList. That call loads frames on a private HandlerThread
 * through SpriteCoverLoader, and its callbacks store the bitmaps and invalidate the view so the
 * next draw paints them. Time/pixel conversion is delegated to the parent SpriteClipView, and
 * touch handling goes to a ClipTouchEventHandler that init creates.
 */
package com.alibaba.android.dingtalk.photoui.clip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.MotionEvent

import unnamed.ActivityUtils
import unnamed.ClipTouchEventHandler
import unnamed.ClipViewController
import unnamed.ColorResources
import unnamed.GaeaFeatureSwitches
import unnamed.SpriteCoverLoader
import unnamed.SpritesModel

class ClipPicBar: BaseClipView {
    private val strokePaint = Paint().apply {
        color = Color.parseColor("#FF5219")
        style = Paint.Style.STROKE
        strokeWidth = ActivityUtils.dp2px(this@ClipPicBar.context, 1f).toFloat()
        isAntiAlias = true
    }
    private val edgePaint = Paint().apply {
        color = resources.getColor(ColorResources.ui_common_black3_color)
        isAntiAlias = true
    }
    private val tmpRect = RectF()
    /**
     * Started as soon as the view is built and quit in onDetachedFromWindow; its looper backs
     * workerHandler for cover fetching.
     */
    private val workerThread = HandlerThread("ClipPicBar").also {
        it.start()
    }
    private var workerHandler = Handler(workerThread.looper)
    private val fixCreateBitmap0wCrash by lazy {
        GaeaFeatureSwitches.isFixCreateBitmap0wCrash()
    }
    private val fixSpriteViewLayoutChanged by lazy {
        GaeaFeatureSwitches.isRestrictGifMinDurationV2()
    }
    private var covers: List<Bitmap>? = null
    private var spritesModel: SpritesModel? = null
    /**
     * Guards against duplicate fetches and is cleared only when the loader reports completion, so
     * at most one request runs at a time.
     */
    var requestingCoverList = false
    /**
     * Outer bounds of the whole video strip, including borders, recomputed by drawCovers;
     * drawFrame reads whatever was last stored here, which is all zeros before the first cover
     * draw.
     */
    private val clipRect = RectF()
    private val innerRect = RectF()
    private val maskPaint = Paint().apply {
        color = resources.getColor(ColorResources.ui_common_white3_color)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Set only in init, so a touch arriving before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTouchEventHandler: ClipTouchEventHandler

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(clipViewController: ClipViewController) {
        super.init(clipViewController)
        mTouchEventHandler = ClipTouchEventHandler(controller, ::px2Time2, ::time2Px2)
    }

    private fun doRequestCoverList() {
        if (requestingCoverList) {
            return
        }
        // Covers are square: each is itemHeight wide and tall, filling the height inside the top
        // and bottom borders.
        val itemHeight = height - 2 * ClipViewController.frameVerticalBorder()
        if (itemHeight <= 0 || itemHeight <= 0) {
            return
        }
        val model = spritesModel ?: return
        // An empty URL returns before the flag is set, so a later call can still try again.
        val recommendUrl = model.url().takeIf { it.isNotEmpty() } ?: return
        requestingCoverList = true
        val statisticData = (context as VideoGifClipStatisticsDataHolder).data
        SpriteCoverLoader.fetchCoverList(
            workerThread, workerHandler, recommendUrl, 0, model.duration().toInt(), model.frameWidth(), model.frameHeight(),
            itemHeight, itemHeight,
            { coverList ->
                covers = coverList
                invalidate()
                requestingCoverList = false
            },
            statisticData,
            object : BatchFetchImageCallback {
                override fun onFetchImages(list: List<Bitmap>, isFinished: Boolean) {
                    if (fixCreateBitmap0wCrash) {
                        // With this switch on, trimming is delegated to cropCoverList, and partial
                        // batches are shown as they arrive.
                        val displayCoverList = SpriteCoverLoader.cropCoverList(list, isFinished, itemHeight, time2Px2(controller.videoDuration()))
                        covers = displayCoverList
                        invalidate()
                        if (isFinished) {
                            requestingCoverList = false
                        }
                        return
                    }
                    covers = list.toList()
                    val maxCoverWidth = time2Px2(controller.videoDuration())
                    // Cut the last cover so the strip does not run past the video's width
                    if (isFinished && list.size * itemHeight > maxCoverWidth) {
                        val lastCover = list.last()
                        val accumulatedCoverWidth = (list.size - 1) * itemHeight
                        val lastCoverWidth = maxCoverWidth - accumulatedCoverWidth
                        val coverList = list.toMutableList().also { it.removeAt(it.lastIndex) }
                        if (lastCoverWidth > 0) {
                            val lastBitmapCut = Bitmap.createBitmap(lastCover, 0, 0, lastCoverWidth, lastCover.height)
                            coverList.add(lastBitmapCut)
                        }
                        covers = coverList
                        // The uncropped original is recycled after it is removed from the list
                        // that is displayed.
                        lastCover.recycle()
                    }
                    invalidate()
                    if (isFinished) {
                        requestingCoverList = false
                    }
                }
            })
    }

    /**
     * Paints edgePaint over the part of the strip before clipStartPx and after clipStartPx +
     * clipWidthPx. Each side is drawn only when it has positive width, which leaves the selected
     * range uncovered.
     */
    private fun drawFrame(canvas: Canvas) {
        tmpRect.top = 0f
        tmpRect.bottom = height.toFloat()
        tmpRect.left = clipRect.left
        tmpRect.right = controller.clipStartPx() - 0f * ClipViewController.frameHorizontalBorder()
        if (tmpRect.right > tmpRect.left) {
            canvas.drawRoundRect(tmpRect, ClipViewController.frameCornerRadius(), ClipViewController.frameCornerRadius(), edgePaint)
        }
        tmpRect.left = controller.clipStartPx() + controller.clipWidthPx() + 0f * ClipViewController.frameHorizontalBorder()
        tmpRect.right = clipRect.right
        if (tmpRect.right > tmpRect.left) {
            canvas.drawRoundRect(tmpRect, ClipViewController.frameCornerRadius(), ClipViewController.frameCornerRadius(), edgePaint)
        }
    }

    private fun drawCovers(canvas: Canvas) {
        val itemHeight = height - 2 * ClipViewController.frameVerticalBorder()
        if (itemHeight <= 0) {
            return
        }
        // With no covers yet, a fetch is started and nothing is drawn; the loader callbacks
        // invalidate the view to come back here.
        val coverList = covers ?: run {
            doRequestCoverList()
            return
        }

        clipRect.top = 0f
        clipRect.bottom = height.toFloat()
        // Scrolling shifts the strip left. With scrollOffsetTime 0 the strip starts at
        // frameStartOffset, and its width is the video's pixel length plus both horizontal
        // borders.
        clipRect.left = (- time2Px2(controller.scrollOffsetTime()) + ClipViewController.frameStartOffset()).toFloat()
        clipRect.right = clipRect.left + time2Px2(controller.videoDuration()) + 2 * ClipViewController.frameHorizontalBorder()
        innerRect.top = clipRect.top + ClipViewController.frameVerticalBorder()
        innerRect.bottom = clipRect.bottom - ClipViewController.frameVerticalBorder()
        innerRect.left = clipRect.left + ClipViewController.frameHorizontalBorder()
        innerRect.right = clipRect.right - ClipViewController.frameHorizontalBorder()
        // Punch the inner area out of the rounded frame
        val s = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRoundRect(clipRect, ClipViewController.frameCornerRadius(), ClipViewController.frameCornerRadius(), maskPaint)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(innerRect, maskPaint)
        // Reset so the next draw paints the rounded rect normally instead of clearing it.
        maskPaint.xfermode = null
        canvas.restoreToCount(s)
        var coverLeft = clipRect.left + ClipViewController.frameHorizontalBorder()
        // Covers are laid left to right from the inner left edge, each advancing by itemHeight.
        coverList.forEach {
            canvas.drawBitmap(it, coverLeft, ClipViewController.frameVerticalBorder().toFloat(), strokePaint)
            coverLeft += itemHeight
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // quitSafely lets messages already due be handled before the looper stops.
        workerThread.quitSafely()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (mTouchEventHandler.handleTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // On a size change with this switch on, covers are requested again; doRequestCoverList
        // ignores the call while a request is pending.
        if (fixSpriteViewLayoutChanged && changed) {
            doRequestCoverList()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (spritesModel != null) {
            drawCovers(canvas)
        }
        // The frame overlay is drawn even without a sprite model, after the covers so it sits on
        // top of them.
        drawFrame(canvas)
    }

    /**
     * Both helpers cast the parent, so this view must sit directly inside a SpriteClipView or they
     * throw ClassCastException.
     */
    private fun px2Time2(px: Int): Int {
        return (this.parent as SpriteClipView).px2Time(px)
    }

    private fun time2Px2(time: Int): Int {
        return (this.parent as SpriteClipView).time2Px(time)
    }

    /**
     * Only stores the model; covers are first requested on the next draw, or on a layout change.
     */
    fun setSpriteModel(spritesModel: SpritesModel) {
        this.spritesModel = spritesModel
    }
}
