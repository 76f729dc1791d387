package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.view.View

/**
 * Told when a part of the rich input (a toolbar button, quick reply, quote) is tapped; the type
 * names the part.
 */
interface OnRichInputClickListener {
    fun onRichInputClick(type: RichInputViewType?, v: View?) {}

    /** True to take over the click (the panel then does nothing with it). */
    fun interceptRichInputClick(type: RichInputViewType?): Boolean = false
}
