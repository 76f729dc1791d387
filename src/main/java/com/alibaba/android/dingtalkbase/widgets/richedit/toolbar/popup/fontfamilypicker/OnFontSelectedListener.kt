/*
 * Receives the picked font, where null means no font is selected.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker

import unnamed.FontType

interface OnFontSelectedListener {
    fun onItemSelected(font: FontType?)
}
