package com.alibaba.android.dingtalkbase.widgets.richedit.model

import java.io.Serializable

/**
 * The "text" object of a rich text content: its items in order, the format version it was written
 * with, the lowest version that can read it, and the text shown by readers below that version.
 */
class BaseRichText : Serializable {
    var items: MutableList<BaseRichTextItem<*, *>>? = null
    var version: String? = null
    var minSupportVersion: String? = null
    var fallbackText: String? = null

    companion object {
        private const val serialVersionUID = 1L

        init {
            // items are read by their "type" wherever a rich text is parsed
            unnamed.RichTextParser.register()
        }
    }
}
