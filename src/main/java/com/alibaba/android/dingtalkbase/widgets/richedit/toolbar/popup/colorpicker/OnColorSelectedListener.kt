package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker

/**
 * Told the ARGB colour of the swatch the user picked.
 */
interface OnColorSelectedListener {
    fun onColorSelected(color: Int)
}
