/*
 * Limits a FrameLayout's width to maxWidth by rewriting the width measure spec before the normal
 * FrameLayout measure runs.
 */
package com.alibaba.android.dingtalk.photoui.clip

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A frame no wider than maxWidth (pixels; 0 sets no limit). */
class MaxWidthFrameLayout(context: Context) : FrameLayout(context) {
    var maxWidth: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The limit applies only when it is positive and smaller than the offered size, and then
        // it becomes an exact width. For example, maxWidth 300 in a 500-wide spec measures exactly
        // 300, while 0 or 600 keeps the original spec and its mode.
        val spec = if (maxWidth in 1 until width) {
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}
