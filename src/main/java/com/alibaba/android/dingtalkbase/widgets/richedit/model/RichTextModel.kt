/*
 * Models rich text as a list of content entries, and only the first entry is read or changed here.
 * A new model starts with one entry whose body has an empty item list, so addItem and items() work
 * at once. from() parses JSON and then reparses the first entry's text so its items are typed,
 * while toString writes JSON back. The two static checks walk the first entry's items through
 * RichTextType.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import java.io.Serializable

import kotlin.jvm.JvmStatic

import unnamed.JsonParser
import unnamed.ResourceUtils
import unnamed.RichTextParser
import unnamed.StringRes

class RichTextModel : Serializable {

    var contents: MutableList<RichText> = ArrayList<RichText>()

    /**
     * Seeds contents[0] with version "1.2" and a localized fallback text.
     */
    init {
        val richText =
            RichText().apply {
                this.text = BaseRichText().also {
                    it.items = ArrayList<BaseRichTextItem<*, *>>()
                    it.version = "1.2"
                    it.minSupportVersion = "1.2"
                    it.fallbackText = ResourceUtils.getString(StringRes.dt_im_richtext_fallback_hint)
                }
            }
        contents.add(richText)
    }

    companion object {
        private const val serialVersionUID = 4636822071849008665L

        @JvmStatic
        fun from(json: String): RichTextModel {
            return fromJson(json)
        }

        @JvmStatic
        fun isPureText(richTextModel: RichTextModel): Boolean {
            return isPureTextModel(richTextModel)
        }

        @JvmStatic
        fun oneImageOnly(richTextModel: RichTextModel): Boolean {
            return isOneImageOnlyModel(richTextModel)
        }

        // The "text" object of the first content is parsed separately so its items get their concrete types
        private fun fromJson(json: String): RichTextModel {
            // The JSON needs a contents array whose first element has a text object, and the
            // parsed model needs at least one content, since index 0 is read on both sides.
            val richTextModel = JsonParser.parseObject(json, RichTextModel::class.java)
            val jsonObject = JsonParser.parseJsonObject(json)
                .getJSONArray("contents")
                .getJSONObject(0)
                .getJSONObject("text")
            val baseRichText = RichTextParser.parse(jsonObject.toJSONString())
            (richTextModel.contents[0] as RichText).text = baseRichText
            return richTextModel
        }

        private fun isPureTextModel(richTextModel: RichTextModel): Boolean {
            val richTextItemList = richTextModel.items()
            // A missing or empty item list counts as pure text.
            if (richTextItemList.isNullOrEmpty()) {
                return true
            }
            // Image, Link or styled Text make the model non-pure, while other types and unknown
            // ones mapped to null are ignored. Example: [plain Text, NewLine] gives true and [bold
            // Text] gives false.
            for (item in richTextItemList) {
                val type = RichTextType.from(item.type)
                if (type === RichTextType.Image) {
                    return false
                } else if (type === RichTextType.Link) {
                    return false
                } else if (type === RichTextType.Text) {
                    val textItem = item as TextItem
                    if (TextItem.isRichTextItem(textItem)) {
                        return false
                    }
                }
            }
            return true
        }

        private fun isOneImageOnlyModel(richTextModel: RichTextModel): Boolean {
            val richTextItemList = richTextModel.items()
            // Unlike the pure-text check, no items means false.
            if (richTextItemList.isNullOrEmpty()) {
                return false
            }
            var imageCount = 0
            for (item in richTextItemList) {
                // Unknown types are skipped, and Image, NewLine and blank Text pass, but any other
                // known type ends the check. Example: [Image, NewLine, Text "  "] gives true,
                // while [Image, Image] counts 2 and gives false.
                val type = RichTextType.from(item.type) ?: continue
                if (type === RichTextType.Image) {
                    imageCount ++
                    continue
                }
                if (type === RichTextType.NewLine) {
                    continue
                }
                // Text
                if (type === RichTextType.Text) {
                    val textItem = item as TextItem
                    if (TextItem.hasContent(textItem)) {
                        return false
                    }
                    // 空字符，继续
                    continue
                }
                // 不支持处理的类型，终止
                return false
            }
            return imageCount == 1
        }
    }

    fun <D: IData, S: IStyle> addItem(item: BaseRichTextItem<D, S>) {
        val richText = contents[0]
        // If the first content has no text or no items, the item is dropped without notice.
        richText.text?.items?.add(item)
    }

    fun items(): MutableList<BaseRichTextItem<*, *>>? {
        val richText = contents[0]
        // The returned list is the model's own, so changes to it change the model; it is null when
        // the first content has no text.
        return richText.text?.items as MutableList<BaseRichTextItem<*, *>>?
    }

    override fun toString(): String {
        return JsonParser.toJSONString(this)
    }
}
