/*
 * Models a link node whose description comes from its LinkData, preferring the text and falling
 * back to the url.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.model

import com.alibaba.doraemon.performance.DDStringBuilder

import kotlin.jvm.JvmStatic

class LinkItem : BaseRichTextItem<LinkData, LinkStyle>(RichTextType.Link) {

    companion object {

        private const val serialVersionUID = -915223504000196784L

        /**
         * @param text String 描述文字
         * @param url String 链接指向的地址
         * @return LinkItem 创建后的链接节点数据
         */
        @JvmStatic
        fun buildLinkItem(text: String, url: String): LinkItem {
            val item = LinkItem()
            val data = LinkData()
            data.text = text
            // The url is stored as given, without the normalization that LinkData.setUrl applies,
            // and no style is assigned.
            data.url = url
            item.data = data
            return item
        }
    }

    override fun innerAppendDesc(builder: DDStringBuilder) {
        val url = data?.url
        // A link with a null or empty url adds nothing, even when it has text; with a url and
        // empty text, the url itself is appended.
        if (url.isNullOrEmpty()) {
            return
        }
        val text = data?.text
        if (text.isNullOrEmpty()) {
            builder.append(url)
        } else {
            builder.append(text)
        }
    }


}
