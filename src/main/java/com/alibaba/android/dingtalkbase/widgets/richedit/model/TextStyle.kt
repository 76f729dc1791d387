package com.alibaba.android.dingtalkbase.widgets.richedit.model

/**
 * 文本样式. Unset fields stay null; flags are 1 when set and 0 when cleared.
 */
class TextStyle : IStyle {
    var size: Int? = null
    var lineHeight: Float? = null
    var bold: Int? = null
    var italic: Int? = null
    var strikethrough: Int? = null

    /**
     * Colour strings, one for the light theme and one for the dark theme.
     */
    var lightColor: String? = null
    var darkColor: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
