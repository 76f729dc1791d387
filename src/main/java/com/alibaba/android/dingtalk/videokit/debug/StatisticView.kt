/*
 * A debug overlay that shows the decoder type as green text on a translucent background with fixed
 * padding. setDecodeType stores the value and rewrites the label.
 */
package com.alibaba.android.dingtalk.videokit.debug

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.ColorIds
import unnamed.DimensionUtils

class StatisticView(context: Context) :
    FrameLayout(context) {

    val textView: TextView

    /**
     * The label stays blank until the first setDecodeType call, because init never sets the text.
     */
    private var decodeType: String = ""

    init {
        textView = TextView(context)
        textView.setTextColor(context.getResources().getColor(ColorIds.text_color_conf_green))
        addView(textView)
        setBackgroundColor(
            context.getResources().getColor(ColorIds.ui_common_content_fg_color_alpha_12)
        )
        setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
    }

    fun setDecodeType(decodeType: String) {
        this.decodeType = decodeType
        refreshText()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshText() {
        textView.text = "DecoderType: " + this.decodeType
    }

    companion object {
        /**
         * Computed once for the class and shared by every instance, on all four sides.
         */
        private val PADDING_PX: Int = DimensionUtils.dpToPx(null, 8.0f)
    }
}
