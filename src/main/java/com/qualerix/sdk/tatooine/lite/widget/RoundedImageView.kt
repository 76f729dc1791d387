/*
 * Clips the image to a rounded rectangle filling the view and strokes that outline as a border
 * when its width is above zero.
 */
package com.qualerix.sdk.tatooine.lite.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view with rounded corners (each its own radius) and an optional border. */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Eight entries, an x and a y radius per corner in Path.addRoundRect order, starting top-left
     * and going clockwise.
     */
    private val radii = FloatArray(8)
    private val clip = Path()
    private val bounds = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    var borderWidth: Float
        get() = borderPaint.strokeWidth
        set(value) {
            borderPaint.strokeWidth = value
            invalidate()
        }

    var borderColor: Int
        get() = borderPaint.color
        set(value) {
            borderPaint.color = value
            invalidate()
        }

    init {
        borderWidth = 0f
    }

    fun setCornerRadius(radius: Float) = cornerRadius(radius, radius, radius, radius)

    /** Top-left, top-right, bottom-right, bottom-left. */
    fun cornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // Each corner writes one value to both of its slots, so corner 2 (bottom-right) fills
        // radii[4] and radii[5]; corners stay circular.
        floatArrayOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[2 * i] = r
            radii[2 * i + 1] = r
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // Drawn after restore, outside the clip, and skipped at the default width of 0, which
        // Paint would otherwise draw as a hairline.
        if (borderWidth > 0f) canvas.drawPath(clip, borderPaint)
    }
}
