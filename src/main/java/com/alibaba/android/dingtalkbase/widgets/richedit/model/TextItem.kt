/*
 * Builds and inspects text items of a rich text message. The static builders wrap a string in
 * TextData, with or without a TextStyle, and the setters create a TextStyle on first use before
 * editing it. hasContent and isRichTextItem are the checks RichTextModel uses to judge whether
 * text is blank or styled. innerAppendDesc adds only the plain text to a description.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import android.text.TextUtils

import com.alibaba.doraemon.performance.DDStringBuilder

import kotlin.jvm.JvmStatic

import unnamed.ParagraphDetector

class TextItem : BaseRichTextItem<TextData, TextStyle>(RichTextType.Text) {

    override fun innerAppendDesc(builder: DDStringBuilder) {
        // Null or empty text adds nothing to the builder.
        if (!data?.text.isNullOrEmpty()) {
            builder.append(data?.text)
        }
    }

    fun setTextColor(color: String) {
        // The style is created lazily, so these setters can be called in any order on an item that
        // has no style yet.
        this.style = this.style ?: TextStyle()
        // The same color is used for both the light and the dark theme.
        this.style?.lightColor = color
        this.style?.darkColor = color
    }

    fun setTextStyleBold(isBold: Boolean) {
        this.style = this.style ?: TextStyle()
        // Flags are stored as 1 or 0, and isRichTextItem treats only 1 as set, so passing false
        // removes that flag as a reason for rich styling.
        this.style?.bold = if (isBold) 1 else 0
    }

    fun setTextStyleItalic(isItalic: Boolean) {
        this.style = this.style ?: TextStyle()
        this.style?.italic = if (isItalic) 1 else 0
    }

    fun setTextStyleStrikethrough(isStrikethrough: Boolean) {
        this.style = this.style ?: TextStyle()
        this.style?.strikethrough = if (isStrikethrough) 1 else 0
    }

    companion object {
        private const val serialVersionUID = 8270773260834013208L

        @JvmStatic
        fun buildTextItem(text: CharSequence, textStyle: TextStyle?): TextItem {
            return createStyledTextItem(text, textStyle)
        }

        @JvmStatic
        fun buildTextItemNoStyle(text: CharSequence): TextItem {
            return createPlainTextItem(text)
        }

        @JvmStatic
        fun buildTextItemNoStyle(text: String): TextItem {
            return createPlainTextItemFromString(text)
        }

        @JvmStatic
        fun hasContent(textItem: TextItem?): Boolean {
            return hasNonBlankText(textItem)
        }

        @JvmStatic
        fun isRichTextItem(textItem: TextItem?): Boolean {
            return hasRichStyle(textItem)
        }

        private fun createStyledTextItem(text: CharSequence, textStyle: TextStyle?): TextItem {
            val textData = TextData().apply {
                this.text = text.toString()
            }
            return TextItem().apply {
                this.data = textData
                // A null style is kept as null, and isRichTextItem treats that as unstyled.
                this.style = textStyle
            }
        }

        private fun createPlainTextItem(text: CharSequence): TextItem {
            return createPlainTextItemFromString(text.toString())
        }

        private fun createPlainTextItemFromString(text: String): TextItem {
            val textData = TextData().apply {
                this.text = text
            }
            return TextItem().apply {
                this.data = textData
            }
        }

        private fun hasNonBlankText(textItem: TextItem?): Boolean {
            if (textItem == null || textItem.data == null) {
                return false
            }
            val text = textItem.data?.text
            if (text.isNullOrEmpty()) {
                return false
            }
            // Whitespace-only text counts as empty: " \n" trims to "" and gives false.
            return !TextUtils.isEmpty(text.trim())
        }

        private fun hasRichStyle(textItem: TextItem?): Boolean {
            if (textItem == null) {
                return false
            }
            val style = textItem.style
            // A paragraph counts as rich whatever its style holds.
            if (ParagraphDetector.isParagraph(textItem)) {
                return true
            }
            val hasSetFontSize = null != style?.size
            val hasSetFontBold = 1 == style?.bold
            val hasSetItalic = 1 == style?.italic
            val hasSetStrikethrough = 1 == style?.strikethrough
            val lightColor = style?.lightColor
            val hasSetLightColor = !lightColor.isNullOrEmpty()
            val darkColor = style?.darkColor
            val hasSetDarkColor = !darkColor.isNullOrEmpty()
            // Any single setting makes the item rich, and a null style leaves every check false.
            // Example: bold 0 with lightColor "" gives false, while a set size gives true.
            val hasRichStyle = hasSetFontSize || hasSetFontBold || hasSetItalic || hasSetStrikethrough || hasSetLightColor || hasSetDarkColor || null != style?.lineHeight
            if (!hasRichStyle) {
                return false
            }
            return true
        }
    }
}
