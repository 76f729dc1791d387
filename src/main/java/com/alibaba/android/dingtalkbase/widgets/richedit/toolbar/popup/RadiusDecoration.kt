package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup

import android.graphics.Canvas
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * Rounds the corners of the list it decorates (the toolbar popups' pickers) by the given radius in
 * pixels: the list is clipped to a rounded outline, so rows scroll under the corners.
 */
class RadiusDecoration(private val radius: Float) : RecyclerView.ItemDecoration() {

    constructor(radius: Int) : this(radius.toFloat())

    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.outlineProvider !== outlineProvider) {
            parent.outlineProvider = outlineProvider
            parent.clipToOutline = true
        }
    }
}
