package unnamed

import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem

/**
 * Recognises the list markers that RichTextModelConverter writes as text items of their own at the
 * start of a paragraph: "3. " for a numbered paragraph, the bullet point (U+A537) and a space for a
 * bulleted one, and an emotion code such as "[Smile]" for an emotion-bulleted one.
 */
object ParagraphDetector {

    private const val CHAR_BULLET_POINT = 0xA537

    private val NUMBERING = Regex("^(\\d{1,9})\\. $")
    private val EMOTION = Regex("^\\[[^\\[\\]\\s]+]$")

    private val BULLET = StringBuilder().appendCodePoint(CHAR_BULLET_POINT).append(' ').toString()

    /**
     * The number of a numbering marker ("3. " gives 3); 0 for any other text.
     */
    fun parseNumbering(content: String?): Int {
        if (content == null) {
            return 0
        }
        val match = NUMBERING.find(content) ?: return 0
        return match.groupValues[1].toIntOrNull() ?: 0
    }

    fun isBullet(item: TextItem?): Boolean {
        return item?.data?.text == BULLET
    }

    fun isBulletEmotion(item: TextItem?): Boolean {
        val text = item?.data?.text ?: return false
        return EMOTION.matches(text)
    }

    /**
     * True when the item is one of the three list markers.
     */
    fun isParagraph(item: TextItem?): Boolean {
        return parseNumbering(item?.data?.text) > 0 || isBullet(item) || isBulletEmotion(item)
    }
}
