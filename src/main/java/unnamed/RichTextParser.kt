package unnamed

import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichText
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem
import com.alibaba.android.dingtalkbase.widgets.richedit.model.IData
import com.alibaba.android.dingtalkbase.widgets.richedit.model.IStyle
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem
import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtItem
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkItem
import com.alibaba.android.dingtalkbase.widgets.richedit.model.NewLineItem
import com.alibaba.android.dingtalkbase.widgets.richedit.model.QuoteItem
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextType
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.DefaultJSONParser
import com.alibaba.fastjson.parser.ParserConfig
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer
import java.lang.reflect.Type

/**
 * Reads a rich text's "text" object (version, minSupportVersion, fallbackText and items) with each
 * item as the class its "type" names: text, link, image, quote (whose quoted items are read the
 * same way) and newLine. An item of a type this version does not know keeps its type string and
 * nothing else, so readers that skip unknown types still see it.
 */
object RichTextParser {

    /**
     * Reads items wherever the JSON library meets a BaseRichTextItem (a model's generic parse, a
     * quote's content), by their type.
     */
    private val itemDeserializer = object : ObjectDeserializer {
        @Suppress("UNCHECKED_CAST")
        override fun <T> deserialze(parser: DefaultJSONParser, type: Type, fieldName: Any?): T? {
            val text = parser.parseString() ?: return null
            return parseItem(JsonParser.parseObject(text)) as T?
        }
    }

    init {
        ParserConfig.getGlobalInstance().putDeserializer(BaseRichTextItem::class.java, itemDeserializer)
    }

    /**
     * Makes sure items are read by type from here on.
     */
    fun register() {
    }

    /**
     * Null for empty text.
     */
    @JvmStatic
    fun parse(json: String?): BaseRichText? {
        val jsonObject = JsonParser.parseObject(json) ?: return null
        val richText = BaseRichText()
        richText.version = jsonObject.getString("version")
        richText.minSupportVersion = jsonObject.getString("minSupportVersion")
        richText.fallbackText = jsonObject.getString("fallbackText")
        val items = ArrayList<BaseRichTextItem<*, *>>()
        val array = jsonObject.getJSONArray("items")
        if (array != null) {
            for (i in 0 until array.size) {
                val element = array.get(i) as? JSONObject ?: continue
                parseItem(element)?.let { items.add(it) }
            }
        }
        richText.items = items
        return richText
    }

    private fun parseItem(jsonObject: JSONObject?): BaseRichTextItem<*, *>? {
        jsonObject ?: return null
        val typeString = jsonObject.getString("type")
        val itemClass: Class<out BaseRichTextItem<*, *>> = when (RichTextType.from(typeString)) {
            RichTextType.Text -> TextItem::class.java
            RichTextType.At -> AtItem::class.java
            RichTextType.Link -> LinkItem::class.java
            RichTextType.Image -> ImageItem::class.java
            RichTextType.Quote -> QuoteItem::class.java
            RichTextType.NewLine -> NewLineItem::class.java
            else -> return UnknownItem(typeString)
        }
        return JsonParser.parseObject(jsonObject.toJSONString(), itemClass)
    }

    /**
     * An item of a type this version cannot show.
     */
    private class UnknownItem(typeString: String?) : BaseRichTextItem<IData, IStyle>(RichTextType.Text) {
        init {
            type = typeString
        }
    }
}
