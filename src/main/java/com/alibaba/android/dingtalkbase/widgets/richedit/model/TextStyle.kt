package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 文本样式. Unset size, line height and colours stay null; the flags are 1 when set and 0 otherwise.
 */
class TextStyle : IStyle {
    var size: Int? = null
    var lineHeight: Float? = null
    var bold: Int = 0
    var italic: Int = 0
    var strikethrough: Int = 0

    /**
     * Colour strings, one for the light theme and one for the dark theme.
     */
    var lightColor: String? = null
    var darkColor: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
