/*
 * Gives a view a rounded-rectangle outline that covers its full current width and height, with
 * TouchConstants.CORNER_RADIUS corners.
 */
package com.alibaba.android.teleconf.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import unnamed.TouchConstants

class RoundOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, TouchConstants.CORNER_RADIUS)
    }
}
