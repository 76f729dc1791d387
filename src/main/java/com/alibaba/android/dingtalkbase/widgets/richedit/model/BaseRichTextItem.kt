package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.doraemon.performance.DDStringBuilder
import java.io.Serializable

/**
 * One node of a rich text: its type string (one of RichTextType's), its data and its style.
 * Subclasses fix the data and style types and write their plain-text description.
 */
open class BaseRichTextItem<D : IData, S : IStyle>(richTextType: RichTextType) : Serializable {

    /**
     * The type string as serialized, e.g. "text" or "newLine"; RichTextType.from reads it back.
     */
    var type: String? = richTextType.type

    var data: D? = null

    var style: S? = null

    /**
     * True for a line break item.
     */
    fun newLineItem(): Boolean {
        return RichTextType.from(type) === RichTextType.NewLine
    }

    /**
     * The item as shown where only its plain form can be shown; by default the item itself.
     */
    open fun displayModel(): BaseRichTextItem<out IData, out IStyle> {
        return this
    }

    /**
     * Appends this item's plain-text description; an item type without one appends nothing.
     */
    open fun innerAppendDesc(builder: DDStringBuilder) {
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
