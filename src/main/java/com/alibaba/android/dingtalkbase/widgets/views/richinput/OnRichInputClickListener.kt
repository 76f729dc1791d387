package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.view.View

/**
 * Told when a part of the rich input (a toolbar button, quick reply, quote) is tapped; the type
 * names the part.
 */
interface OnRichInputClickListener {
    fun onRichInputClick(type: RichInputViewType?, v: View?)
}
